package f9;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import h9.h_2;

/** Stand-in name: Gson, as the decompile builds and calls it. Each call hands on to a real Gson. */
public final class n_2 {
    private final Gson gson;

    public n_2() {
        this.gson = new Gson();
    }

    /**
     * Unlike Gson's own constructor, this one ignores instanceCreators and reflectionFilters, and
     * reads only the excluder's s flag, which turns on excluding fields without the Expose
     * annotation.
     */
    public n_2(h_2 excluder, FieldNamingStrategy fieldNaming, Map instanceCreators, boolean htmlSafe, boolean useJdkUnsafe,
               LongSerializationPolicy longPolicy, List<TypeAdapterFactory> factories, ToNumberStrategy objectToNumber,
               ToNumberStrategy numberToNumber, List reflectionFilters) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNaming)
                .setLongSerializationPolicy(longPolicy)
                .setObjectToNumberStrategy(objectToNumber)
                .setNumberToNumberStrategy(numberToNumber);
        if (excluder.s) {
            builder.excludeFieldsWithoutExposeAnnotation();
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (!useJdkUnsafe) {
            builder.disableJdkUnsafe();
        }
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        this.gson = builder.create();
    }

    /** fromJson(json, type) */
    public <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    /** fromJson(json, typeToken) */
    public <T> T c(String json, TypeToken<T> type) {
        return gson.fromJson(json, type);
    }

    /** toJson */
    public String f(Object value) {
        return gson.toJson(value);
    }
}
