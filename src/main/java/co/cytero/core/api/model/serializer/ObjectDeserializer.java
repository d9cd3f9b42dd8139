package co.cytero.core.api.model.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Like VideoSourceDeserializer, for any type: a value that is not a JSON object, such as "" or
 * false where the backend has nothing to send, yields null instead of an error.
 */
public class ObjectDeserializer<T> implements JsonDeserializer<T> {
    private final Gson mGson = new Gson();
    private final Class<T> mType;

    public ObjectDeserializer(Class<T> type) {
        mType = type;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return json.isJsonObject() ? mGson.fromJson(json, mType) : null;
    }
}
