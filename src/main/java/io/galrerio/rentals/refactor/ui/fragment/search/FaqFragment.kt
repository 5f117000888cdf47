/*
 * Shows a list of FAQ entries for the faqType passed in the navigation arguments. onCreateView
 * binds the layout's views by hand into the binding. onViewCreated then wires the toolbar to the
 * navigation controller, attaches the adapter to the list and observes the view model's items,
 * handing each update to FaqListHandler. The view model is built with faqType as its Koin
 * parameter, so the arguments must exist when it is first read.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.calendar.views.BaseFragment
import com.karta.R
import app.databinding.CounterHostViewBinding
import app.ui.delegates.FaqItemFilter
import app.ui.delegates.FaqItemInflater
import app.ui.delegates.ItemDelegateRegistrar
import app.ui.delegates.ParentViewInflater4
import app.listeners.FaqFragmentArgs
import app.listeners.FaqListHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.BaseViewModel
import viewmodel.FaqViewModel
import callbacks.DelegatingAdapter

class FaqFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView and read in onViewCreated, so it must not be used before the
     * view is created.
     */
    private lateinit var binding: CounterHostViewBinding
    private val navArgs: FaqFragmentArgs by navArgs()
    /**
     * Resolved lazily on first access; navArgs.faqType is read from the fragment arguments at that
     * point and passed to the view model.
     */
    private val viewModel: FaqViewModel by viewModel {
        parametersOf(navArgs.faqType)
    }
    /**
     * Built once per fragment instance and reused for every view it creates, holding a single
     * delegate for FAQ rows.
     */
    val adapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            app.ui.delegates.bindingAdapterDelegate(
                FaqItemInflater,
                FaqItemFilter,
                ItemDelegateRegistrar,
                ParentViewInflater4
            )
        )
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_faq, container, false)
        // Look up every bound view; the id of the first missing one is reported
        var missingId = R.id.rvList
        val rvList = ViewBindings.findChildViewById<RecyclerView>(root, missingId)
        if (rvList != null) {
            missingId = R.id.shadowTop
            val shadowTop = ViewBindings.findChildViewById<View>(root, missingId)
            if (shadowTop != null) {
                missingId = R.id.text_title
                val textTitle = ViewBindings.findChildViewById<TextView>(root, missingId)
                if (textTitle != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(root, missingId)
                    if (toolbar != null) {
                        missingId = R.id.toolbarMain
                        val toolbarMain = ViewBindings.findChildViewById<LinearLayout>(root, missingId)
                        if (toolbarMain != null) {
                            binding = CounterHostViewBinding(
                                root as ConstraintLayout,
                                rvList,
                                shadowTop,
                                textTitle,
                                toolbar,
                                toolbarMain
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if rvList and shadowTop exist but
        // text_title does not, missingId still holds R.id.text_title and the message names that
        // resource.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar setup is skipped when no controller is available, while the list and observer
        // below are set up either way.
        navController?.let { controller ->
            val appBarConfiguration = AppBarConfiguration(controller.graph)
            binding.toolbar.setupWithNavController(controller, appBarConfiguration)

            // Assigned after setupWithNavController so this drawable replaces the navigation icon
            // that the setup applied.
            binding.toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_new)
        }

        // Inside this block, this is the RecyclerView, so the fragment's adapter needs the
        // explicit label to avoid assigning the list's own adapter to itself.
        with(binding.rvList) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FaqFragment.adapter
        }

        // Only faqType 2 changes the title; any other value keeps the title text from the layout.
        if (navArgs.faqType == 2) {
            binding.textTitle.setText(R.string.faq_header_host)
        }

        // Updates stop once the view lifecycle is destroyed.
        viewModel.items.observe(viewLifecycleOwner, FaqListHandler(this))
    }

    companion object {

        const val ZERO = 0
    }
}
