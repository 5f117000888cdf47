package app.ui.delegates

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snap helper of the listing header's photo strip: a fling or drag settles on one whole photo.
 * The gravity the header passes (17, center) is the pager snap's own.
 */
class ApartmentHeaderTouch(val gravity: Int) : PagerSnapHelper() {
    /** The listing card's photo strip attaches it under this name (ApartmentView2023). */
    fun attach(recyclerView: RecyclerView) = attachToRecyclerView(recyclerView)
}
