package app.ui

/**
 * A list source that loads page by page: loadMore fetches the next page unless one is loading
 * or all have been loaded.
 */
interface Pageable {
    fun isLoading(): Boolean

    fun loadMore()

    fun hasLoadedAll(): Boolean
}
