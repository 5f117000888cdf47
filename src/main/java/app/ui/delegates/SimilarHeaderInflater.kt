/*
 * Inflates the similar-listings header layout against the parent without attaching it, and binds
 * it as a CardBinding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CardBinding
import com.karta.R

object SimilarHeaderInflater : (LayoutInflater, ViewGroup) -> CardBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): CardBinding =
        CardBinding.bind(
            layoutInflater.inflate(R.layout.adapter_apartment_details_similar_header_2023, root, false),
        )
}
