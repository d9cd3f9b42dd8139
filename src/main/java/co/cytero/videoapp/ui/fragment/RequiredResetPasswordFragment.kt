/*
 * Shows a message passed in through the arguments, with a logo and a close icon, and reports the
 * reset-password-required screen to analytics on each resume. newInstance stores the message, and
 * onCreateView binds the views. onViewCreated then fills in the text, decodes the logo and wires
 * the close icon to the host activity's back handling.
 */
package co.cytero.videoapp.ui.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import co.cytero.core.analytics.AnalyticsHelper
import co.cytero.core.analytics.core.Screen
import co.cytero.extenstions.ViewUtils
import co.cytero.videoapp.R

class RequiredResetPasswordFragment : Fragment() {
    private lateinit var body: TextView
    private lateinit var closeIcon: View
    private lateinit var icon: ImageView

    /**
     * Falls back to an empty string when there are no arguments or no stored message.
     */
    private val message: String
        get() = arguments?.getString(MESSAGE_KEY) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_required_reset_password, container, false)
        body = ViewUtils.find(view, R.id.body)
        closeIcon = ViewUtils.find(view, R.id.closeIcon)
        icon = ViewUtils.find(view, R.id.icon)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        body.text = message
        setLogo()
        // Closing goes through onBackPressed, so the host decides what back means; if the context
        // is not an Activity the tap does nothing.
        closeIcon.setOnClickListener {
            view.context.let {
                if (it is Activity) it.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.goingToScreen(Screen.ResetPasswordRequired)
    }

    private fun setLogo() {
        // Decode the logo at half resolution
        val options = BitmapFactory.Options()
        // Width and height are each divided by 2, so a 400x400 image decodes to 200x200, a quarter
        // of the pixels.
        options.inSampleSize = 2
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.splash_app_logo, options)
        icon.setImageBitmap(bitmap)
    }

    companion object {
        private const val MESSAGE_KEY = "message_key"

        @JvmStatic
        fun newInstance(message: String): RequiredResetPasswordFragment {
            return RequiredResetPasswordFragment().apply {
                arguments = Bundle().apply { putString(MESSAGE_KEY, message) }
            }
        }
    }
}
