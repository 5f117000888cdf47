/*
 * Applies a visibility flag to the confirm-password field: false masks the text and labels the
 * toggle with the show string, true shows plain text and labels it with the hide string, and null
 * hides the toggle.
 */
package app.profile

import androidx.core.view.isVisible
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNewPasswordFragment

internal class ConfirmPasswordVisibilityObserver(private val fragment: ProfileNewPasswordFragment) : Function1<Boolean?, Unit>  {
    override fun invoke(hidden: Boolean?) {
    val b = fragment.binding
    (b.thirdView as TextInputEditText).apply {
        // Null only hides the label and leaves the field's current transformation in place.
        if(hidden == null){
            (b.showConfirmPwd as TextView).isVisible = false
        }else if(hidden == false){
            transformationMethod = PasswordTransformationMethod()
            (b.showConfirmPwd as TextView).isVisible = true
            (b.showConfirmPwd as TextView).setText(R.string.text_collapsed_show)
        }else if(hidden == true){
            transformationMethod = null
            (b.showConfirmPwd as TextView).isVisible = true
            (b.showConfirmPwd as TextView).setText(R.string.text_collapsed_hide)
        }
        // Puts the cursor after the last character whichever branch ran, including the null
        // branch.
        setSelection(length())
    }
    }
    }
