package io.galrerio.rentals.refactor.api

import android.content.Context
import app.utils.prefs.Prefs
import io.galrerio.rentals.refactor.api.service.TokenApiService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the session token on the device. A hard update renews it through
 * accounts/sessions/refresh (ApiInterceptor asks for one when the backend answers 401).
 */
class TokenManagerImpl(
    context: Context,
    private val tokenApiService: TokenApiService
) : TokenManager {

    private val prefs = Prefs(context)

    // Requests run in parallel and may all be answered 401 for the same expired token, while the
    // backend accepts each token for one refresh only. ApiInterceptor reads the token and answers
    // the challenge on the thread of the request, so the token handed out last on a thread is the
    // one its request was sent with; one refresh runs at a time.
    private val sentToken = ThreadLocal<String>()
    private val refreshLock = Mutex()

    private fun storedToken(): String = prefs.get(KEY_TOKEN, String::class.java, "")

    /**
     * Without a stored token there is nothing to renew, and "" is returned. A refresh that fails
     * also gives "", which tells the caller that the session is gone. A token that another request
     * renewed already, after this thread's request was sent, is returned as it is.
     */
    override suspend fun getToken(hardUpdate: Boolean): String {
        if (!hardUpdate) {
            return storedToken().also { sentToken.set(it) }
        }
        val sent = sentToken.get()
        return refreshLock.withLock {
            val token = storedToken()
            if (token.isEmpty() || (sent != null && sent != token)) {
                return@withLock token
            }
            try {
                tokenApiService.accountSessionsRefresh(token).token.also { updateToken(it) }
            } catch (e: Exception) {
                ""
            }
        }
    }

    override fun userAuthorized(): Boolean = storedToken().isNotEmpty()

    override fun logOut() {
        prefs.put("", KEY_TOKEN)
    }

    override fun updateToken(token: String) {
        prefs.put(token, KEY_TOKEN)
    }

    companion object {
        private const val KEY_TOKEN = "session_token"
    }
}
