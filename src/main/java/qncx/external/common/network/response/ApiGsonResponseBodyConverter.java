/*
 * Unwraps an ApiResponse envelope into the type a Retrofit service method declares, turns reported
 * failures into ApiException, and falls back to a BaiduRes parse for payloads without an error
 * object.
 */
package qncx.external.common.network.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import qncx.external.common.network.model.Empty;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * 将ApiResponse自动类型转换
 */
final class ApiGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final Type type;

    public ApiGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        try {
            String json = body.string();
            // Wraps the declared type, so a method returning User parses as ApiResponse<User> and
            // result comes back as a User.
            Type type = TypeToken.getParameterized(ApiResponse.class, this.type).getType();
            ApiResponse response = (ApiResponse) this.gson.fromJson(json, type);


            // A missing "success" key leaves it false, so a bare payload such as
            // {"access_token":"x"} takes the failure path and is returned as BaiduRes below.
            if (response.getSuccess()) {
                // A successful call with no result yields Empty.EMPTY, so the declared type must
                // accept it.
                if (response.getResult() == null) {
                    return (T) Empty.EMPTY;
                } else {
                    return (T) response.getResult();
                }
            } else {
                if (response.getError() != null) {
                    throw new ApiException(response.getError());
                }

                // 没有错误信息时按BaiduRes解析
                BaiduRes res = this.gson.fromJson(json, BaiduRes.class);
                if (res.access_token == null && res.image == null) {
                    throw new IllegalStateException("ApiError is null!");
                }
                return (T) res;
            }
        } finally {
            // Runs on every path, including thrown exceptions, so the response body is always
            // released.
            body.close();
        }
    }
}
