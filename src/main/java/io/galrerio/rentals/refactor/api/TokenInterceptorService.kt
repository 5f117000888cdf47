/*
 * Declares read-only device, locale, currency and header-style string values that an
 * implementation supplies on each read.
 */
package io.galrerio.rentals.refactor.api

interface TokenInterceptorService {

    val packageName: String

    val locale: String?

    val currency: String?

    val xDeviceId: String

    val xUserAgent: String

    val language: String

    val userAgent: String

    val accept: String

}
