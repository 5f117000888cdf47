/*
 * Extension aliases that let repository code reach UserUtilService's current user and language,
 * and a few data fields, under several call names; each one only forwards to the existing member
 * or constructor.
 */
package io.galrerio.rentals.refactor.api.repository

import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage

/*
 * The call forms in which the repositories read UserUtilService's current user and language.
 */

internal fun UserUtilService.getCurrentUser() = currentUser

internal fun UserUtilService.getUser() = currentUser

internal fun UserUtilService.currentUser() = currentUser

internal val UserUtilService.language get() = getLanguage()

internal fun ProfileSettingLanguage.getLocaleAndroid() = localeAndroid

/**
 * Children are counted by the ages list, so each child needs an age entry.
 */
internal val io.galrerio.rentals.refactor.data.TopSearchHeaderItem.childrenCount get() = childrenAges.size

internal fun HostRepositoryImpl.getListCalendarHowFar() = HostRepositoryImplListCalendarHowFar()

internal fun HostRepositoryImpl.getListCalendarHowLate() = HostRepositoryImplListCalendarHowLate()

internal fun UserUtilService.account() = currentUser
