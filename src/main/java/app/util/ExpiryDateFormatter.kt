package app.util

/**
 * The card form's expiry date in the "MM/yy" form that AddCreditCard.expirationValid parses: a month
 * typed as one digit that no second digit can follow (2 to 9) gets its leading zero.
 */
object ExpiryDateFormatter {
    fun normalizeExpiryDate(formatted: String): String {
        val month = formatted.substringBefore("/")
        return if (month.length == 1 && month[0] in '2'..'9') "0$formatted" else formatted
    }
}
