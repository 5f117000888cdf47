/*
 * Applies a visibility flag to the main password field and its showPwd label: false masks with
 * PasswordTransformationMethod and shows the show string, true removes the transformation and
 * shows the hide string, null hides the label.
 */
package app.profile

import androidx.core.view.isVisible
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNewPasswordFragment

internal class PasswordVisibilityObserver(private val fragment: ProfileNewPasswordFragment) : Function1<Boolean?, Unit>  {
    override fun invoke(hidden: Boolean?) {
    val b = fragment.binding
    (b.secondaryView as TextInputEditText).apply {
        // In the null case the field keeps whatever masking it already had.
        if(hidden == null){
            (b.showPwd as TextView).isVisible = false
        }else if(hidden == false){
            transformationMethod = PasswordTransformationMethod()
            (b.showPwd as TextView).isVisible = true
            (b.showPwd as TextView).setText(R.string.text_collapsed_show)
        }else if(hidden == true){
            transformationMethod = null
            (b.showPwd as TextView).isVisible = true
            (b.showPwd as TextView).setText(R.string.text_collapsed_hide)
        }
        // Keeps the cursor at the end of the text after the state is applied.
        setSelection(length())
    }
    }
    }
