/*
 * Bottom sheet that lists how-far booking options for the host. Rows are drawn by a
 * DelegatingAdapter whose single delegate combines the list-item and parent inflaters,
 * HostCalendarHowFarPredicate, and a HostFragmentBinder that reports taps to
 * HowFarSelectionListener. The options come from howFarCalendar and are pushed into the list by
 * BookingPreferencesHowFarObserver.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.karta.R

import org.koin.androidx.viewmodel.ext.android.viewModel

import callbacks.DelegatingAdapter
import app.properties.PropertiesBookingHowFarViewModel as BookingHowFarViewModel
import app.databinding.RecyclerDialogBinding
import app.ui.delegates.HostFragmentBinder
import androidx.navigation.findNavController
import app.ui.delegates.bindingAdapterDelegate
import app.ui.delegates.ListItemInflater
import app.ui.delegates.ParentLayoutInflater
import app.ui.delegates.HostCalendarHowFarPredicate

class BookingPreferencesHowFarBottomFragment : BottomSheetDialogFragment(){

    private val viewModel by viewModel<BookingHowFarViewModel>()
    /**
     * Looked up once, on first read, from the activity's nav_host_fragment. It is null if the
     * sheet is not attached to an activity at that moment.
     */
    internal val navController by lazy { activity?.findNavController(R.id.nav_host_fragment) }

    private lateinit var binding: RecyclerDialogBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        binding = RecyclerDialogBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * Exposed as a Lazy field so Java-side helpers can reach it. The adapter is created when
     * onViewCreated reads value.
     */
    @JvmField
    val adapter = lazy { DelegatingAdapter(bindingAdapterDelegate(ListItemInflater, HostCalendarHowFarPredicate, HostFragmentBinder(HowFarSelectionListener(this)), ParentLayoutInflater)) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply{
            // The qualified name is needed because inside apply, adapter would otherwise refer to
            // the RecyclerView's own property.
            adapter = this@BookingPreferencesHowFarBottomFragment.adapter.value
            layoutManager = LinearLayoutManager(context)
        }

        // Bound to the view lifecycle, so updates stop once the sheet's view is destroyed.
        viewModel.howFarCalendar.observe(viewLifecycleOwner, BookingPreferencesHowFarObserver(this))
    }
}
