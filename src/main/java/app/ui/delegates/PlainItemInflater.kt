/*
 * Inflates the guest children select binding for a parent group without attaching it. The parent
 * only supplies layout parameters.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SearchFilterGuestChildrenSelectBinding

object PlainItemInflater : (LayoutInflater, ViewGroup) -> SearchFilterGuestChildrenSelectBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): SearchFilterGuestChildrenSelectBinding {
        return SearchFilterGuestChildrenSelectBinding.inflate(
            inflater,
            group,
            false
        )
    }
}
