package io.galrerio.rentals.refactor.ui.fragment.properties.score

import androidx.appcompat.widget.j1_2
import androidx.lifecycle.v0_2

import com.karta.R

import injection.ViewModelRequest

import io.galrerio.rentals.refactor.ui.fragment.properties.booking.PropertyBookingSettingsFragment

import resolution.ViewModelLookup

import app.viewmodel.HostLandingViewModel

class PropertyScoreBookingSettingsFragment : PropertyBookingSettingsFragment() {

    // View model shared by the screens of the score navigation graph
    private val scoreViewModel: HostLandingViewModel by lazy {
        // Lazy, so the lookup runs once on first access and every later call returns that same
        // instance.
        val owner = j1_2.b(this, R.id.host_properties_score_graph)
        ViewModelLookup.resolveViewModel(
                v0_2.l(),
                ViewModelRequest(HostLandingViewModel::class, null, null, owner, null)
        )
    }

    /**
     * The base screen works on the graph-wide instance, so its edits reach the other score screens
     * and shared state.
     */
    override fun getSettingsViewModel() = scoreViewModel
}
