package strings

import app.media2.capitalizeFirst as capitalized

/** [text] with its first letter in upper case, e.g. a month name from the "LLLL" pattern. */
fun capitalizeFirst(text: String): String = text.capitalized()

object StringUtils {
    /** [text] with every [target] replaced by [replacement]; no text gives an empty string. */
    fun replace(text: String?, target: String, replacement: String): String =
        text?.replace(target, replacement).orEmpty()

    fun isEmptyList(list: Collection<*>?): Boolean = list.isNullOrEmpty()

    /** A list given as text, e.g. the neighbourhoods of a listing. */
    fun isEmptyList(list: CharSequence?): Boolean = list.isNullOrEmpty()
}
