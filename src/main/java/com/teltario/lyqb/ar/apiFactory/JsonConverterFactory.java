/*
 * Retrofit converter factory built around one shared Gson instance. Each response body is parsed
 * into a JsonElement first. When the declared type is the raw BaseEntity or NewBaseEntity class,
 * the param and number keys are removed. The tree is then mapped to the declared type; a runtime
 * parse error or a null result becomes a CustomizeException. The body is closed in every case.
 * Only String request parameters are converted, and they are sent unchanged as JSON text.
 */
package com.teltario.lyqb.ar.apiFactory;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 请求体: JSONUtils 拼好的 JSON 文本原样发出; 返回: 按声明的泛型类型解析
 */
public class JsonConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson = new Gson();

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // string() reads the whole body into memory. Malformed text makes parseString
                    // throw a runtime JsonSyntaxException, which the catch below wraps.
                    JsonElement json = JsonParser.parseString(value.string());
                    // 没有声明泛型的接口不读取 param, 置空以免类型转换出错
                    if ((type == BaseEntity.class || type == NewBaseEntity.class) && json.isJsonObject()) {
                        // The equality test matches only the raw class. A parameterized type such
                        // as BaseEntity<List<X>> is a ParameterizedType, so it keeps its param.
                        json.getAsJsonObject().remove("param");
                        json.getAsJsonObject().remove("number");
                    }
                    Object entity = gson.fromJson(json, TypeToken.get(type).getType());
                    // Gson returns null when the parsed element is a JSON null.
                    if (entity == null) {
                        throw new CustomizeException("数据为空", null);
                    }
                    return entity;
                } catch (RuntimeException e) {
                    throw new CustomizeException("数据解析失败", e);
                } finally {
                    // Runs after success and after any exception, releasing the response body.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returning null lets Retrofit ask the next registered converter factory, so non-String
        // parameters are left to other factories.
        if (type != String.class) {
            return null;
        }
        return new Converter<String, RequestBody>() {
            @Override
            public RequestBody convert(String value) {
                return RequestBody.create(JSON, value);
            }
        };
    }
}
