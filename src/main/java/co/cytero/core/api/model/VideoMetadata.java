/*
 * Lets code read the thumbnail of any implementing video type.
 */
package co.cytero.core.api.model;

public interface VideoMetadata {

    Thumbnail getThumbnail();
}
