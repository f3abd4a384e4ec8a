package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** Stand-in name: Gson (a default instance), as the decompiled home view model reads stored JSON. */
public final class JsonConverter {
    private final Gson gson = new Gson();

    public JsonConverter() {}

    /** Gson.fromJson(String, TypeToken) */
    public Object fromJsonType(String json, TypeToken typeToken) {
        return gson.fromJson(json, typeToken);
    }

    /** Gson.fromJson(String, Class), the class given first. */
    public Object fromJsonClass(Class type, String json) {
        return gson.fromJson(json, type);
    }
}
