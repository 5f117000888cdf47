/*
 * Navigation directions for the to_webview action. They pass title and url as string arguments
 * under the keys "title" and "url", and equality and hashing use both fields.
 */
package app.profile

import android.os.Bundle
import com.karta.R
import androidx.navigation.NavDirections

public class ToWebviewDirections(
  public val title: String,
  public val url: String
) : NavDirections {
  public override val actionId: Int = R.id.to_webview

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("url", this.url)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class.java != ToWebviewDirections::class.java) return false

    other as ToWebviewDirections
    if (title != other.title) return false
    if (url != other.url) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = title.hashCode()
    // Combines with a multiplier of 31. With a title hash of 2 and a url hash of 5, the result is
    // 31*2+5 = 67, so swapping the two strings usually changes the hash.
    result = 31 * result + url.hashCode()
    return result
  }

  public override fun toString(): String = "ToWebview(" +
      "title=$title, " +
      "url=$url)"
}
