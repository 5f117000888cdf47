package app.verification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/** From the chosen country to the document type step of identity verification. */
data class ToVerifyTypeAction(val id: Int) : NavDirections {
    override val actionId: Int = R.id.toVerifyType

    override val arguments: Bundle
        get() = Bundle().apply { putInt("id", id) }
}
