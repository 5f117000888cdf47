package app.di

import app.verify.VerifyUploadViewModel
import io.galrerio.rentals.refactor.api.repository.KYCRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.verify.VerifyType
import sk.ParametersHolder
import vk.Scope2

object VerifyViewModelDefinition : Function2<Scope2, ParametersHolder, VerifyUploadViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): VerifyUploadViewModel {
        // The only parameter is a VerifyType; both repositories come from the scope, profile
        // before KYC.
        val (type) = p2
        return VerifyUploadViewModel(type as VerifyType, p1.get<ProfileRepository>(), p1.get<KYCRepository>())
    }

}
