/*
 * Exposes an item's payload as any object or as a Bundle, either of which may be null.
 */
package io.galrerio.rentals.refactor.data

import android.os.Bundle

interface PayloadAdapterEntity {
    fun getPayloadData(): Any?
    fun getPayloadBundle(): Bundle?
}
