/*
 * Rebuilds the country dialog's rows: it refills the view model's countries from the profile
 * repository, turns each entry into a drop-down row, and posts one items state with spacers 3 and
 * 4 before the rows and 1 and 2 after them.
 */
package app.viewmodel

import android.content.Context
import com.karta.R
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.search.ChildAgeSpaceItem

// Loads countries or phone codes for the request code and shows them between spacer rows.
suspend fun CountryDialogViewModel.BottomSelectDialogContinuation(context: Context) {
    // Cleared first so that a repeated call does not stack rows. A request code other than 1 or 2
    // leaves the list empty, so only the four spacers are posted.
    countries.clear()
    if (requestCode == 1) {
        postActionResultSilently(profileRepository.getListCountry("")) {
            countries.addAll(it)
        }


    }
    if (requestCode == 2)
        countries.addAll(
            profileRepository.getListCountryPhoneCodes("")
        )

    val extraAge = listOf(
        ChildAgeSpaceItem(1),
        ChildAgeSpaceItem(2)
    )

    val allItems = countries.map {
        // Phone-code rows use the name as the id, and a null code becomes an empty string in the
        // label. Any other entry type becomes ChildAgeSpaceItem(0).
        when (it) {
            is CountryItem -> DropDownString(it.id, stringName = it.name)
            is CountryPhoneItem -> DropDownString(
                it.name,
                stringName = context.getString(R.string.country_search_name_with_code, it.name, it.code ?: "")
            )
            else -> ChildAgeSpaceItem(0)
        }
    } + extraAge

    state.value = (itemsState((listOf(ChildAgeSpaceItem(3), ChildAgeSpaceItem(4)) + allItems)))


}
