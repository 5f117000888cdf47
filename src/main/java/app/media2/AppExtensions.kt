/*
 * Stateless extension helpers used across the app. putSavedValue and observeAndUnsubscribe work as
 * a pair. The first writes a value into the previous back-stack entry's saved state. The second,
 * registered on that receiving screen, delivers the value once and then removes the key.
 */
package app.media2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onStart

internal fun Context.resolveAttrData(attr: Int) = TypedValue().apply {
    theme.resolveAttribute(attr, this, true)
}.data

internal fun Context.loadDrawableRes(@DrawableRes resId: Int) =
    ContextCompat.getDrawable(this, resId)

/**
 * BigInteger(1, ...) reads the digest as a positive number, and %032x pads leading zeros, so the
 * result is always 32 hex digits.
 */
internal fun md5Hex(bs: ByteArray): String  =
    MessageDigest.getInstance("MD5")
        .digest(bs).let { digest -> String.format("%032x", BigInteger(1, digest)) }

/**
 * Emits the current text first, then only changes made while the field has focus. The listener is
 * removed when the collector cancels.
 */
fun EditText.textChangesFlow(): Flow<String> = channelFlow {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (hasFocus()) {
                trySend(s?.toString() ?: "")
            }
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    addTextChangedListener(listener)
    awaitClose { removeTextChangedListener(listener) }
}.onStart {
    emit(text.toString()) // emits current text
}

fun String.capitalizeFirst(): String {
    return if (isNotEmpty()) {
        (if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else this[0].toString()) + substring(1) // Capitalize first char and keep the rest untouched
    } else {
        this
    }
}

/**
 * Any parse failure, such as "" or "1,5", gives 0.
 */
fun String.parseFloatOrZero(): Float {
    return try {
        this.toFloat()
    } catch (e: Exception) {
        0f
    }
}

fun String.parseIntOrZero(): Int {
    return try {
        this.toInt()
    } catch (e: Exception) {
        0
    }
}

/**
 * Goes through the decimal string so the binary float value is not expanded, then truncates toward
 * zero: 4.79f gives "4.7" and -4.79f gives "-4.7".
 */
fun Float.formatOneDecimal(): String =
    BigDecimal(toString())
        .setScale(1, RoundingMode.DOWN)
        .toString()

fun Float.formatFloatOrEmpty(): String {
    return if (this == 0f) "" else this.toInt().toString()
}

inline fun <reified T: Any>NavController.observeAndUnsubscribe(
    key: String,
    lifecycleOwner : LifecycleOwner,
    crossinline observer: (T) -> Unit) {
    // Nothing is observed when there is no current entry. Each delivered value is removed from the
    // current entry's saved state before the callback runs, so it is handled once.
    currentBackStackEntry?.let { entry ->
        entry.savedStateHandle.getLiveData<T>(key)
            .observe(lifecycleOwner, Observer { result ->
                currentBackStackEntry?.savedStateHandle?.remove<T>(key)
                observer(result)
            })
    }
}

/**
 * Returns true for an empty string. isDigit accepts any Unicode digit, not just ASCII 0-9.
 */
fun String.isAllDigits(): Boolean {
    for (i in 0 until length) {
        if (!this[i].isDigit()) return false
    }
    return true
}

inline fun <T, R> Iterable<T>.replaceWhere(
    replacement: R,
    predicate: (T) -> Boolean
): ArrayList<Any?> {
    return mapTo(ArrayList()) {
        if (predicate(it)) replacement else it
    }
}

inline fun <reified T> NavController.putSavedValue(key: String, value: T)  {
    this.previousBackStackEntry?.savedStateHandle?.set(key, value)
}
