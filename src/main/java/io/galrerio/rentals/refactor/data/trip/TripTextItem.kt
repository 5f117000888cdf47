package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity

data class TripTextItem(
    val title: Int,
    val value: String,
    val status: String? = null
) : AdapterEntity {

    /** The trip mapping's names for the same row: a title and its text. */
    constructor(text: String, title: Int, status: String? = null) : this(title, text, status)
    /**
     * The Int title is the id, so two text items with the same title share one id.
     */
    override fun id(): Any {
        return title
    }

    override fun content(): Any {
        return StringBuilder().append(title).append(value).toString()
    }
}
