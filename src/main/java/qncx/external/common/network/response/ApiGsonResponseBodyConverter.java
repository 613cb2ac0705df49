package qncx.external.common.network.response;

import androidx.fragment.app.u_2;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import qncx.external.common.network.model.Empty;

import rb.j_2;

import xa.t0_2;

import y5.n_2;

/**
 * 将ApiResponse自动类型转换
 */
final class ApiGsonResponseBodyConverter<T> implements j_2<t0_2, T> {

    private final n_2 gson;
    private final Type type;

    public ApiGsonResponseBodyConverter(n_2 gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(t0_2 body) throws IOException {
        try {
            String json = body.e();
            Type type = TypeToken.getParameterized(ApiResponse.class, this.type).getType();
            ApiResponse response = (ApiResponse) this.gson.c(json, type);


            if (response.getSuccess()) {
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
                Type baiduType = TypeToken.getParameterized(BaiduRes.class, this.type).getType();
                BaiduRes res = (BaiduRes) this.gson.c(json, baiduType);
                if (res.access_token == null && res.image == null) {
                    throw new u_2("ApiError is null!");
                }
                return (T) res;
            }
        } finally {
            body.close();
        }
    }
}
