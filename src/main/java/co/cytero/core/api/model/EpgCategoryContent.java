/*
 * Category content for the EPG, holding only the id and title from Content.
 */
package co.cytero.core.api.model;

public class EpgCategoryContent extends Content {

    public EpgCategoryContent(String categoryId, String title) {
        super(categoryId, title);
    }
}
