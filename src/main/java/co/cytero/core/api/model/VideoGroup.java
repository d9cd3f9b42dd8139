package co.cytero.core.api.model;

import java.io.Serializable;

/**
 * A list of videos that playback starts from: a channel or a playlist.
 */
public abstract class VideoGroup implements Serializable {

    public abstract String getBaseId();

    public abstract String getName();
}
