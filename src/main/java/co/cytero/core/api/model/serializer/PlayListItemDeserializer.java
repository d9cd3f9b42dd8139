package co.cytero.core.api.model.serializer;

import co.cytero.core.api.model.PlaylistItem;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * A playlist entry is either a bare video id or an object with id and source (an ad source for
 * ads).
 */
public class PlayListItemDeserializer implements JsonDeserializer<PlaylistItem> {

    @Override
    public PlaylistItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonPrimitive()) {
            return new PlaylistItem(json.getAsString(), "video");
        }
        JsonObject item = json.getAsJsonObject();
        JsonElement source = item.get("source");
        return new PlaylistItem(item.get("id").getAsString(), source == null || source.isJsonNull() ? null : source.getAsString());
    }
}
