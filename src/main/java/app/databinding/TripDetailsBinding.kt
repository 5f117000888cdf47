package app.databinding

/** The reviews screen's trip-without-review row under the name AccountTypeBinder gives it. */
typealias TripDetailsBinding = databinding.TripWithoutReviewBinding
