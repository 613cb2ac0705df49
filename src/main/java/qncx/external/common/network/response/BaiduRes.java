/*
 * Flat result for JSON without a usable ApiResponse envelope, holding token, error and image
 * fields; the response converter returns it when "success" is absent or false, no error object is
 * present, and either access_token or image is set.
 */
package qncx.external.common.network.response;

public class BaiduRes {
    /**
     * Field names match the JSON keys, so Gson fills them directly; log_id is boxed and stays null
     * when absent, while expires_in reads 0.
     */
    public Long log_id;
    public long expires_in;

    public String access_token;
    public String refresh_token;//用于刷新Access Token
    public String scope;
    public String session_key;
    public String session_secret;

    /**
     * error and error_description together describe a failure; isSuccess looks only at error.
     */
    public String error;
    public String error_description;

    public String image;

    public boolean success;

    public Long getLog_id() {
        return log_id;
    }

    public void setLog_id(Long log_id) {
        this.log_id = log_id;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getSession_key() {
        return session_key;
    }

    public void setSession_key(String session_key) {
        this.session_key = session_key;
    }

    public String getSession_secret() {
        return session_secret;
    }

    public void setSession_secret(String session_secret) {
        this.session_secret = session_secret;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError_description() {
        return error_description;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Derived from error being null rather than from the success field, so a payload carrying no
     * error reads as successful.
     */
    public boolean isSuccess() {
        return error == null;
    }

    /**
     * Stores the field only; isSuccess does not read it.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }
}
