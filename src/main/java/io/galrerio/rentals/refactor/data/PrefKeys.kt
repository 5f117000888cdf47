/*
 * Shared string keys for stored preferences such as session, user roles, device, currency,
 * filters, promo codes and language, so readers and writers use the same names. Changing any
 * string here stops the code finding values saved under the old key.
 */
package io.galrerio.rentals.refactor.data

object PrefKeys {
    const val FIRST_RUN = "first_run"

    const val SESSION = "session"
    const val HOST = "host"
    const val GUEST = "guest"

    const val USER_AGENT = "user_agent"
    const val DEVICE_ID = "device_id"

    const val DEFAULT_CREDIT_CARD = "default_card"

    const val ACCOUNT_TYPE = "account_type"
    const val VERIFY = "verify"

    const val DEVICE_PUSH_TOKEN = "device_push_token"

    const val CURRENCY = "currency_new_2023"

    const val USER_EDITABLE_DATA_HOST = "user_editable_data_host"
    const val USER_EDITABLE_DATA_GUEST = "user_editable_data_guest"

    const val FILTER_SAVING_DATA_NEW = "filter_saving_data_new"
    const val FILTER_ON_BOARDING = "filter_on_boarding"

    const val CURRENT_TRIP = "current_trip_list"

    const val PROMO_CODE_SAVED = "promo_code_saved"
    const val PROMO_CODE_UNCHECKED = "promo_code_unchecked"

    const val LANGUAGE = "language_new2"
    const val LANGUAGE_SET = "language_set"
}
