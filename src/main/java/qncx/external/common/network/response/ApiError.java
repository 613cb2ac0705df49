/*
 * Holds the code and message of a failed call, filled by Gson from the "error" object of an
 * ApiResponse and carried by ApiException; the no-argument constructor leaves both null.
 */
package qncx.external.common.network.response;

public final class ApiError {

    private String code;

    private String message;

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public ApiError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public ApiError() {
    }
}
