package co.cytero.core.api.model;

/**
 * The group values that ad URL placeholders take.
 */
public interface ImaVideoGroup {

    String getChannelsCode();

    String getChannelsTitle();
}
