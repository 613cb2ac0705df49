package qncx.external.common.network.response;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import rb.i_2;
import rb.j_2;
import rb.r0_2;

import y5.f0_2;
import y5.n_2;

/**
 * 将json解析为ApiResponse.java
 */
public final class ApiGsonConverterFactory extends i_2 {
    private final n_2 gson;

    private ApiGsonConverterFactory(n_2 gson) {
        this.gson = gson;
    }

    public static ApiGsonConverterFactory create() {
        return create(new n_2());
    }

    public static ApiGsonConverterFactory create(n_2 gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new ApiGsonConverterFactory(gson);
    }

    @Override
    public j_2 requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, r0_2 retrofit) {
        f0_2 adapter = gson.d(TypeToken.get(type));
        return new ApiGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public j_2 responseBodyConverter(Type type, Annotation[] annotations, r0_2 retrofit) {
        return new ApiGsonResponseBodyConverter<>(gson, type);
    }

}
