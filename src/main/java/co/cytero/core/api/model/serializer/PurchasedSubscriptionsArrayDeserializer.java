/*
 * Turns a subscriptions array into a plain array of the entries active now. Each element is handed
 * to the Gson context, and the result is an empty array, never null, when nothing qualifies.
 */
package co.cytero.core.api.model.serializer;

import co.cytero.core.api.model.PurchasedSubscription;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the subscriptions still running; anything but an array reads as none.
 */
public class PurchasedSubscriptionsArrayDeserializer implements JsonDeserializer<PurchasedSubscription[]> {

    @Override
    public PurchasedSubscription[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<PurchasedSubscription> active = new ArrayList<>();
        if (json.isJsonArray()) {
            // One timestamp serves the whole loop, so every entry is checked against the same
            // instant.
            long now = System.currentTimeMillis();
            for (JsonElement element : json.getAsJsonArray()) {
                PurchasedSubscription subscription = context.deserialize(element, PurchasedSubscription.class);
                // Elements that deserialize to null are dropped.
                if (subscription != null && subscription.isActive(now)) {
                    active.add(subscription);
                }
            }
        }
        return active.toArray(new PurchasedSubscription[0]);
    }
}
