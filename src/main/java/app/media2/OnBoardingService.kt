package app.media2

/**
 * Whether the filter screen still shows its on-boarding: OnBoardingChecker answers from the
 * preferences, and FilterViewModel reads the answer as its state.
 */
interface OnBoardingService {
    fun shouldShowOnBoarding(): Boolean

    fun getState(): Boolean = shouldShowOnBoarding()
}

/** The name OnBoardingChecker implements it under. */
typealias OnBoardingCheck = OnBoardingService
