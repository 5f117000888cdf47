/*
 * Lets the user pick a gender while editing a profile, inside the shared base dialog layout. It
 * uses the view model scoped to the profile edit navigation graph, so it reads and writes the same
 * edit data as the other screens in that graph. onContentReady aligns the second view and
 * preselects the radio button that matches the current gender code. It then attaches the group's
 * change listener.
 */
package io.galrerio.rentals.refactor.ui.fragment_dialog

import android.view.Gravity
import android.widget.RadioGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.google.android.material.radiobutton.MaterialRadioButton
import com.karta.R
import app.dialog.BaseDialogFragment
import io.galrerio.rentals.refactor.ui.fragment.properties.booking.CheckedChangeListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.viewmodel.ProfileEditViewModel

class ProfileEditGenderDialogFragment : BaseDialogFragment() {

    // View model shared with the profile edit navigation graph
    val viewModel by lazy {
        // getBackStackEntry throws IllegalArgumentException if the profile edit graph is not on
        // the back stack, so this dialog must be opened from inside that graph.
        val profileEdit = findNavController().getBackStackEntry(R.id.profile_edit_graph)
        getViewModel<ProfileEditViewModel>(owner = { profileEdit })
    }

    override val layout: Int
        get() = R.layout.dialog_fragment_profile_edit_gender

    override val titleRes: Int?
        get() = R.string.profile_edit_gender

    /**
     * The cast throws if `secondView` is not a TextView. The gravity puts its text at the start
     * and centers it vertically.
     */
    override fun onContentReady() {
        (binding.secondView as TextView).gravity = Gravity.START or Gravity.CENTER_VERTICAL

        // If the edit data, gender or code is null, or the code is not one of the three known
        // values, no button is preselected.
        viewModel.editData.value?.gender?.code?.let { code ->
            when (code) {
                "male" ->
                    childView.requireViewById<MaterialRadioButton>(R.id.profile_edit_male_radio_button)
                        .isChecked = true

                "female" ->
                    childView.requireViewById<MaterialRadioButton>(R.id.profile_edit_female_radio_button)
                        .isChecked = true

                "non_binary" ->
                    childView.requireViewById<MaterialRadioButton>(R.id.profile_edit_other_radio_button)
                        .isChecked = true

                else -> {}
            }
        }

        // The listener is attached only after preselection, so checking the initial button does
        // not report a change.
        childView.requireViewById<RadioGroup>(R.id.profile_edit_gender_radio_group)
            .setOnCheckedChangeListener(CheckedChangeListener(this, 1))
    }
}
