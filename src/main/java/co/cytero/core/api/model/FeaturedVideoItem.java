package co.cytero.core.api.model;

/**
 * A video shown in a category's featured carousel.
 */
public class FeaturedVideoItem extends VideoItem {
}
