/*
 * Inflates the apartment location row through data binding and returns its binding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ApartmentInfoBinding2 as ApartmentInfoBinding
import com.karta.R

object ApartmentLocationInflater: (LayoutInflater, ViewGroup) -> ApartmentInfoBinding {
	override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ApartmentInfoBinding {
		// attachToParent is false because the list attaches row views itself; the parent only
		// supplies layout params.
		return DataBindingUtil.inflate(layoutInflater, R.layout.adapter_apartment_details_location, root, false)
	}
}
