package collections

/** List helpers that the data and view classes call by this name. */
object CollectionJoiner {

    /** The first element, or null for an empty list (a guest list without names). */
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
