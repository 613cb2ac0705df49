/*
 * Retrofit converter factory that serializes request bodies with Gson and parses every response
 * body as an ApiResponse envelope, unwrapping it to the declared return type. Both converters
 * share the one Gson passed to create.
 */
package qncx.external.common.network.response;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 将json解析为ApiResponse.java
 */
public final class ApiGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private ApiGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ApiGsonConverterFactory create() {
        return create(new Gson());
    }

    public static ApiGsonConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new ApiGsonConverterFactory(gson);
    }

    /**
     * Uses Gson's adapter for the parameter's declared type; the annotations are not consulted.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ApiGsonRequestBodyConverter<>(gson, (TypeAdapter<Object>) adapter);
    }

    /**
     * Accepts every type and never returns null, so Retrofit never reaches a converter factory
     * added after this one.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ApiGsonResponseBodyConverter<>(gson, type);
    }

}
