/*
 * Stores card details as mutable strings and validates them. Companion helpers turn a number's
 * prefix and length into a brand name, then into a drawable. Getters split the holder, mask the
 * number and parse the MM/yy expiry. isValid combines length checks with expirationValid, while
 * the Luhn check in cardNumberValid is called separately.
 */
package io.galrerio.rentals.refactor.data.profile.billing

import com.karta.R
import logging.AppLogger
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import app.calendar.util.englishLocale
import java.util.regex.Pattern

data class AddCreditCard(
    var number: String,
    var expirationDate: String,
    var holder: String,
    var cvc: String
) {

    companion object {
        const val CARD_EXPIRATION_DIVIDER = "/"

        /**
         * One shared instance with var fields, so any change to it is seen by every user.
         */
        val EMPTY_CREDIT_CARD =
            AddCreditCard(
                number = "",
                expirationDate = "",
                holder = "",
                cvc = ""
            )

        /**
         * The first matching pattern wins; the patterns accept digits only, so spaces or dashes
         * yield "unknown".
         */
        fun getCreditCardType(number: String): String = when {
            Pattern.compile("^4[0-9]{12}(?:[0-9]{3})?$").matcher(number).matches() -> "visa"
            Pattern.compile("^5[1-5][0-9]{14}$").matcher(number).matches() -> "mastercard"
            Pattern.compile("^3[47][0-9]{13}$").matcher(number).matches() -> "amex"
            Pattern.compile("^6(?:011|5[0-9]{2})[0-9]{12}$").matcher(number).matches() -> "discover"
            Pattern.compile("^(?:2131|1800|35\\d{3})\\d{11}$").matcher(number).matches() -> "jcb"
            Pattern.compile("^(62[0-9]{14,17})$").matcher(number).matches() -> "unionpay"
            else -> "unknown"
        }

        fun getCreditCardImage(number: String): Int = getCreditCardImageByType(getCreditCardType(number))

        /**
         * Any other type, including "unknown", gets the generic card icon.
         */
        fun getCreditCardImageByType(type: String): Int =
            when (type) {
                "mastercard" -> R.drawable.ic_card_mastercard
                "unionpay" -> R.drawable.ic_card_unionpay
                "jcb" -> R.drawable.ic_card_jcb
                "amex" -> R.drawable.ic_card_amex
                "visa" -> R.drawable.ic_card_visa
                "discover" -> R.drawable.ic_card_discover
                else -> R.drawable.ic_card
            }
    }

    /**
     * Without a space, both getters return the whole holder; for "A B C", firstName is "A" and
     * lastName is "C", dropping middle words.
     */
    inline val firstName
        get() = holder.substringBefore(" ", holder)

    inline val lastName
        get() = holder.substringAfterLast(" ", holder)

    /**
     * Keeps the first two and last four characters: "1234567890123456" becomes "12** **** ****
     * 3456".
     */
    inline val numberObfuscated
        get() =
            "${number.take(2)}** **** **** ${number.takeLast(4)}"

    inline val expirationDateWithoutDivider
        get() = expirationDate.replace(CARD_EXPIRATION_DIVIDER, "")

    inline val month
        get() = expirationDate.substringBefore(CARD_EXPIRATION_DIVIDER).toInt()

    /**
     * Prefixes "20" to the part after "/", so "12/34" gives year 2034; a non-numeric part throws
     * NumberFormatException.
     */
    inline val year
        get() = ("20" + expirationDate.substringAfter(CARD_EXPIRATION_DIVIDER, expirationDate)).toInt()

    /**
     * && binds tighter than ||, so skipHolder alone passes the holder check; length 5 matches
     * "MM/yy".
     */
    fun isValid(skipHolder: Boolean = false) =
        (number.length == 16 || number.length == 15)
            && expirationDate.length == 5
            && (skipHolder || holder.isNotBlank() && holder.contains(" "))
            && (cvc.length == 3 || cvc.length == 4)
            && expirationValid()

    fun cvvValid(): Boolean = cvc.length == 3 || cvc.length == 4

    fun expirationValid(): Boolean {
        val pattern = "MM/yy"

        val parsedDate = if (expirationDate.isNotBlank()) {
            AppLogger.verbose("Try parse ${expirationDate} into $pattern")
            try {
                if (pattern == "MM/yy") {
                    // atEndOfMonth plus the !isBefore check keeps a card valid through the last
                    // day of its expiry month.
                    YearMonth.parse(
                        expirationDate,
                        DateTimeFormatter.ofPattern("MM/yy")
                    ).atEndOfMonth()
                } else {
                    LocalDate.parse(
                        expirationDate,
                        DateTimeFormatter.ofPattern(pattern, englishLocale)
                    )
                }
            } catch (e: Exception) {
                AppLogger.debug("Can't parse locale ${expirationDate} into $pattern")
                null
            }
        } else {
            null
        }

        AppLogger.verbose("Expiration date is $parsedDate, current ${LocalDate.now()}")

        return parsedDate != null && !parsedDate.isBefore(LocalDate.now())
    }

    // Luhn checksum for 16-digit numbers
    fun cardNumberValid(): Boolean {
        // Other lengths, including 15 digits, skip the checksum and pass.
        if (number.length == 16) {
            val digits = number.trim().map { Character.getNumericValue(it) }
            // Even indexes are doubled, minus 9 when above 9: digit 7 gives 14 - 9 = 5, and digit
            // 3 gives 6.
            val weighted = digits.mapIndexed { index, digit ->
                if (index % 2 == 0) {
                    if (digit < 5) digit * 2 else digit * 2 - 9
                } else {
                    digit
                }
            }
            if (weighted.sum() % 10 != 0) {
                return false
            }
        }
        return true
    }
}
