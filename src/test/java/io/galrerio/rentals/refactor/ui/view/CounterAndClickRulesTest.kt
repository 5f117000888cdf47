package io.galrerio.rentals.refactor.ui.view

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import views.DebouncedClickListener
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock

// A plain Application: these rules need no part of the app's start.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CounterAndClickRulesTest {

    @Test
    fun guestCounterOffersTheNextValueOnlyWithinItsBounds() {
        val counter = CounterView2023(RuntimeEnvironment.getApplication())
        val offered = mutableListOf<Int>()
        counter.setCallBack { offered += it }
        val minus = counter.getChildAt(0)
        val plus = counter.getChildAt(2)

        counter.value = counter.minValue
        minus.performClick()
        plus.performClick()
        counter.value = counter.maxValue
        plus.performClick()
        minus.performClick()

        // Below the minimum and above the maximum nothing is offered; the view keeps its value
        // until the screen sets the one it keeps.
        assertEquals(listOf(counter.minValue + 1, counter.maxValue - 1), offered)
        assertEquals(counter.maxValue, counter.value)
    }

    @Test
    fun aSecondTapWithinTheIntervalIsIgnored() {
        var runs = 0
        val listener = DebouncedClickListener(1000) { runs++ }
        val view = View(RuntimeEnvironment.getApplication())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))

        listener.onClick(view)
        listener.onClick(view)
        assertEquals(1, runs)

        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        listener.onClick(view)
        assertEquals(2, runs)
    }
}
