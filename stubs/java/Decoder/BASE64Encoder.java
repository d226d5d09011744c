// Stand-in for Decoder.BASE64Encoder (not served by any registry here): Base64 by java.util.Base64
// with the old encodeBuffer layout, 76-char lines each ended by "\n".
package Decoder;

import java.util.Arrays;
import java.util.Base64;

public class BASE64Encoder {

    public String encodeBuffer(byte[] buffer) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < buffer.length; i += 57) {
            sb.append(Base64.getEncoder().encodeToString(Arrays.copyOfRange(buffer, i, Math.min(buffer.length, i + 57)))).append('\n');
        }
        return sb.toString();
    }
}
