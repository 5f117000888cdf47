/*
 * Sets the home screen's switch image to match each emitted boolean state.
 */
package app.listeners

import android.widget.ImageView
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.search.SearchHomeFragment

/**
 * Toggles switch image.
 */
class SearchHomeSwitchToggle(val fragment: SearchHomeFragment) : Function1<Boolean, Unit> {
    /**
     * True shows the enabled drawable and false shows the disabled one.
     */
    override fun invoke(enabled: Boolean) {
        (fragment.binding.switchImage as ImageView).setImageResource(
            if (enabled) R.drawable.ic_switch_enabled else R.drawable.ic_switch_disabled
        )
    }
}
