package network

import android.content.Context
import com.karta.R
import org.koin.core.context.GlobalContext

/**
 * The backend's addresses: the site root (R.string.url), REST (R.string.url_api; the SSE search is
 * its "multisearch") and the websocket (R.string.url_socket). The system property karta.url, a
 * site root such as http://127.0.0.1:8080, overrides all three: REST at <root>/api/, the websocket
 * at <root>/api/ws.
 */
object BaseUrls {
    private val root: String?
        get() = System.getProperty("karta.url")?.trimEnd('/')

    // Read from the app's Context in the started container
    private fun resource(id: Int): String = GlobalContext.get().get<Context>().getString(id)

    val site: String
        get() = root ?: resource(R.string.url)

    val api: String
        get() = root?.plus("/api/") ?: resource(R.string.url_api)

    val socket: String
        get() = root?.let { it.replaceFirst("http", "ws") + "/api/ws" } ?: resource(R.string.url_socket)
}
