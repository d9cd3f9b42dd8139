/*
 * Mutable holder for one home-row item, filled through setters. Nothing is checked, so fields left
 * unset stay null or zero.
 */
package co.cytero.tvapp.models;

import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.Thumbnail;
import co.cytero.core.api.model.VideoItem;

/**
 * One item of a home row: the video, movie, series or live event it opens, the channel it came
 * from and the size of its picture in pixels.
 */
public class Card {

    /**
     * Which kind of item the card holds; this is kept apart from the item itself.
     */
    public enum Type {
        VIDEO,
        LIVE_EVENT,
        MOVIE,
        SERIES
    }

    private int mId;
    private Type mType;
    private VideoItem mItem;
    private Channel mChannel;
    private Thumbnail mThumbnail;
    private String mTitle;
    private int mWidth;
    private int mHeight;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        mType = type;
    }

    /**
     * The item whatever its type.
     */
    public VideoItem getItem() {
        return mItem;
    }

    /**
     * setVideo, setMovie and setSeries all write the same field, so the last call wins; none of
     * them updates the type, which must be set separately.
     */
    public void setVideo(VideoItem video) {
        mItem = video;
    }

    public void setMovie(VideoItem movie) {
        mItem = movie;
    }

    public void setSeries(VideoItem series) {
        mItem = series;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public void setChannel(Channel channel) {
        mChannel = channel;
    }

    public Thumbnail getThumbnail() {
        return mThumbnail;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        mThumbnail = thumbnail;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Width and height are passed to the card view as the main image size.
     */
    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }
}
