/*
 * Sends card details to a payment endpoint and makes a plain GET to any given address, both
 * returning raw text. Neither call uses the base URL, because each takes a full address per call.
 */
package io.galrerio.rentals.refactor.api.service

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * **`MangoPayApiService`** - сервис для добавления кредитки.
 */
interface MangoPayApiService {

    @FormUrlEncoded
    @POST
    suspend fun addCreditCardMangoPay(
        @Header("Content-Type")
        token: String = "application/x-www-form-urlencoded;charset=UTF-8",
        @Url() url: String,
        @Field("accessKeyRef") accessKeyRef: String,
        @Field("data") data: String,
        @Field("cardNumber") cardNumber: String,
        @Field("cardExpirationDate") cardExpirationDate: String,
        @Field("cardCvx") cardCvx: String,
    ): String

    /**
     * Makes a GET to the address given by the caller and returns the body as a String.
     */
    @GET
    suspend fun cloudFlareRequest(@Url() url: String): String
}
