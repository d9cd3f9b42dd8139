/*
 * Turns one JSON object into a LeftMenuItem. It reads the required scalar fields and adds a
 * channel id when the type is "channel". It passes any raw channels array to the item, then
 * deserializes the tabs into Category objects, keeping only tabs whose template is on a fixed
 * allow-list.
 */
package co.cytero.core.api.model.serializer;

import co.cytero.core.api.model.Category;
import co.cytero.core.api.model.LeftMenuItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public class LeftMenuItemDeserializer implements JsonDeserializer<LeftMenuItem> {

    /**
     * Allow-list for tab templates, filled once in the static block and only read after that.
     */
    private final static Set<String> ALLOWED_TEMPLATES = new HashSet<>();

    static {
        // Add allowed templates here
        ALLOWED_TEMPLATES.add("discover");
        ALLOWED_TEMPLATES.add("epg");
        ALLOWED_TEMPLATES.add("channel");
        ALLOWED_TEMPLATES.add("live");
    }

    @Override
    public LeftMenuItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        LeftMenuItem leftMenuItem;
        // type, enabled, _id, order and label must all be present. A missing key makes get return
        // null, and the call after it throws a NullPointerException.
        if ("channel".equals(jsonObject.get("type").getAsString())) {
            leftMenuItem = new LeftMenuItem(
                    jsonObject.get("enabled").getAsBoolean(),
                    jsonObject.get("_id").getAsString(),
                    jsonObject.get("order").getAsInt(),
                    jsonObject.get("label").getAsString(),
                    jsonObject.get("type").getAsString(),
                    jsonObject.get("channelId").getAsString());
        }
        else{
            leftMenuItem = new LeftMenuItem(
                    jsonObject.get("enabled").getAsBoolean(),
                    jsonObject.get("_id").getAsString(),
                    jsonObject.get("order").getAsInt(),
                    jsonObject.get("label").getAsString(),
                    jsonObject.get("type").getAsString());
        }
        // The channels array is handed over as raw JSON and is not converted here.
        if (jsonObject.has("channels")){
            JsonArray channelsJson = jsonObject.getAsJsonArray("channels");
            leftMenuItem.setChannels(channelsJson);
        }
        JsonElement tabsElement = jsonObject.get("tabs");
        if (tabsElement != null) {
            JsonArray tabs = tabsElement.getAsJsonArray();
            for (int i = 0; i < tabs.size(); i++) {
                // context.deserialize uses whatever adapter Gson has registered for Category.
                Category tab = context.deserialize(tabs.get(i).getAsJsonObject(), Category.class);
                // A tab with template "epg" is kept, while a tab with any template not in the set,
                // or a null template, is dropped. Kept tabs stay in array order.
                if (ALLOWED_TEMPLATES.contains(tab.getTemplate())) {
                    leftMenuItem.addTab(tab);
                }
            }
        }
        return leftMenuItem;
    }
}
