/*
 * Lists the states of a paged list screen: Initial and Loading singletons, a single ListState, a
 * list of adapter entities, an error view and an empty view. Each case that carries data overrides
 * equals and hashCode over its single field, so two instances with equal payloads compare equal
 * even when they are different objects. DataSingle and DataList print under the names
 * DataSingleState and DataListState rather than their class names.
 */
package app.calendar.state

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData

sealed class PagerState {
    object Initial : PagerState()

    object Loading : PagerState()

    /**
     * Equality rests on ListState's equals, so two DataSingle values match only as far as their
     * ListState values do.
     */
    class DataSingle(val data: ListState) : PagerState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataSingle) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "DataSingleState(data=$data)"
        }
    }

    /**
     * Compares with List.equals, so two DataList values holding the same elements in the same
     * order are equal even when the lists are different instances.
     */
    class DataList(val items: List<AdapterEntity>) : PagerState() {
        override fun toString(): String {
            return "DataListState(data=$items)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataList) return false

            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            return items.hashCode()
        }
    }

    /**
     * Two ErrorState values match only if their ErrorEmptyViewData payloads are equal.
     */
    class ErrorState(val errorData: ErrorEmptyViewData) : PagerState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorState) return false

            if (errorData != other.errorData) return false

            return true
        }

        override fun hashCode(): Int {
            return errorData.hashCode()
        }

        override fun toString(): String {
            return "ErrorState(errorData=$errorData)"
        }
    }

    /**
     * Takes only the EmptyViewData subtype, so an error payload cannot be wrapped as an empty
     * state.
     */
    class EmptyState(val emptyData: ErrorEmptyViewData.EmptyViewData) : PagerState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmptyState) return false

            if (emptyData != other.emptyData) return false

            return true
        }

        override fun hashCode(): Int {
            return emptyData.hashCode()
        }

        override fun toString(): String {
            return "EmptyState(emptyData=$emptyData)"
        }
    }
}
