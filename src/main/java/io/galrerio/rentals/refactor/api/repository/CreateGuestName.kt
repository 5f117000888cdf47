/*
 * Builds the rows of a guest-name form. It starts with an adult header and one field per adult,
 * the first filled from the current profile. When there are children, it adds a child header and
 * one field per child age. A GuestNameBelow row always comes last.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultHeader
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameBelow
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameChildField
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameChildHeader

suspend fun ProfileRepositoryImpl.createGuestName(
    searchData: TopSearchHeaderItem,
    isChildrenDateRequired: Boolean
): ArrayList<AdapterEntity> {
    val list = ArrayList<AdapterEntity>()
    list.add(GuestNameAdultHeader())
    // The first adult is filled from the current profile, so adults = 3 gives field 1 with the
    // profile names and fields 2 and 3 blank. The loop is skipped when adults is 0 or less.
    if (searchData.adults >= 1) {
        for (index in 1..searchData.adults) {
            if (index == 1) {
                val profile = userUtilService.getCurrentUser()
                list.add(
                    GuestNameAdultField(
                        index,
                        profile.firstName,
                        profile.lastName
                    )
                )
            } else {
                list.add(GuestNameAdultField(index, "", ""))
            }
        }
    }

    // childrenCount only decides whether this section appears, while the rows come from
    // childrenAges, numbered from 1. The last flag is set only when age ≥ 2 and
    // isChildrenDateRequired, so ages [1, 5] with the flag on give false, then true.
    if (searchData.childrenCount > 0) {
        list.add(GuestNameChildHeader())
        searchData.childrenAges.forEachIndexed { index, age ->
            list.add(
                GuestNameChildField(
                    index + 1, age, "",
                    "", false, age >= 2 && isChildrenDateRequired
                )
            )
        }
    }

    list.add(GuestNameBelow())
    return list
}
