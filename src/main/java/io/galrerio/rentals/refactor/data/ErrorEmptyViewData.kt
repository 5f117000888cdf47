/*
 * Screen states: an error titled by Int or String, or an empty view.
 */
package io.galrerio.rentals.refactor.data

sealed class ErrorEmptyViewData {

    class ErrorViewData(val title: Int) : ErrorEmptyViewData()

    class ErrorStringViewData(val title: String?, val code: Int? = null) : ErrorEmptyViewData()

    /**
     * Only description is required; every other field defaults to null.
     */
    class EmptyViewData(
        val title: Int? = null,
        val description: Int,
        val imageSrc: Int? = null,
        val retryBtnTitle: Int? = null,
        val link: Int? = null,
        val sizeWidth: Float? = null,
    ) : ErrorEmptyViewData()

}
