package cn.solsarex.android.common.http;

/**
 * A response whose code is not 0; HttpObserver hands its parts to onApiException.
 */
public class ApiException extends RuntimeException {

    private final Integer code;
    private final Object data;

    public ApiException(Integer code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
