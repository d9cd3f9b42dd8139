package co.cytero.core.api.model.progress;

/**
 * Progress of a series; its id is the uid of the episode last watched.
 */
public class SeriesProgressState extends ProgressState {
}
