/*
 * Category content for the library, carrying just the Content id and title.
 */
package co.cytero.core.api.model;

public class MyLibraryCategoryContent extends Content {

    public MyLibraryCategoryContent(String categoryId, String title) {
        super(categoryId, title);
    }
}
