/*
 * Starts the app under Robolectric and checks what its start leaves behind: the application
 * singleton, the dependency container holding that same application and an HTTP cache, and loaded
 * time-zone rules.
 */
package io.galrerio.rentals

import android.app.Application
import okhttp3.Cache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {

    // The container is process-wide; the next test's application starts it again.
    @After
    fun stopContainer() = stopKoin()

    @Test
    fun applicationStartsWithContainerAndTimeZoneRules() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates the application before the test runs, so its static instance must
        // already be the object the runtime holds.
        assertSame(app, MyApplication.instance)

        val koin = GlobalContext.get()
        assertSame(app, koin.get<Application>())
        assertEquals(app.cacheDir, koin.get<Cache>().directory)

        // Read from TZDB.dat in the resource APK's assets through TzdbInitializer
        val rules = ZoneId.of("Europe/Moscow").rules
        // Moscow keeps UTC+3 all year, so any instant in 2020 must give a +3 offset.
        assertEquals(ZoneOffset.ofHours(3), rules.getOffset(Instant.parse("2020-01-01T00:00:00Z")))
    }
}
