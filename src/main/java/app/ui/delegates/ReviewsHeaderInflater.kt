/*
 * Builds the binding through the generated inflate method with the given inflater and parent.
 * AmenitiesSectionBinding is an import alias.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AmenitiesSectionBinding2 as AmenitiesSectionBinding

/** Создаёт биндинг через [AmenitiesSectionBinding.inflate]. */
object ReviewsHeaderInflater : (LayoutInflater, ViewGroup) -> AmenitiesSectionBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): AmenitiesSectionBinding {
        return AmenitiesSectionBinding.inflate(layoutInflater, viewGroup)
    }
}
