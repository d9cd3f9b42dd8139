/*
 * Gson target for an EPG response: ids, two display flags, and the lists of live channels and
 * channel categories.
 */
package co.cytero.core.api.model.response;

import co.cytero.core.api.model.LiveChannel;
import co.cytero.core.api.model.LiveChannelCategory;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetEpgResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("_id")
    private String _id;


    @SerializedName("showAllChannels")
    public Boolean showAllChannels;

    @SerializedName("hideChannelNumbers")
    public Boolean hideChannelNumbers;

    public ArrayList<LiveChannel> liveChannels;

    public ArrayList<LiveChannelCategory> categories;

}
