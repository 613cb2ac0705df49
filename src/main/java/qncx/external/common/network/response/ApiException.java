/*
 * Unchecked exception carrying the ApiError of a failed call; its message is the error's message,
 * and a null ApiError throws NullPointerException on construction.
 */
package qncx.external.common.network.response;

public final class ApiException extends RuntimeException {

    private ApiError apiError;

    public final ApiError getApiError() {
        return this.apiError;
    }

    public final void setApiError(ApiError apiError) {
        this.apiError = apiError;
    }

    public ApiException(ApiError apiError) {
        super(apiError.getMessage());
        this.apiError = apiError;
    }
}
