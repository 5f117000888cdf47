/*
 * Dialog that lists kinds of place for the host to pick. A DelegatingAdapter fills the
 * RecyclerView; its delegate is built from the filterSelectItem navigation argument and a
 * KindOfPlaceFilterListener that holds this fragment. KindOfPlaceObserver receives the list view
 * model's state, and loading starts once the dialog content is ready.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.view.Gravity
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialogFragment
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.ui.delegates.FilterSelectDelegate
import app.ui.delegates.FilterSelectItemPredicate
import app.ui.delegates.HostListingTypeInflater
import app.ui.delegates.ParentLayoutInflater as ParentLayoutInflaterF
import app.viewmodel.FilterItemSelectViewModel
import callbacks.DelegatingAdapter
import com.karta.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class KindOfPlaceListingFragment : BaseDialogFragment() {

    private val listViewModel: FilterItemSelectViewModel by viewModel()

    private val args: KindOfPlaceListingFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are first read when the value is taken in onContentReady,
     * after the fragment has its arguments.
     */
    @JvmField val adapter = lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                HostListingTypeInflater,
                FilterSelectItemPredicate,
                FilterSelectDelegate(args.filterSelectItem, KindOfPlaceFilterListener(this)),
                ParentLayoutInflaterF
            )
        )
    }

    @get:LayoutRes
    override val layout: Int get() =
        R.layout.dialog_fragment_recylcer

    @get:StringRes
    override val titleRes: Int? get() =
        R.string.host_kind_place_dialog_type_place

    /**
     * The title is aligned to the start and centred vertically, and the adapter and layout manager
     * are attached before loadData(10, emptyList()) starts loading.
     */
    override fun onContentReady() {
        (binding.titleView as TextView).gravity = Gravity.START or Gravity.CENTER_VERTICAL
        listViewModel.state.observe(viewLifecycleOwner, KindOfPlaceObserver(this))
        childView.requireViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = this@KindOfPlaceListingFragment.adapter.value
            layoutManager = LinearLayoutManager(context)
        }
        listViewModel.loadData(10, emptyList())
    }

}
