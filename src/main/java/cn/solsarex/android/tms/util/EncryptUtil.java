/*
 * Base64-encodes a string's bytes using the platform default charset.
 */
package cn.solsarex.android.tms.util;

import Decoder.BASE64Encoder;

public class EncryptUtil {

    public EncryptUtil() {
    }


    public static String Base64(String text) {
        return new BASE64Encoder().encodeBuffer(text.getBytes());
    }
}
