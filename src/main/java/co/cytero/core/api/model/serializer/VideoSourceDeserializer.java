/*
 * Turns a JSON object into a VideoSource and returns null for any other element, such as an array,
 * a primitive or JSON null.
 */
package co.cytero.core.api.model.serializer;

import co.cytero.core.api.model.VideoSource;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class VideoSourceDeserializer implements JsonDeserializer<VideoSource> {
    final Gson mGson;

    public VideoSourceDeserializer() {
        // A plain Gson instance is used so that parsing a VideoSource does not dispatch back into
        // this deserializer.
        mGson = new Gson();
    }

    @Override
    public VideoSource deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        VideoSource videoSource = null;
        // Any element that is not a JSON object skips parsing and leaves the result null.
        if (json.isJsonObject()) {
            videoSource = mGson.fromJson(json, VideoSource.class);
        }
        return videoSource;
    }
}
