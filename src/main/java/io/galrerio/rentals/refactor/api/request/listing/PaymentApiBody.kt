/*
 * Payment request body: method id, browser info, return and cancel URLs.
 */
package io.galrerio.rentals.refactor.api.request.listing

data class PaymentApiBody(
    val method_id: String, val browser_info: BrowserInfoApiBody, val return_url: String, val cancel_url: String
)
