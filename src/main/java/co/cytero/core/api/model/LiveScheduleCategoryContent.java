/*
 * Category content for the live schedule, with only the Content id and title.
 */
package co.cytero.core.api.model;

public class LiveScheduleCategoryContent extends Content {

    public LiveScheduleCategoryContent(String categoryId, String title) {
        super(categoryId, title);
    }
}
