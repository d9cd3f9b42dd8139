package co.cytero.videoapp.ads.presenters;

/**
 * One ad request: its ad tag URL, or a response fetched before, and whether the ads go with content
 * or stand alone as a playlist item.
 */
public class AdsInfo {

    public enum Type {
        Content,
        PlaylistItem
    }

    private final Type type;
    private final String adTagUrl;
    private final String adsResponse;

    public AdsInfo(Type type, String adTagUrl, String adsResponse) {
        this.type = type;
        this.adTagUrl = adTagUrl;
        this.adsResponse = adsResponse;
    }

    public Type getType() {
        return type;
    }

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public String getAdsResponse() {
        return adsResponse;
    }

    @Override
    public String toString() {
        return type + " " + adTagUrl;
    }
}
