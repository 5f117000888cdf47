/*
 * Builds the upload verification view model from a caller-passed verify type, plus profile and KYC
 * repositories resolved from the Koin scope.
 */
package app.di

import app.verify.VerifyUploadViewModel
import io.galrerio.rentals.refactor.api.repository.KYCRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.verify.VerifyType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object VerifyViewModelDefinition : Function2<Scope2, ParametersHolder, VerifyUploadViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): VerifyUploadViewModel {
        // The single passed value must be a non-null VerifyType, or the cast below throws.
        val (type: Any?) = p2
        return VerifyUploadViewModel(type as VerifyType, p1.get<ProfileRepository>(), p1.get<KYCRepository>())
    }

}
