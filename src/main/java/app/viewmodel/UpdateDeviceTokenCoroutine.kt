/*
 * Sends the push token to the profile repository, and then disables the push-token flag through
 * the result block.
 */
package app.viewmodel

suspend fun MainViewModel.updateDeviceTokenCoroutine(token: String) {
    val result = profileRepository.accountDeviceTokenRefresh(token)
    postActionResultSilently(result) {
        userUtils.setPushTokenEnabled(false)
    }
}
