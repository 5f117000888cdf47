/*
 * Refreshes a profile view model's account and verification data with two repository calls in
 * turn, each success writing into its LiveData.
 */
package app.viewmodel

import app.calendar.state.BaseViewModel
import app.calendar.state.ErrorActionState
import io.galrerio.rentals.refactor.data.profile.ProfileContainer
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData

suspend fun updateUser(vm: ProfileReviewsViewModel) {
	
	val resultCurrentUser = vm.profileRepository.accountCurrent()
	
	vm.postActionResultSilently(resultCurrentUser) { user: ProfileContainer ->
			
			vm.verificationData.value = user.verificationData
			vm.currentUser.value = user.currentUser
			
			vm.actions.value = ErrorActionState.ErrorDataState(user.currentUser!!)
		}
	
	// Runs even if the account call failed; on success its data replaces the verificationData set
	// from the account.
	val resultVerification = vm.profileRepository.verifyStatus()
	
	vm.postActionResultSilently(resultVerification) { verification: VerifyData ->
			
			vm.verificationData.value = verification
			vm.actions.value = ErrorActionState.ErrorDataState(verification)
		}
	
}
