package navargs

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens a link tapped in a screen's text in the app that handles it. Nothing happens while the
 * fragment has no activity.
 */
class UrlClickListener(private val fragment: Fragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
