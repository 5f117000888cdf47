/*
 * Navigation action R.id.to_webview, which passes a url and a title as String arguments under the
 * keys "url" and "title".
 */
package app.navigation.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

class ToWebview(
    val url: String,
) : NavDirections {
    override val actionId = R.id.to_webview
    /**
     * The title is not a constructor parameter, so every instance has the same title. Equality,
     * hash and the arguments therefore differ between instances only through url.
     */
    val title: String = ""


    override fun toString(): String {
        return "ToWebview(title=$title, url=$url)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToWebview) return false

        return if (title != other.title) {
            false
        } else {
            url == other.url
        }
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", title)
            result.putString("url", url)

            return result
        }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

}
