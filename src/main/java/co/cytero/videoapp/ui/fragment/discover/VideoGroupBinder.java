/*
 * Base for one row of the discovery list: it fixes the row's view type and owns the row's Rx
 * subscriptions. unbind clears them so the binder can subscribe again on its next bind, while
 * dispose ends the composite for good.
 */
package co.cytero.videoapp.ui.fragment.discover;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

abstract class VideoGroupBinder implements Disposable {

    static final int TYPE_VIDEO = 1;

    static final int TYPE_FEATURED = 2;

    static final int TYPE_PLAYLISTS = 3;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    final int type;

    VideoGroupBinder(int type) {
        this.type = type;
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    abstract void bind(RecyclerView.ViewHolder holder,
                       InnerDiscoveryCallbacks innerDiscoveryCallbacks);

    /**
     * By default the payloads are ignored and a full bind runs.
     */
    void bind(RecyclerView.ViewHolder holder,
              InnerDiscoveryCallbacks callbacks,
              List<Object> payloads) {
        bind(holder, callbacks);
    }

    public void unbind(RecyclerView.ViewHolder holder) {
        disposables.clear();
    }

}
