/*
 * Shows the extras of a video in a vertical list and routes item actions to shared state.
 * newInstance packs the video and channel into serializable arguments, and onCreateView reads them
 * back and sets up the list. onActivityCreated then fetches the extras and installs one of two
 * adapters on the main thread. Both adapters pass selections to the activity-scoped
 * SelectionViewModel and their other callback to MenuRouter with the stored channel.
 */
package co.cytero.videoapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.cytero.common.data.IDataRepository
import co.cytero.core.api.model.Channel
import co.cytero.core.api.model.VideoItem
import co.cytero.videoapp.R
import co.cytero.videoapp.CyteroApplication
import co.cytero.videoapp.ui.adapter.BaseExtraAdapter
import co.cytero.videoapp.ui.adapter.BlazeExtraAdapter
import co.cytero.videoapp.ui.adapter.FixedSpacesItemDecoration
import co.cytero.videoapp.ui.base.BaseFragment
import co.cytero.videoapp.ui.settings.AppearanceConfig
import co.cytero.videoapp.ui.util.AlertHelper
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter
import co.cytero.videoapp.ui.viewmodel.movieinfo.SelectedItem
import co.cytero.videoapp.ui.viewmodel.movieinfo.SelectionViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MovieExtrasFragment : BaseFragment() {
    @Inject
    lateinit var mDataRepository: IDataRepository

    @Inject
    lateinit var menuRouter: MenuRouter

    private lateinit var video: VideoItem
    internal lateinit var channel: Channel
    private lateinit var list: RecyclerView
    private lateinit var progress: View
    /**
     * Obtained from the host activity, so other components that get the model from the same
     * activity see selections made here; it must be set before any adapter callback fires.
     */
    internal lateinit var selectionViewModel: SelectionViewModel

    /**
     * Returns the view found in onCreateView, so calling it earlier throws because the lateinit
     * field is still unset.
     */
    override fun getLoadingProgressView(): View? {
        return progress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view exists, so both injected fields are ready by
        // onActivityCreated.
        CyteroApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_movies_extras, container, false)
        list = view.findViewById(R.id.list)
        list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        progress = view.findViewById(R.id.progress)
        // The casts assume newInstance was used; without arguments requireArguments throws, and a
        // wrong type fails the cast.
        video = requireArguments().getSerializable(ARG_VIDEO) as VideoItem
        channel = requireArguments().getSerializable(ARG_CHANNEL) as Channel
        val margin = resources.getDimensionPixelOffset(R.dimen.small_margin)
        list.addItemDecoration(FixedSpacesItemDecoration(margin))
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        selectionViewModel = ViewModelProvider(requireActivity()).get(
                SelectionViewModel::class.java)
        // Series and episodes of a series load series extras, standalone movies load movie extras
        val singleExtraLists = if (!video.isSeries && !video.hasSeries()) {
            mDataRepository.getMovieExtras(video.uid)
        } else {
            mDataRepository.getSeriesExtras(video.uid)
        }
        // The list becomes an array because both adapters take arrays; results are delivered on
        // the main thread because the handlers touch views.
        val disposable = singleExtraLists
                .map { extras -> extras.toTypedArray() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ videos: Array<VideoItem> ->
                    hideLoadingProgress()
                    // For example, with the BLAZE appearance the Blaze-styled adapter is used; any
                    // other value gets ExtraAdapter.
                    val adapter: BaseExtraAdapter = if (AppearanceConfig.get() == AppearanceConfig.BLAZE) {
                        BlazeExtrasAdapter(videos)
                    } else {
                        ExtraAdapter(videos)
                    }
                    list.adapter = adapter
                }) { t: Throwable ->
                    hideLoadingProgress()
                    // On failure the list is left without an adapter and the error appears as a
                    // toast.
                    AlertHelper.toast(requireContext(), t)
                }
        disposeOnDetach(disposable)
    }

    /**
     * An inner class so its callbacks can reach selectionViewModel, menuRouter and channel; the
     * first callback selects the extra together with the full array and its position.
     */
    inner class ExtraAdapter internal constructor(videoItems: Array<VideoItem>) : BaseExtraAdapter(requireContext(), videoItems,
            { videos: Array<VideoItem>, position: Int, video: VideoItem -> selectionViewModel.selectItem(SelectedItem.selectExtra(videos, position, video)) },
            { video: VideoItem -> menuRouter.showMenu(video, channel) })

    inner class BlazeExtrasAdapter internal constructor(videoItems: Array<VideoItem>) : BlazeExtraAdapter(requireContext(), videoItems,
            { videos: Array<VideoItem>, position: Int, video: VideoItem -> selectionViewModel.selectItem(SelectedItem.selectExtra(videos, position, video)) },
            { video: VideoItem -> menuRouter.showMenu(video, channel) })

    companion object {
        private const val ARG_VIDEO = "video"
        private const val ARG_CHANNEL = "channel"

        @JvmStatic
        fun newInstance(series: VideoItem, channel: Channel): MovieExtrasFragment {
            val arguments = Bundle()
            arguments.putSerializable(ARG_VIDEO, series)
            arguments.putSerializable(ARG_CHANNEL, channel)
            val fragment = MovieExtrasFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
