package io.galrerio.rentals.refactor.api

import android.content.Context
import app.utils.prefs.Prefs
import io.galrerio.rentals.refactor.api.service.TokenApiService

/**
 * Keeps the session token on the device. A hard update renews it through
 * accounts/sessions/refresh (ApiInterceptor asks for one when the backend answers 401).
 */
class TokenManagerImpl(
    context: Context,
    private val tokenApiService: TokenApiService
) : TokenManager {

    private val prefs = Prefs(context)

    private fun storedToken(): String = prefs.get(KEY_TOKEN, String::class.java, "")

    /**
     * Without a stored token there is nothing to renew, and "" is returned. A refresh that fails
     * also gives "", which tells the caller that the session is gone.
     */
    override suspend fun getToken(hardUpdate: Boolean): String {
        val token = storedToken()
        if (!hardUpdate || token.isEmpty()) {
            return token
        }
        return try {
            tokenApiService.accountSessionsRefresh(token).token.also { updateToken(it) }
        } catch (e: Exception) {
            ""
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
