/*
 * Puts an Authorization token and a fixed set of client headers on each OkHttp request, and as
 * authenticator refreshes the token once after a challenge. The token comes from
 * ApiInterceptorService, and for listed paths it falls back to UserUtilService's token;
 * generateHeader then adds the rest. runBlocking bridges the suspend services into OkHttp's
 * synchronous callbacks. The helpers count retries and read bodies as text.
 */
package io.galrerio.rentals.refactor.api

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Route
import okio.Buffer
import app.profile.settings.AuthRepository
import app.profile.settings.UserUtilService

class ApiInterceptor(
    private val userUtilService: UserUtilService,
    private val profileSettingsService: AuthRepository,
    private val service: ApiInterceptorService,
) : Interceptor, Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Any earlier response means the refreshed token has already failed, so the stored user is
        // cleared and returning null stops OkHttp from retrying.
        if (response.retryCount > 0) {
            runBlocking { userUtilService.clear() }
        } else {
            // An empty refreshed token counts as a failed refresh; any other value resends the
            // original request with that token.
            when (val newToken = runBlocking { service.updateToken() }) {
                "" -> {
                    runBlocking { userUtilService.clear() }
                }
                else -> {
                    logging.AppLogger.log("Token authenticate updated")
                    return response.request.newBuilder()
                        .apply { header("Authorization", newToken) }
                        .build()
                }
            }
        }
        return null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { service.getToken() }
        // defaultToken is the full request URL; the checks below match path fragments in it,
        // ignoring case.
        val defaultToken = chain.request().url.toString()

        // Without a session token these calls fall back to the user's current token
        val tokenToSet = when {
            token.isEmpty() -> when {
                defaultToken.contains("trips/create", true) ||
                    defaultToken.contains("trips/confirm", true) ||
                    defaultToken.contains("offers/create", true) ||
                    defaultToken.contains("billing/payin/method/default", true) ||
                    defaultToken.contains("billing/payin/method/list", true) ||
                    defaultToken.contains("billing/payin/method/delete", true) ||
                    defaultToken.contains("billing/payin/method/create", true) ||
                    defaultToken.contains("billing/payin/method/register", true) ||
                    defaultToken.contains("accounts/password/change", true) ||
                    defaultToken.contains("accounts/current", true) ||
                    defaultToken.contains("offers/check", true) ||
                    defaultToken.contains("packages/create", true) ||
                    defaultToken.contains("packages/confirm", true) -> userUtilService.getToken()
                else -> token
            }
            else -> token
        }

        val finalToken = when {
            // Estimate paths take the user token only when both earlier steps left the token
            // empty. With an empty service token, ".../offers/estimate" and user token "abc", the
            // first step gives "" and this one gives "abc".
            tokenToSet.isEmpty() && userUtilService.getToken().isNotBlank() &&
                (
                    defaultToken.contains("offers/estimate", true) ||
                        defaultToken.contains("packages/estimate", true)
                    )
            -> userUtilService.getToken()
            else -> tokenToSet
        }

        val request = chain.request().newBuilder()
            .apply { header("Authorization", finalToken) }
        return chain.proceed(request.generateHeader(chain, service, profileSettingsService).build())
    }
}

/**
 * header() replaces any earlier value of the same name. X-Locale throws when locale is null, while
 * X-Currency is just left out, and the incoming request's method and body are kept.
 */
fun Request.Builder.generateHeader(
    chain: Interceptor.Chain,
    service: TokenInterceptorService,
    profileSettingsService: AuthRepository
): Request.Builder {
    header("Content-Type", "application/json")
    header("Origin", service.packageName)
    header("Referer", service.packageName)
    header("User-Agent", profileSettingsService.userAgent)
    header("X-User-Agent", service.xUserAgent)
    header("X-Device-Id", service.xDeviceId)
    header("Accept", service.accept)
    header("Accept-Language", service.language)
    header("X-Locale", service.locale!!)
    service.currency?.let { header("X-Currency", it) }
    method(chain.request().method, chain.request().body)
    return this
}

// Number of earlier responses in the chain
private val Response.retryCount: Int
    get() {
        // The first 401 has no prior response and counts 0; the response to its retry counts 1.
        var result = 0
        var response: Response? = this.priorResponse
        while (response != null) {
            result++
            response = response.priorResponse
        }
        return result
    }

fun bodyToString(request: RequestBody?): String? {
    return try {
        val buffer = Buffer()
        // A null body gives an empty string, and a failure while writing gives null.
        if (request == null) return ""
        request.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: Exception) {
        println(e)
        null
    }
}

fun responseToString(response: ResponseBody?): String? {
    return try {
        val source = response!!.source()
        // Pulls the whole body into the source's buffer and reads a clone, so the original bytes
        // stay unread for the next consumer. A null body throws inside the try and gives null.
        source.request(java.lang.Long.MAX_VALUE)
        val buffer = source.buffer.clone()

        buffer.readString(Charsets.UTF_8)
    } catch (e: Exception) {
        println(e)
        null
    }
}
