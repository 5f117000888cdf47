/*
 * Shows the legal screen as a vertical list of PDF entries and opens a tapped entry's URL in an
 * outside app. Its one view model is listed as the data source, and loaded items reach the adapter
 * through onListDataLoaded. The adapter renders them with a single delegate whose click callback
 * is openPdf. The toolbar is set up as in ContactUsFragment, with a back arrow tied to navigation.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.legal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.ui.ChildDividerDecoration
import app.ui.delegates.LegalPDFMatcher
import app.ui.delegates.legalPdfBinder as LegalPdfBinder
import app.ui.delegates.LegalPdfDelegate
import app.ui.delegates.ParentViewInflaterD2
import app.viewmodel.ProfileLegalViewModel
import callbacks.DelegatingAdapter
import com.karta.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.delegates.bindingAdapterDelegate as ViewBindingAdapterDelegate
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.LegalPDFItem
import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView
import app.databinding.ContainerLayoutBinding as Binding
import navigation.getNavController

class LegalFragment : BaseFragment() {
    private lateinit var binding: Binding
    /**
     * The adapter is built on first use, so items submitted before onViewCreated go to the same
     * adapter the list attaches later.
     */
    private val adapter by lazy {
        DelegatingAdapter(
            ViewBindingAdapterDelegate(LegalPdfBinder, LegalPDFMatcher, LegalPdfDelegate(this::openPdf), ParentViewInflaterD2)
        )
    }

    /**
     * Submits the loaded items to the adapter
     */
    override fun onListDataLoaded(data: List<AdapterEntity>) {
        adapter.submit(data)
    }

    /**
     * The lazy value takes no lock; the first access, such as from getDataSources, resolves the
     * view model through Koin.
     */
    private val viewModel by lazy<ProfileLegalViewModel>(LazyThreadSafetyMode.NONE) { getViewModel<ProfileLegalViewModel>() }
    override fun getDataSources() = arrayOf<BaseViewModel>(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile_legal, container, false)
        binding = Binding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.rightGroup as Toolbar)
        setHasOptionsMenu(true)
        // Without a navigation controller, the toolbar is left with no up handling and no back
        // icon.
        getNavController()?.run {
            val appBarConfiguration = AppBarConfiguration(graph, null) { false }
            (binding.rightGroup as Toolbar).setupWithNavController(this, appBarConfiguration)
            (binding.rightGroup as Toolbar).setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back))
        }

        (binding.leftGroup as KeyboardDismissingRecyclerView).apply {
            // The fragment's lazy adapter is assigned explicitly because inside apply the plain
            // name would refer to the RecyclerView's own adapter property.
            adapter = this@LegalFragment.adapter
            layoutManager = LinearLayoutManager(context)
            // Dividers use the divider_secondary drawable, and the decoration is handed the
            // legal_pdf_constraint view id.
            addItemDecoration(ChildDividerDecoration(ContextCompat.getDrawable(context, R.drawable.divider_secondary), arrayOf(R.id.legal_pdf_constraint)))
        }
    }

    fun openPdf(item: LegalPDFItem) {
        // ACTION_VIEW lets the system choose an app for the parsed URL; startActivity throws
        // ActivityNotFoundException if no app can handle it.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
        startActivity(browserIntent)
    }
}
