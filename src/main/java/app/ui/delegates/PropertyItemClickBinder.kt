package app.ui.delegates

import app.databinding.DualLayoutBinding
import io.galrerio.rentals.refactor.ui.fragment.properties.PropertiesClickAction
import jd.b_2

/**
 * The onClick parameter is kept as a plain () -> Unit for ClickActionListener2.
 */
class PropertyItemClickBinder(onClick: PropertiesClickAction) :
    (b_2<*, *>) -> Unit {
    val onClick: () -> Unit = onClick

    override fun invoke(binding: b_2<*, *>) {
        (binding.z as DualLayoutBinding).b.setOnClickListener(ClickActionListener2(onClick, 5))
    }
}
