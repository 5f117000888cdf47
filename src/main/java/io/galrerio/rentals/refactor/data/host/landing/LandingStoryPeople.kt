/*
 * Story entry keyed by its numeric id, with a url and optional text and author ints.
 */
package io.galrerio.rentals.refactor.data.host.landing

import io.galrerio.rentals.refactor.data.AdapterEntity

class LandingStoryPeople(val id: Int, val url: String, val text: Int?, val author: Int?) : AdapterEntity {
    override fun id() = id

    /**
     * Null text or author become the word null: for example, 5, "u", null, 2 gives "5unull2".
     */
    override fun content() = id.toString() + url + text + author
}
