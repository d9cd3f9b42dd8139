package co.cytero.core.api.model.serializer;

import co.cytero.core.api.model.LeftMenu;
import co.cytero.core.api.model.LeftMenuItem;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * The left menu comes as an array of items; each is read by LeftMenuItemDeserializer and placed by
 * its order.
 */
public class LeftMenuDeserializer implements JsonDeserializer<LeftMenu> {

    @Override
    public LeftMenu deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        LeftMenu leftMenu = new LeftMenu();
        for (JsonElement item : json.getAsJsonArray()) {
            leftMenu.addItem(context.deserialize(item, LeftMenuItem.class));
        }
        return leftMenu;
    }
}
