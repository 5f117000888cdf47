package theme

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

/**
 * Lays [themeRes] (the guest or the host theme) over the activity's theme, so views inflated
 * from now on take its colours; MainHomeActivity picks the same style when it starts.
 */
fun Fragment.applyTheme(@StyleRes themeRes: Int) {
    requireActivity().theme.applyStyle(themeRes, true)
}
