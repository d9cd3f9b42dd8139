package co.cytero.videoapp.ads;

/**
 * The size (px) of the view the video plays in, for the ad request.
 */
public interface IAdsSurfaceConnector {

    int getVideoPlayerWidth();

    int getVideoPlayerHeight();
}
