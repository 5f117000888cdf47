/*
 * Inflates a TitleSubtitleBinding for the receipt cancellation row without attaching it, so the
 * RecyclerView handles attachment.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TitleSubtitleBinding

object TripReceiptCancelationInflater : (LayoutInflater, ViewGroup) -> TitleSubtitleBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup) =
        TitleSubtitleBinding.inflate(layoutInflater, root, false)

}
