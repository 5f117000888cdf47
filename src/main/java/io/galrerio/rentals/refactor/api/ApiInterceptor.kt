package io.galrerio.rentals.refactor.api

import fk.e_2
import kotlinx.coroutines.runBlocking
import rj.a0_2
import rj.b_2
import rj.d0_2
import rj.e0_2
import rj.f0_2
import rj.h0_2
import rj.v_2
import app.profile.settings.AuthRepository
import app.profile.settings.UserUtilService

/**
 * Adds the auth and common headers to every request, and also answers auth challenges for the same
 * client.
 */
class ApiInterceptor(
    private val userUtilService: UserUtilService,
    private val profileSettingsService: AuthRepository,
    private val service: ApiInterceptorService,
) : v_2, b_2 {

    /**
     * Token refresh is tried only on the first challenge. If an earlier response exists, the user
     * is refreshed instead, and returning null stops any further retry.
     */
    override fun authenticate(route: h0_2?, response: e0_2): a0_2? {
        if (response.retryCount > 0) {
            runBlocking { userUtilService.refreshUser() }
        } else {
            when (val newToken = runBlocking { service.updateToken() }) {
                "" -> {
                    runBlocking { userUtilService.refreshUser() }
                }
                else -> {
                    tl.a_2.a("Token authenticate updated")
                    // Retries the challenged request with the new token.
                    return a0_2.a_2(response.a)
                        .apply { c("Authorization", newToken) }
                        .a()
                }
            }
        }
        return null
    }

    override fun intercept(chain: v_2.a_2): e0_2 {
        val token = runBlocking { service.getToken() }
        // Matched case-insensitively against the path fragments below.
        val defaultToken = chain.request().a.i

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
                    defaultToken.contains("packages/confirm", true) -> userUtilService.currentToken()
                else -> token
            }
            else -> token
        }

        // Estimate calls use the current token only when it is not blank; otherwise the empty
        // value is sent.
        val finalToken = when {
            tokenToSet.isEmpty() && userUtilService.currentToken().isNotBlank() &&
                (
                    defaultToken.contains("offers/estimate", true) ||
                        defaultToken.contains("packages/estimate", true)
                    )
            -> userUtilService.currentToken()
            else -> tokenToSet
        }

        val request = a0_2.a_2(chain.request())
            .apply { c("Authorization", finalToken) }
        // The common headers are applied after Authorization is set.
        return chain.a(request.generateHeader(chain, service, profileSettingsService).a())
    }
}

fun a0_2.a_2.generateHeader(
    chain: v_2.a_2,
    service: TokenInterceptorService,
    profileSettingsService: AuthRepository
): a0_2.a_2 {
    c("Content-Type", "application/json")
    c("Origin", service.packageName)
    c("Referer", service.packageName)
    c("User-Agent", profileSettingsService.userAgent)
    c("X-User-Agent", service.xUserAgent)
    c("X-Device-Id", service.xDeviceId)
    c("Accept", service.accept)
    c("Accept-Language", service.language)
    c("X-Locale", service.locale)
    // X-Currency is sent only when a currency is set.
    service.currency?.let { c("X-Currency", it) }
    d(chain.request().b, chain.request().d)
    return this
}

// Number of earlier responses in the chain
private val e0_2.retryCount: Int
    get() {
        // For example, 0 for the first response, or 1 after one retry.
        var result = 0
        var response: e0_2? = this.j
        while (response != null) {
            result++
            response = response.j
        }
        return result
    }

fun bodyToString(request: d0_2?): String? {
    return try {
        val buffer = e_2()
        // A null request gives an empty string; a failure while writing gives null.
        if (request == null) return ""
        request.c(buffer)
        buffer.g0()
    } catch (e: Exception) {
        println(e)
        null
    }
}

fun responseToString(response: f0_2?): String? {
    return try {
        val source = response!!.source()
        // Requests the whole body and reads a clone, so the original buffer is left unread for the
        // caller.
        source.g(java.lang.Long.MAX_VALUE)
        val buffer = source.d().clone()

        buffer.W(Charsets.UTF_8)
    } catch (e: Exception) {
        println(e)
        null
    }
}
