package io.galrerio.rentals.refactor.api.repository

import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.ProfileContainer
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData

/*
 * The call forms in which the profile repository stores a signed-in account in UserUtilService
 * and reads it back.
 */

internal fun UserUtilService.setProfiles(guest: ProfileAccountData.Profile, host: ProfileAccountData.Profile?) =
    saveProfiles(guest, host)

internal fun UserUtilService.setSessions(sessions: ProfileSessionsItem) = setSession(sessions)

internal fun UserUtilService.saveSessions(sessions: ProfileSessionsItem) = setSession(sessions)

internal fun UserUtilService.setVerifyData(verifyData: VerifyData) = setVerificationData(verifyData)

internal fun UserUtilService.saveVerifyData(verifyData: VerifyData) = setVerificationData(verifyData)

internal val UserUtilService.verificationData get() = getVerificationData()

/** The stored verification's document status; without one, none has been sent. */
internal val VerifyData?.statusDocs: Int get() = this?.statusDocs ?: VerifyData.DOCS_STATUS_EMPTY

internal fun ProfileAccountData.getProfileGuest() = profileGuest

internal fun ProfileAccountData.getProfileHost() = profileHost

internal fun ProfileAccountData.getSessions() = sessions

internal fun ProfileAccountData.getVerifyData() = verifyData

/** The signed-in user, sessions and verification as they are stored now. */
internal fun UserUtilService.asProfileContainer(): ProfileContainer = object : ProfileContainer {
    override val currentUser = this@asProfileContainer.currentUser
    override val sessions = getSessions()
    override val verificationData = getVerificationData()
}

/**
 * Whether getProfileMenu gives the traveller's menu (trips; "become a host" while no host profile
 * exists): true in guest mode.
 */
internal fun UserUtilService.isHost() = isGuest()
