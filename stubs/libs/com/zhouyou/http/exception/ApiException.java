// Stand-in for RxEasyHttp's ApiException (com.zhouyou.http, not served by Maven Central): why a
// request failed. code is the HTTP status for an HTTP error, else one of the codes below.
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    /** No answer: connection refused, timeout, or another I/O failure. */
    public static final int NETWORK_ERROR = 1002;
    /** The answer could not be turned into the callback's type. */
    public static final int PARSE_ERROR = 1001;
    /** The request could not be made (e.g. no base URL for a relative URL). */
    public static final int UNKNOWN = 1000;

    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause != null ? cause.getMessage() : null, cause);
        this.code = code;
    }

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return getMessage();
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", message=" + getMessage() + "}";
    }
}
