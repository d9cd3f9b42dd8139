/*
 * Shows the TV consent step as centered text. The view model's consent page URL is written into
 * the TextView, and the fragment removes itself once the view model reports consent. The view
 * model is kept by the fragment, not the view, so polling continues while the view is rebuilt.
 */
package tv.powr.privacy.ketch.ui.tv

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import co.cytero.videoapp.CyteroApplication

import javax.inject.Inject

/**
 * Shows the page where the user gives consent from a phone, and closes once the answer came.
 */
class KetchFragment : Fragment() {

    @Inject lateinit var factory: KetchViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so factory is set before onViewCreated reads it.
        CyteroApplication.getInstance().appComponent.ketchSubComponentFactory().create().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { gravity = Gravity.CENTER }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, factory).get(KetchViewModel::class.java)
        // The cast holds because onCreateView always returns a TextView.
        viewModel.consentPageUrl.observe(viewLifecycleOwner) { (view as TextView).text = it }
        viewModel.consentGiven.observe(viewLifecycleOwner) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
