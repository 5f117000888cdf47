package app.properties

internal suspend fun PropertiesMenuViewModel.checkKyc() {
	profileRepository.verifyStatus().postActionResultSilently(this) {
		// Passes true only when statusDocs is exactly 0.
		loadingState.j(it.statusDocs == 0)
	}
}
