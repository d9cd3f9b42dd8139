/*
 * Turns a channel's video items into leanback Card objects, choosing card type, size and thumbnail
 * from the channel's content type. createCardsList skips items before startIndex and delegates
 * videos and live events to createVideoCard.
 */
package co.cytero.tvapp;

import co.cytero.core.api.model.Channel;
import co.cytero.core.api.model.VideoItem;
import co.cytero.core.util.DPLog;
import co.cytero.tvapp.models.Card;

import java.util.ArrayList;
import java.util.List;

public class Utils {
    public static List<Card> createCardsList(Channel channel, int startIndex, ArrayList<? extends VideoItem> videos) {
        List<Card> list = new ArrayList<>();

        String contentType = channel.getContentType();
        // A dynamic channel of type any is resolved by its dynamic video type: movies gives movie
        // cards, and any other value, null included, gives video cards.
        if ("any".equals(contentType) && channel.isDynamic()) {
            if ("movies".equals(channel.getDynamicVideoType())) {
                contentType = "movies";
            } else {
                contentType = "videos";
            }
        }


        // contentType must not be null here, since switching on a null String throws; any unlisted
        // type falls through every case and returns an empty list.
        switch (contentType) {
            case "videos":
            case "liveEvents":
                if (videos == null) {
                    DPLog.w("Videos channel is empty, channelId = " + channel.getChannelId());
                    return list;
                }
                // A startIndex at or past videos.size() yields no cards; with 12 videos and
                // startIndex 10, only items 10 and 11 are converted.
                for (int i = startIndex; i < videos.size(); i++) {
                    list.add(createVideoCard(channel, videos.get(i), contentType.equals("videos") ? Card.Type.VIDEO : Card.Type.LIVE_EVENT));
                }
                break;
            case "movies":
                if (videos == null) {
                    DPLog.w("Movies channel is empty, channelId = " + channel.getChannelId());
                    return list;
                }
                for (int i = startIndex; i < videos.size(); i++) {
                    VideoItem item = videos.get(i);
                    Card card = new Card();
                    // Card ids are uid hash codes, the value ChannelArrayObjectAdapter.DiffUtil
                    // compares, so two uids with the same hash are treated as the same item.
                    card.setId(item.getUid().hashCode());
                    card.setMovie(item);
                    card.setChannel(channel);
                    card.setType(Card.Type.MOVIE);
                    // Movie and series cards use a 240 by 360 portrait size, unlike the 480 by 270
                    // video cards.
                    card.setWidth(240);
                    card.setHeight(360);

                    card.setThumbnail(item.getMoviePoster());
                    card.setTitle(item.getTitle());
                    list.add(card);
                }
                break;
            case "series":
                if (videos == null) {
                    DPLog.w("Series channel is empty, channelId = " + channel.getChannelId());
                    return list;
                }
                for (int i = startIndex; i < videos.size(); i++) {
                    VideoItem item = videos.get(i);

                    Card card = new Card();
                    card.setId(item.getUid().hashCode());
                    card.setSeries(item);
                    card.setChannel(channel);
                    card.setType(Card.Type.SERIES);
                    card.setWidth(240);
                    card.setHeight(360);

                    // Poster wins over background; with neither, no thumbnail is set on the card.
                    if (item.getPoster() != null) {
                        card.setThumbnail(item.getPoster());
                    } else if (item.getBackground() != null) {
                        card.setThumbnail(item.getBackground());
                    }
                    card.setTitle(item.getTitle());
                    list.add(card);
                }
                break;
        }

        return list;
    }

    /** The card of a video, episode or live event of a channel. */
    public static Card createVideoCard(Channel channel, VideoItem item, Card.Type type) {
        Card card = new Card();
        card.setId(item.getUid().hashCode());
        card.setVideo(item);
        card.setChannel(channel);
        card.setType(type);
        card.setWidth(480);
        card.setHeight(270);
        card.setThumbnail(item.getThumbnail());

        card.setTitle(item.getTitle());
        return card;
    }
}
