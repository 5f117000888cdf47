package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentDetailsSectionBinding3

/**
 * Inflates the bed details section layout, using the parent only for layout parameters. The
 * RecyclerView attaches the returned view itself.
 */
object ApartmentBedsInflater : (LayoutInflater, ViewGroup) -> ApartmentDetailsSectionBinding3 {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ApartmentDetailsSectionBinding3 {
        return ApartmentDetailsSectionBinding3.inflate(layoutInflater, root, false)
    }
}
