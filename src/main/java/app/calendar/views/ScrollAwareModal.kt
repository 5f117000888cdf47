/*
 * Provides a base bottom-sheet modal whose header toolbar switches between an inactive and an
 * active look as its content scrolls. onViewCreated starts the toolbar inactive and attaches a
 * listener matching the header's scroll view: ScrollChangedListener on the view tree for a
 * ScrollView or NestedScrollView, or ScrollOffsetListener for a RecyclerView. onDestroy removes
 * that listener. onViewCreated also observes each section view model's actions: errors become long
 * toasts, and data states go to onDataLoaded. For space fragments, BottomSheetExpander keeps the
 * sheet expanded.
 */
package app.calendar.views

import androidx.core.view.isVisible
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentAboutSpaceFragment
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ErrorActionState

abstract class ScrollAwareModal : BottomSheetDialogFragment() {
    /**
     * Resolved once on first access; a null result for a detached fragment is cached.
     */
    val navController : NavController? by lazy {
        activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
    }

    /**
     * Each listener is a single lazy instance, so the object added in onViewCreated is the same
     * one removed in onDestroy.
     */
    private val scrollListener: ScrollChangedListener by lazy { ScrollChangedListener(this) }
    private val recyclerListener: ScrollOffsetListener by lazy { ScrollOffsetListener(this) }

    // Accumulated vertical scroll of a RecyclerView content
    var scrollOffset = ZERO_OFFSET

    /**
     * Removal works only if getHeaderHolder still returns the same scroll view here.
     * NestedScrollView does not extend ScrollView, so at most one of the three branches matches.
     */
    override fun onDestroy() {
        super.onDestroy()
        val scrollView = getHeaderHolder()?.getScrollView()
        if (scrollView != null) {
            when (scrollView) {
                is ScrollView -> scrollView.viewTreeObserver.removeOnScrollChangedListener(
                    scrollListener
                )
            }
            when (scrollView) {
                is NestedScrollView -> {
                    scrollView.viewTreeObserver.removeOnScrollChangedListener(
                        scrollListener
                    )
                }
            }
            when (scrollView) {
                is RecyclerView -> scrollView.removeOnScrollListener(recyclerListener)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSpaceFragment()) {
            // The expander is never removed, so expansion is reapplied on every layout pass.
            view.viewTreeObserver.addOnGlobalLayoutListener(
                BottomSheetExpander(this)
            )
        }
        // The toolbar starts inactive, with the title hidden, until content is scrolled.
        setToolbarActive(false)
        val scrollView = getHeaderHolder()?.getScrollView()
        if (scrollView != null) {
            when (scrollView) {
                is ScrollView -> scrollView.viewTreeObserver.addOnScrollChangedListener(
                    scrollListener
                )
            }
            when (scrollView) {
                is NestedScrollView -> scrollView.viewTreeObserver.addOnScrollChangedListener(
                    scrollListener
                )
            }
            when (scrollView) {
                is RecyclerView -> scrollView.addOnScrollListener(recyclerListener)
            }
        }

        // A null sections array means no actions are observed.
        getSections()?.forEach {
            it.actions.observe(viewLifecycleOwner) {
                when (it) {
                    is ErrorActionState.SingleErrorState -> {
                        val title = getString(it.errorData.title)
                        Toast.makeText(context, title, Toast.LENGTH_LONG).show()
                    }
                    is ErrorActionState.ErrorDataState -> onDataLoaded(it.state)
                    is ErrorActionState.NoErrorState -> return@observe
                    is ErrorActionState.SingleErrorStrState -> {
                        // A null title produces an empty toast.
                        val title = it.errorData.title ?: ""
                        Toast.makeText(context, title, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    abstract fun getSections(): Array<BaseViewModel>?
    open fun getHeaderHolder(): ModalHeaderHolder? = null

    /**
     * Returns early when there is no header. When active, the title is shown and the toolbar and
     * back button get their active backgrounds.
     */
    fun setToolbarActive(needActive : Boolean) {
        val header = getHeaderHolder() ?: return
        (header.getTitleView()).isVisible = needActive
        header.getToolbarLayout().setBackgroundResource(if (needActive) R.drawable.bg_modal_toolbar_active else R.drawable.bg_modal_toolbar_inactive)
        header.getBackButton().setBackgroundResource(
            if (needActive) R.drawable.bg_apartment_icon else R.drawable.bg_apartment_icon_inactive)
    }
    /**
     * By default, only ApartmentAboutSpaceFragment gets the always-expanded sheet.
     */
    open fun isSpaceFragment() = this is ApartmentAboutSpaceFragment

    /** Closes the modal, as its close and done buttons do. */
    fun close() = dismiss()

    /**
     * Receives ErrorDataState payloads; by default it ignores them.
     */
    open fun onDataLoaded(data : ActionEvent) {

    }
    companion object {
        const val ZERO_OFFSET = 0
    }
    /**
     * getScrollView may return null or another view type; only ScrollView, NestedScrollView and
     * RecyclerView are tracked.
     */
    interface ModalHeaderHolder {
        fun getToolbarLayout() : ConstraintLayout
        fun getBackButton() : ImageView
        fun getTitleView(): View
        fun getScrollView(): View?
    }
}
