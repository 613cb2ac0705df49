/*
 * Generic envelope Gson fills from every response; the success flag decides whether result or
 * error is used.
 */
package qncx.external.common.network.response;

/**
 * 发送请求后返回值
 */
public final class ApiResponse<T>  {
    private String code;

    private String message;

    /**
     * Primitive, so it reads false when the JSON has no "success" key.
     */
    private boolean success;

    /**
     * Typed through TypeToken.getParameterized in the response converter; a null result on success
     * is mapped to Empty.EMPTY.
     */
    private T result;

    private ApiError error;

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }


    public final boolean getSuccess() {
        return this.success;
    }


    public final T getResult() {
        return this.result;
    }

    public final ApiError getError() {
        return this.error;
    }


    public final void setCode(String code) {
        this.code = code;
    }

    public final void setError(ApiError error) {
        this.error = error;
    }

    public final void setMessage(String message) {
        this.message = message;
    }


    public final void setResult(T result) {
        this.result = result;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }
}
