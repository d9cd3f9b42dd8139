/*
 * A Gson model for one progress record. Callers read and update the id, elapsed seconds and
 * finished flag through IProgressState, while the other JSON fields are only carried along.
 */
package co.cytero.core.api.model.progress;

import com.google.gson.annotations.SerializedName;

public class ProgressState implements IProgressState{

    /**
     * The "_id" and "id" keys fill separate fields, and only id is exposed through the interface.
     */
    @SerializedName("_id")
    String _id;

    @SerializedName("userId")
    String userId;

    @SerializedName("id")
    String id;

    @SerializedName("progress")
    long progress;

    @SerializedName("site")
    String site;

    @SerializedName("type")
    String type;

    @SerializedName("finished")
    boolean finished;

    @SerializedName("timeStamp")
    boolean timeStamp;

    @SerializedName("__v")
    String __v;

    @SerializedName("createdAt")
    String createdAt;

    @SerializedName("updatedAt")
    String updatedAt;

    public ProgressState(){

    }

    public ProgressState(String id, long progress){

        this.id = id;
        this.progress = progress;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Long getProgressInSec() {
        // The primitive field is boxed on return, so this never yields null. If the JSON had no
        // progress key, it reads 0.
        return progress;
    }

    @Override
    public void setProgressInSec(long progress) {
        this.progress = progress;
    }

    @Override
    public String getSearchId() {
        // Returns the same field as getId, so setId changes the search id too.
        return id;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
