/*
 * Each time a confetti party ends, replays it on the success fragment's KonfettiView and counts
 * the ending in an IntRef the caller shares, which bounds how many times it runs.
 */
package app.booking.nav

import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingSuccessFragment
import kotlin.jvm.internal.Ref.IntRef
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.xml.KonfettiView
import nl.dionsegijn.konfetti.xml.listeners.OnParticleSystemUpdateListener

class ConfettiListener(
    private val confettiCounter: IntRef,
    private val fragment: BookingSuccessFragment
) : OnParticleSystemUpdateListener {
    override fun onParticleSystemStarted(view: KonfettiView, party: Party, activeSystems: Int) {
    }

    // Replays the party while the shared counter stays below four
    override fun onParticleSystemEnded(view: KonfettiView, party: Party, activeSystems: Int) {
        confettiCounter.element += 1
        // With the counter starting at 0, endings raise it to 1, 2 and 3 and each one restarts the
        // party; the fourth ending makes it 4 and stops, so the party runs four times in all.
        if (confettiCounter.element < 4) {
            (fragment.binding2.konfettiView as KonfettiView).start(party)
        }
    }
}
