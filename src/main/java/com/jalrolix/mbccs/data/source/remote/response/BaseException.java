package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Error delivered to subscribers: a server error carries the server's code and message, any other
 * failure (network, parsing...) is UNEXPECTED and carries the cause's message.
 */
public class BaseException extends RuntimeException {

    public enum Type {
        SERVER,
        UNEXPECTED
    }

    private final Type errorType;
    private String serverErrorCode = "";

    public BaseException(Type errorType, Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.errorType = errorType;
    }

    private BaseException(BaseErrorResponse response) {
        super(response == null ? null : response.getErrorMessage());
        this.errorType = Type.SERVER;
        if (response != null && response.getErrorCode() != null) {
            this.serverErrorCode = response.getErrorCode();
        }
    }

    public static BaseException toServerError(BaseErrorResponse response) {
        return new BaseException(response);
    }

    public static BaseException toUnexpectedError(Throwable cause) {
        return new BaseException(Type.UNEXPECTED, cause);
    }

    public Type getErrorType() {
        return errorType;
    }

    /** The server's error code; "" when the error did not come from the server. */
    public String getServerErrorCode() {
        return serverErrorCode;
    }
}
