/*
 * Shows a menu of actions for a reservation as a list in a bottom sheet. Koin builds a
 * ReservationMenuViewModel from four navigation arguments. A ReservationsStateObserver, given this
 * fragment, watches that model's state for as long as the view lives. Menu rows come from a
 * single-delegate DelegatingAdapter whose binder receives a ReservationsMenuSelectFunction built
 * on this fragment.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.DelegatingAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.karta.R
import app.databinding.RecyclerDialogBinding
import app.ui.delegates.ReservationsMenuBinder2 as ReservationsMenuBinder
import app.ui.delegates.ListItemInflater as ReservationsMenuBindingFactory
import app.ui.delegates.ReservationsMenuDataPredicate
import app.ui.delegates.ParentLayoutInflater as ReservationsMenuInflaterProvider
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import logging.AppLogger as Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.reservations.ReservationMenuViewModel

class ReservationsDetailsMenuFragment : BottomSheetDialogFragment() {
    private lateinit var binding: RecyclerDialogBinding

    val args by navArgs<ReservationsDetailsMenuFragmentArgs>()

    /**
     * A plain Lazy rather than a delegate, so readers use navHostLazy.value. It looks up the
     * activity's nav_host_fragment controller once and keeps the result, including null if the
     * fragment had no activity on that first read.
     */
    val navHostLazy = lazy {
        activity?.let {
            it.findNavController(R.id.nav_host_fragment)
        }
    }

    /**
     * Created on first access in onViewCreated; navArgs throws if the fragment was given no
     * arguments.
     */
    private val viewModelLazy by viewModel<ReservationMenuViewModel> {
        parametersOf(
            args.reservationData,
            args.accountType,
            args.switchLastData,
            args.fromPublicInfoFragment
        )
    }

    /**
     * Built once per fragment instance, so a recreated view reattaches the same adapter with its
     * current items.
     */
    val adapters by lazy {
        DelegatingAdapter(
            *arrayOf(
                AdapterDelegate(
                    ReservationsMenuBindingFactory,
                    ReservationsMenuDataPredicate,
                    ReservationsMenuBinder(
                        ReservationsMenuSelectFunction(
                            this@ReservationsDetailsMenuFragment
                        )
                    ),
                    ReservationsMenuInflaterProvider
                )
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and layout manager are in place before observation starts, so the first
        // state update lands in a ready list.
        binding.recyclerView.apply {
            adapter = adapters
            layoutManager = LinearLayoutManager(context)
        }
        Logger.verbose(args.switchLastData.toString())
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and a fresh one is added on the next onViewCreated.
        viewModelLazy.state.observe(
            viewLifecycleOwner,
            ReservationsStateObserver(this@ReservationsDetailsMenuFragment)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
