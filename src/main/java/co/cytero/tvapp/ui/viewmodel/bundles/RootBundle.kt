/*
 * Holds the result key and the parcelable message type that BundlesActivity puts in its result
 * intent.
 */
package co.cytero.tvapp.ui.viewmodel.bundles

import android.os.Parcel
import android.os.Parcelable

/**
 * The outcome of the bundles screen, handed back in its result as "result_data".
 */
object RootBundle {

    const val EXTRA_RESULT_DATA = "result_data"

    class BundleResult(val message: String) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the message is written; createFromParcel reads it back in the same order.
            dest.writeString(message)
        }

        override fun describeContents() = 0

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, where Parcelable looks it up.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<BundleResult> {
                override fun createFromParcel(source: Parcel) = BundleResult(source.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<BundleResult>(size)
            }
        }
    }
}
