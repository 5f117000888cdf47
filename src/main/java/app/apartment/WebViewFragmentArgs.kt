/*
 * Turns a navigation Bundle into the web page screen's arguments, failing fast when either of its
 * two string keys is absent or null.
 */
package app.apartment

import android.os.Bundle
import androidx.navigation.NavArgs

/** The web page screen's arguments: the page title and its URL, both required. */
data class WebViewFragmentArgs(val title: String, val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Sets the class loader before any read, so the bundle can unparcel its contents.
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            val title = requireString(bundle, "title")
            val url = requireString(bundle, "url")
            return WebViewFragmentArgs(title, url)
        }

        /**
         * A missing key and a key holding null throw different IllegalArgumentExceptions, so a log
         * tells which case happened.
         */
        private fun requireString(bundle: Bundle, key: String): String {
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            return bundle.getString(key)
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }
}
