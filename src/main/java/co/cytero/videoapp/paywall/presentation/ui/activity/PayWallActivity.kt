/*
 * Gets its view model through PayWallComponentFactory and turns each offers list into a column of
 * buttons. Each purchase status is shown as a message, and the screen closes with RESULT_OK once a
 * status reports a purchase.
 */
package co.cytero.videoapp.paywall.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import co.cytero.videoapp.R
import co.cytero.videoapp.paywall.di.PayWallComponentFactory
import co.cytero.videoapp.paywall.presentation.viewmodel.PayWallViewModel

/**
 * Lists the subscriptions on offer. It ends with RESULT_OK only after a completed purchase; closing
 * it gives RESULT_CANCELED.
 */
class PayWallActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_wall)
        // The provider keeps the view model across rotation, so offers are loaded once per screen
        // rather than on each onCreate.
        val viewModel = ViewModelProvider(this, PayWallComponentFactory.viewModelFactory()).get(PayWallViewModel::class.java)
        val offersView = requireViewById<LinearLayout>(R.id.pay_wall_offers)
        val messageView = requireViewById<TextView>(R.id.pay_wall_message)
        // Each list replaces all buttons. After rotation LiveData hands the last list to the new
        // observer.
        viewModel.offers.observe(this) { offers ->
            offersView.removeAllViews()
            offers.forEach { offer ->
                offersView.addView(Button(this).apply {
                    text = getString(R.string.pay_wall_offer, offer.title, offer.price)
                    setOnClickListener { viewModel.purchase(this@PayWallActivity, offer) }
                })
            }
        }
        viewModel.purchaseStatus.observe(this) { status ->
            messageView.text = status.message
            if (status.isPurchased) {
                setResult(RESULT_OK)
                finish()
            }
        }
        // Finishing without setResult gives the caller the default RESULT_CANCELED.
        requireViewById<Button>(R.id.pay_wall_close).setOnClickListener { finish() }
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity, requestCode: Int) {
            // The result reaches the caller's onActivityResult with this requestCode.
            activity.startActivityForResult(Intent(activity, PayWallActivity::class.java), requestCode)
        }
    }
}
