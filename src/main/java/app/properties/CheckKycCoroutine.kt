/*
 * Fetches the verification status and sets loadingState to true exactly when statusDocs is zero.
 */
package app.properties

internal suspend fun PropertiesMenuViewModel.checkKyc() {
	profileRepository.verifyStatus().postActionResultSilently(this) {
		loadingState.value = it.statusDocs == 0
	}
}
