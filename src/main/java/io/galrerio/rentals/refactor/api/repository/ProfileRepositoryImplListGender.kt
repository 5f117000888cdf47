/*
 * Gender options for profile settings in a fixed order, with the empty choice last.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.profile.ProfileSettingGender

internal fun listGenderValues() = listOf(
    ProfileSettingGender.GENDER_FEMALE,
    ProfileSettingGender.GENDER_MALE,
    ProfileSettingGender.GENDER_NON_BINARY,
    ProfileSettingGender.GENDER_EMPTY,
)
