/*
 * Declares one call that uploads verification documents for a VerifyType, wrapping Success in
 * ResultWrapper.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.profile.verify.VerifyType

interface KYCRepository {

    suspend fun uploadDocuments(verifyItem: VerifyType): ResultWrapper<Success>

}
