/*
 * Settings category content; it holds only the Content id and title.
 */
package co.cytero.core.api.model;

public class SettingsCategoryContent extends Content {

    public SettingsCategoryContent(String categoryId, String title) {
        super(categoryId, title);
    }
}
