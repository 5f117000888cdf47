package uicallbacks

/** Receives the rating a user picks in a rating filter. */
interface RatingChangeListener {
    fun onRatingChanged(rating: Float)
}
