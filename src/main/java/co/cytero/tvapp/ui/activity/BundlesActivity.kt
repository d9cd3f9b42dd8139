/*
 * Lets the user buy one of the bundles in the BundleArgs passed by show(), and reports the outcome
 * as the activity result. The fragment lists one action per product, titled with its id until
 * subscription titles arrive, plus Cancel. A click runs a purchase, and every path ends in
 * finish(), which sets the result and closes the activity.
 */
package co.cytero.tvapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction

import co.cytero.core.ui.viewmodel.bundles.BundleArgs
import co.cytero.tvapp.ui.viewmodel.bundles.RootBundle
import co.cytero.videoapp.CyteroApplication
import co.cytero.videoapp.R
import co.cytero.videoapp.services.purchase.PurchaseService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Offers the bundles that unlock an item, the recommended one first. It answers RESULT_OK once one
 * is bought, else a BundleResult with the message to show.
 */
class BundlesActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the guided fragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            GuidedStepSupportFragment.addAsRoot(this, BundlesFragment(), android.R.id.content)
        }
    }

    class BundlesFragment : GuidedStepSupportFragment() {

        private val component = CyteroApplication.getInstance().appComponent
        private val disposables = CompositeDisposable()
        /**
         * Read from the intent on every access; the cast fails if the extra is missing or of
         * another type.
         */
        private val args get() = requireActivity().intent.getSerializableExtra(EXTRA_ARGS) as BundleArgs
        private val productIds by lazy {
            // Computed once. It falls back to the bundle ids when no product ids are given. The
            // stable descending sort on a boolean moves the recommended entry to the front and
            // keeps the rest in order, e.g. [A, B, C] with B recommended gives [B, A, C].
            args.productIds.ifEmpty { args.bundleIds }.sortedByDescending { it == args.recommendedBundleId }.map { it.id }
        }

        override fun onCreateGuidance(savedInstanceState: Bundle?) = GuidanceStylist.Guidance(
            args.contentMetadata.title ?: "", getString(R.string.bundles_description), null, null)

        override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
            // Each action id is its index in productIds, which the title update and the click
            // handler rely on; the cancel id of -1 can never collide with an index.
            productIds.forEachIndexed { index, productId ->
                actions += GuidedAction.Builder(requireContext()).id(index.toLong()).title(productId).build()
            }
            actions += GuidedAction.Builder(requireContext()).id(ACTION_CANCEL).title(android.R.string.cancel).build()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            disposables.add(component.provideSubscriptionRepository().getSubscriptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ subscriptions ->
                    productIds.forEachIndexed { index, productId ->
                        subscriptions.firstOrNull { it.id == productId }?.let {
                            // The title is updated in place at the same index as the product, and
                            // the notify makes the list redraw it; products with no matching
                            // subscription keep their id as title.
                            actions[index].title = it.title
                            notifyActionChanged(index)
                        }
                    }
                }, { }))
        }

        override fun onGuidedActionClicked(action: GuidedAction) {
            if (action.id == ACTION_CANCEL) {
                finish(Activity.RESULT_CANCELED, getString(R.string.bundles_not_purchased))
                return
            }
            disposables.add(component.providePurchaseService()
                .purchase(requireActivity(), productIds[action.id.toInt()])
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status ->
                    if (status == PurchaseService.PurchaseStatus.PURCHASED) finish(Activity.RESULT_OK, null)
                    else finish(Activity.RESULT_CANCELED, getString(R.string.bundles_not_purchased))
                }, { finish(Activity.RESULT_CANCELED, getString(R.string.something_went_wrong)) }))
        }

        /**
         * A null message sends no result intent, as on a completed purchase; otherwise the message
         * travels as a BundleResult.
         */
        private fun finish(resultCode: Int, message: String?) {
            val data = message?.let { Intent().putExtra(RootBundle.EXTRA_RESULT_DATA, RootBundle.BundleResult(it)) }
            requireActivity().setResult(resultCode, data)
            requireActivity().finish()
        }

        override fun onDestroy() {
            // Disposing here drops any purchase still pending, so its result cannot call finish()
            // after the fragment is gone.
            disposables.dispose()
            super.onDestroy()
        }
    }

    companion object {
        private const val EXTRA_ARGS = "bundle_args"
        private const val ACTION_CANCEL = -1L
        const val REQUEST_CODE = 101

        /**
         * JvmOverloads gives Java callers a two-argument form that uses REQUEST_CODE.
         */
        @JvmOverloads
        fun show(activity: Activity, args: BundleArgs, requestCode: Int = REQUEST_CODE) {
            activity.startActivityForResult(
                Intent(activity, BundlesActivity::class.java).putExtra(EXTRA_ARGS, args), requestCode)
        }
    }
}
