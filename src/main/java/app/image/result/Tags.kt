package app.image.result

/**
 * A map of tags keyed by their class.
 */
data class Tags(
    private val tags: Map<Class<*>, Any>
) {

    companion object {
        /** An empty set of tags. */
        @JvmField
        val EMPTY = Tags(mapOf())
    }
}
