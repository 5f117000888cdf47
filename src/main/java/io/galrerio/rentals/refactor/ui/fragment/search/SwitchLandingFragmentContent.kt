/*
 * Composes one carousel page per call, first deciding from changed and composer whether the page
 * can be skipped. Otherwise it configures and starts a new spinner and builds an image request
 * from items[index].url. That request is then drawn through q1_2.a.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import androidx.compose.ui.platform.y0_2
import b0.r0_2
import m0.i_2
import app.viewmodel.LandingViewModel
import x.q1_2

/**
 * Draws the carousel image of the given page, with a progress spinner as placeholder while it loads.
 */
class SwitchLandingFragmentContent(private val items: List<LandingViewModel.CarouselImage>) : (Int, i_2, Int) -> Unit {
    override fun invoke(index: Int, composer: i_2, changed: Int) {
        // If bits 0xe of changed are clear, 4 or 2 is added depending on composer.h(index). For
        // example, changed 16 becomes 18 when h returns false and 20 when it returns true.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.h(index)) 4 else 2) else changed
        // Skipping needs dirty masked with 0x5b to equal exactly 18 and composer.p() to be true.
        // So 18 can skip, while 20 masks to 16 and draws.
        if ((dirty and 0x5b) == 18 && composer.p()) {
            composer.u()
        } else {
            // Spinner: stroke width 5, centre radius 30
            val spinner = w4.c_2(composer.x(y0_2.b_4))
            val ring = spinner.a
            ring.h = 5.0f
            ring.b.strokeWidth = 5.0f
            spinner.invalidateSelf()
            ring.q = 30.0f
            spinner.invalidateSelf()
            spinner.start()
            val builder = n5.g.a_2(composer.x(y0_2.b_4))
            builder.E = spinner
            builder.D = 0
            // index must be inside items, otherwise List.get throws IndexOutOfBoundsException.
            builder.c = items[index].url
            q1_2.a(
                a6.b_2.r0(builder.a(), composer),
                "",
                r0_2.b(x0.f_2.a_2.a),
                null,
                p1.f_2.a_2.e,
                0.0f,
                null,
                composer,
                25008,
                104
            )
        }
    }
}
