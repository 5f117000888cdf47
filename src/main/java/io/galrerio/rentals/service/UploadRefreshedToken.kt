package io.galrerio.rentals.service

import io.galrerio.rentals.refactor.api.repository.ProfileRepository

/**
 * Sends a refreshed messaging token to the backend (POST accounts/sessions/device). The result is
 * not used.
 */
suspend fun uploadRefreshedToken(profileRepository: ProfileRepository, fcmToken: String) {
    profileRepository.accountDeviceTokenRefresh(fcmToken)
}
