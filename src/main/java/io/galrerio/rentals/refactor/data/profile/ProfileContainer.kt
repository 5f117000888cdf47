/*
 * Exposes the current profile, its sessions and verification data; any of these may be null and
 * callers must handle that.
 */
package io.galrerio.rentals.refactor.data.profile

import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData

interface ProfileContainer {
    val currentUser: ProfileAccountData.Profile?
    val sessions: ProfileSessionsItem?
    val verificationData: VerifyData?
}
