/*
 * Navigation action to the webview destination. It carries a title and a URL in a Bundle under the
 * keys "title" and "url".
 */
package app.booking.nav

import android.os.Bundle
import com.karta.R
import androidx.navigation.NavDirections

data class ToWebviewAction(
    val title: String, val url: String
) : NavDirections {
    override val actionId = R.id.to_webview

    /**
     * The getter builds a new Bundle on every access, built from the current title and url.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("title", title)
            putString("url", url)
        }

    override fun toString() = "ToWebview(title=$title, url=$url)"
}
