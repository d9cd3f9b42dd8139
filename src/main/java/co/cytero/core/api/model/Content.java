package co.cytero.core.api.model;

/**
 * What one home category shows, tagged with the category it was loaded for.
 */
public abstract class Content {

    private String mCategoryId;
    private String mTitle;

    protected Content() {
    }

    protected Content(String categoryId, String title) {
        mCategoryId = categoryId;
        mTitle = title;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
