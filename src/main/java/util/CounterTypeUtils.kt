package util

/**
 * The section types of the typed views, as numbers: the type read from the viewType attribute
 * must be one of values(count), and ordinal gives the branch it selects.
 */
object CounterTypeUtils {
    @JvmStatic
    fun values(count: Int): List<Int> = List(count) { it }

    @JvmStatic
    fun ordinal(type: Int): Int = type
}
