/*
 * Bottom sheet that lists how-late booking options, mirroring the how-far sheet. Rows are drawn by
 * a DelegatingAdapter whose delegate combines the list-item and parent inflaters,
 * HostCalendarHowLatePredicate, and a SimpleActionBinder that passes taps to
 * HowLateSelectionListener. bookingHowLate supplies the options, which BookingLateListObserver
 * forwards into the list.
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
import app.properties.PropertiesBookingHowLateViewModel as BookingHowLateViewModel
import app.databinding.RecyclerDialogBinding
import app.ui.delegates.SimpleActionBinder
import androidx.navigation.findNavController
import app.ui.delegates.bindingAdapterDelegate
import app.ui.delegates.ListItemInflater
import app.ui.delegates.ParentLayoutInflater
import app.ui.delegates.HostCalendarHowLatePredicate

class BookingPreferencesHowLateBottomFragment : BottomSheetDialogFragment(){

    private val viewModel by viewModel<BookingHowLateViewModel>()
    /**
     * Resolved on first read from the activity's nav_host_fragment. It is null if no activity is
     * attached at that moment.
     */
    internal val navController by lazy { activity?.findNavController(R.id.nav_host_fragment) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        binding = RecyclerDialogBinding.inflate(inflater, container)
        return binding.root
    }
    /**
     * Assigned in onCreateView and read by onViewCreated, which runs after it.
     */
    lateinit var binding: RecyclerDialogBinding
    /**
     * Unlike the how-far sheet, this is a lazily delegated property, so callers receive the
     * adapter itself, created on first read.
     */
    internal val adapter by lazy { DelegatingAdapter(bindingAdapterDelegate(ListItemInflater, HostCalendarHowLatePredicate, SimpleActionBinder(HowLateSelectionListener(this)), ParentLayoutInflater)) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply{
            // Qualified because, inside apply, adapter would otherwise refer to the RecyclerView's
            // own property.
            adapter = this@BookingPreferencesHowLateBottomFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // Observed with the view lifecycle, so the list stops updating when the sheet's view is
        // destroyed.
        viewModel.bookingHowLate.observe(viewLifecycleOwner, BookingLateListObserver(this))
    }


}
