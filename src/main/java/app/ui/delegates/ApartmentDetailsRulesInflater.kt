/*
 * Inflates the apartment details rules layout through data binding and returns it as a
 * CheckInRulesBinding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CheckInRulesBinding
import com.karta.R

object ApartmentDetailsRulesInflater : (LayoutInflater, ViewGroup) -> CheckInRulesBinding {
    /**
     * Passing false for attachToParent keeps the row out of root, and the null binding component
     * selects the default one.
     */
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): CheckInRulesBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.adapter_apartment_details_rules, root, false, null)
}
