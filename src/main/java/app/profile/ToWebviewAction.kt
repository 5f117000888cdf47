/*
 * Navigation directions to the webview destination. Every read of arguments builds a fresh bundle
 * holding the title and url strings under keys of the same names.
 */
package app.profile

import android.os.Bundle
import com.karta.R
import androidx.navigation.NavDirections

data class ToWebviewAction(
    val title: String,
    val url: String
) : NavDirections {
    override val actionId: Int = R.id.to_webview

    override val arguments: Bundle get() = Bundle().apply {
        putString("title", this@ToWebviewAction.title)
        putString("url", this@ToWebviewAction.url)
    }

    override fun toString() = "ToWebview(title=$title, url=$url)"
}
