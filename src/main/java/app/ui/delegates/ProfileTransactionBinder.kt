/*
 * Inflates the profile transaction layout without attaching it and wraps its ConstraintLayout root
 * in a ListingPairBinding. The same view is passed for both constructor arguments.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import app.databinding.ListingPairBinding

object ProfileTransactionBinder : Function2<LayoutInflater, ViewGroup, ListingPairBinding> {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ListingPairBinding {
    // A null inflate result throws with the message rootView before the cast is attempted.
    val view = (layoutInflater.inflate(R.layout.adapter_profile_transaction_all, root, false)
      ?: throw NullPointerException("rootView")) as ConstraintLayout
    return ListingPairBinding(view, view)
  }
}
