package co.cytero.core.api.model;

/**
 * The item values that ad URL placeholders take.
 */
public interface ImaVideoItem {

    String getCategoryName();

    String getItemsDescription();

    /**
     * In milliseconds.
     */
    long getItemsDuration();

    String getSeriesUid();

    String getItemsTitle();

    String getSourceUid();

    String getItemsUid();

    String getItemVideoType();
}
