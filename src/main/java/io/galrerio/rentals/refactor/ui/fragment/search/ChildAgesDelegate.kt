package io.galrerio.rentals.refactor.ui.fragment.search

import app.ui.delegates.ChildAgeClickBinder
import app.ui.delegates.ChildAgeMatcher
import app.ui.delegates.ParentInflater
import app.ui.delegates.SearchFilterGuestInflater
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import app.databinding.ChildAgeBinding
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.search.ChildAgeItem

/**
 * One row per child of the guest pickers: tapping the age opens the age picker, the close button
 * removes the child at that position.
 */
fun childAgesDelegate(
    onChildAgeClick: (ChildAgeItem) -> Unit,
    onRemoveClick: (Int) -> Unit
) = DslViewBindingListAdapterDelegate(
    SearchFilterGuestInflater,
    ChildAgeMatcher,
    ChildAgeClickBinder(onRemoveClick, onChildAgeClick),
    ParentInflater
)
