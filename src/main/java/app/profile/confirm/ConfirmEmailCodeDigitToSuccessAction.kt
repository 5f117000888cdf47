package app.profile.confirm

import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow

/** The code screen's way to the success screen: ToFinishDirections with the flow only. */
fun ConfirmEmailCodeDigitToSuccessAction(verifyFlow: ProfileVerifyFlow?): NavDirections =
    ToFinishDirections(verifyFlow, null, false)
