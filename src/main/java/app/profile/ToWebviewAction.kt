package app.profile

import android.os.Bundle
import com.karta.R
import e4.z_2

data class ToWebviewAction(
    val title: String,
    val url: String
) : z_2 {
    override fun a() = R.id.to_webview

    /**
     * The title and url go under the keys "title" and "url".
     */
    override fun getArguments() = Bundle().apply {
        putString("title", this@ToWebviewAction.title)
        putString("url", this@ToWebviewAction.url)
    }

    override fun toString() = "ToWebview(title=$title, url=$url)"
}
