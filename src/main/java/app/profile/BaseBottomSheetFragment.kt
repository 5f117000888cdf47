/*
 * Provides a modal list sheet that subclasses fill by supplying a view model, an adapter and a
 * title. The framework calls onCreate first, which applies a transparent bottom-sheet theme. It
 * then calls onCreateView, which inflates the layout and stores the binding, and then
 * onViewCreated, which uses that binding to set the title, make the back view dismiss the sheet,
 * attach the adapter to the list and observe the view model's state. Each DataList state is handed
 * to the adapter as its new items, and any other state is ignored.
 */
package app.profile

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import app.databinding.FilterItemSelectBinding
import app.calendar.views.ScrollAwareModal
import callbacks.DelegatingAdapter
import com.karta.R

abstract class BaseBottomSheetFragment : ScrollAwareModal() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException, so subclass code must not touch it before the view
     * exists.
     */
    lateinit var binding : FilterItemSelectBinding

    final override fun isSpaceFragment(): Boolean = true

    abstract fun getViewModel() : BaseViewModel

    /**
     * Called once when the list is set up and again on every DataList state, so items reach the
     * list only if each call returns the adapter the list already holds.
     */
    abstract fun getAdapter(): DelegatingAdapter

    abstract fun getTitleText(): String

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewRoot = inflater.inflate(R.layout.fragment_profile_settings_bottom, container, false)
        // Bind the layout's views; the id of the first missing one is reported
        var missingId = R.id.back
        val back = ViewBindings.findChildViewById<View>(viewRoot, R.id.back) as ImageView?
        if (back != null) {
            // missingId is moved ahead before each lookup, so at the throw it names the first view
            // not found. If back and list exist but shadow does not, it is R.id.shadow.
            missingId = R.id.list
            val list = ViewBindings.findChildViewById<View>(viewRoot, R.id.list) as RecyclerView?
            if (list != null) {
                missingId = R.id.shadow
                val shadow = ViewBindings.findChildViewById<View>(viewRoot, R.id.shadow)
                if (shadow != null) {
                    missingId = R.id.text_title
                    val title = ViewBindings.findChildViewById<View>(viewRoot, R.id.text_title) as TextView?
                    if (title != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<View>(viewRoot, R.id.toolbar) as ConstraintLayout?
                        if (toolbar != null) {
                            binding = FilterItemSelectBinding(viewRoot as ConstraintLayout, back, list, shadow, title, toolbar, 2)
                            return binding.root
                        }
                    }
                }
            }
        }
        val resourceName = viewRoot.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = getTitleText()
        binding.back.setOnClickListener { dismiss() }

        setupRecyclerView()

        // Tied to viewLifecycleOwner, so the observer stops when the sheet's view is destroyed.
        getViewModel().state.observe(viewLifecycleOwner) {
            if(it is PagerState.DataList) {
                getAdapter().setItems(it.items)
            }
        }
    }

    private fun setupRecyclerView() {
        (binding.filterList as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BaseBottomSheetFragment.getAdapter()
        }
    }
}
