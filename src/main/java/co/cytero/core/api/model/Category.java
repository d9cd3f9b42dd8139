/*
 * Immutable record of the fields enabled, _id, label, order and template. Gson fills the final
 * fields by reflection, while app code uses the constructor.
 */
package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tab of a left menu item; its template says which screen shows it.
 */
public class Category implements Serializable {

    /**
     * For a parsed category, a key missing from the JSON leaves its field at Java's default:
     * false, null or 0.
     */
    @SerializedName("enabled")
    private final boolean isEnabled;
    @SerializedName("_id")
    private final String mId;
    @SerializedName("label")
    private final String mLabel;
    @SerializedName("order")
    private final int mOrder;
    @SerializedName("template")
    private final String mTemplate;

    public Category(boolean isEnabled, String id, String label, int order, String template) {
        this.isEnabled = isEnabled;
        mId = id;
        mLabel = label;
        mOrder = order;
        mTemplate = template;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getId() {
        return mId;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getOrder() {
        return mOrder;
    }

    public String getTemplate() {
        return mTemplate;
    }
}
