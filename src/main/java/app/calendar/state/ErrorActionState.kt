/*
 * Models the error outcomes a screen can receive: an error with ErrorAction data, an error with
 * string data, a wrapper around an ActionEvent, and a no-error marker.
 */
package app.calendar.state

import io.galrerio.rentals.refactor.data.ErrorAction

/**
 * One-off events. Both error cases compare by payload, while ErrorDataState keeps identity equality, so
 * two events with equal data stay distinct.
 */
sealed class ErrorActionState {
    /**
     * Whether two SingleErrorState values are equal depends only on ErrorActionData's own equals,
     * so two instances built from the same data match only if that type compares by value.
     */
    class SingleErrorState(val errorData: ErrorAction.ErrorActionData) : ErrorActionState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleErrorState) return false

            if (errorData != other.errorData) return false

            return true
        }

        /**
         * Hashes only errorData so that states which are equal also hash alike, as equals and
         * hashCode must agree.
         */
        override fun hashCode(): Int {
            return errorData.hashCode()
        }

        override fun toString(): String {
            return "SingleErrorState(errorData=$errorData)"
        }
    }

    /**
     * Same payload-based equality as SingleErrorState, applied to string error data.
     */
    class SingleErrorStrState(val errorData: ErrorAction.ErrorStringActionData) : ErrorActionState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleErrorStrState) return false

            if (errorData != other.errorData) return false

            return true
        }

        override fun hashCode(): Int {
            return errorData.hashCode()
        }

        override fun toString(): String {
            return "SingleErrorStrState(errorData=$errorData)"
        }
    }

    class ErrorDataState(val state: ActionEvent) : ErrorActionState()

    /**
     * NoErrorState is a singleton, so each reference to it is equal by identity.
     */
    object NoErrorState : ErrorActionState()
}
