/*
 * Defines a progress record with an id, elapsed seconds, a search id and a finished flag.
 */
package co.cytero.core.api.model.progress;

public interface IProgressState {

    String getId();

    void setId(String id);

    Long getProgressInSec();

    void setProgressInSec(long progress);

    String getSearchId();

    boolean isFinished();

    void setFinished(boolean finished);
}
