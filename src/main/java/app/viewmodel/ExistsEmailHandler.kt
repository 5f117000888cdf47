/*
 * Handles the result of a profile-exists lookup for the confirm-email screen: if a profile exists,
 * it posts an error action on the view model, and in every case it stores the result in the shared
 * flag.
 */
package app.viewmodel

import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileExistsInfoWithCountry
import kotlin.jvm.internal.Ref

class ExistsEmailHandler(
    private val viewModel: ProfileConfirmEmailViewModel,
    private val existsFlag: Ref.BooleanRef
) : (ProfileExistsInfoWithCountry) -> Unit {

    override fun invoke(country: ProfileExistsInfoWithCountry) = with(viewModel) {
        if (country.profileExists) actions.value = errorActionCommand(R.string.profile_confirm_email_error_exists_email)
        existsFlag.element = country.profileExists
    }

}
