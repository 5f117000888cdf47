/*
 * Creates the phone verification view model from a passed number and a passed Boolean, plus two
 * scope dependencies.
 */
package app.di

import app.profile.settings.UserUtilService
import app.verify.VerifyPhoneViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object IntParamViewModelDefinition : Function2<Scope2, ParametersHolder, VerifyPhoneViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): VerifyPhoneViewModel {
        val (int: Any?, isPhone: Any?) = p2
        // Any Number type is accepted and narrowed with toInt, so a Long 42L arrives as 42.
        return VerifyPhoneViewModel((int as Number).toInt(), isPhone as Boolean, p1.get<ProfileRepository>(), p1.get<UserUtilService>())
    }

}
