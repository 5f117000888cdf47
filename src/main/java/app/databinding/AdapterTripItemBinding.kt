package app.databinding

/** The trips list's current-trip row (CurrentTripInflater) under the name TripClickDelegate gives it. */
typealias AdapterTripItemBinding = CurrentTripBinding
