package app.booking.nav

import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingSuccessFragment
import kotlin.jvm.internal.Ref.IntRef
import lj.b_2
import nl.dionsegijn.konfetti.xml.KonfettiView
import pj.a_2

class ConfettiListener(
    private val confettiCounter: IntRef,
    private val fragment: BookingSuccessFragment
) : a_2 {
    override fun a(view: KonfettiView, party: b_2) {
    }

    // Replays the party while the shared counter stays below four
    override fun b(view: KonfettiView, party: b_2) {
        confettiCounter.element += 1
        if (confettiCounter.element < 4) {
            (fragment.binding2.konfettiView as KonfettiView).a(party)
        }
    }
}
