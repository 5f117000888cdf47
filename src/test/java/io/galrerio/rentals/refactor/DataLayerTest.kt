package io.galrerio.rentals.refactor

import app.profile.settings.UserUtilService
import android.os.Looper
import app.calendar.state.ErrorActionState
import app.viewmodel.ProfileConfirmEmailViewModel
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import org.robolectric.Shadows.shadowOf
import app.viewmodel.SearchResultViewModel
import com.here.oksse.ServerSentEvent
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.SearchListingRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsDataItem
import io.galrerio.rentals.refactor.data.search.FilterPriceItem
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import io.galrerio.rentals.refactor.api.TokenManager
import io.galrerio.rentals.refactor.api.service.NotificationsApiService
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Path

/**
 * The data layer as the app's container builds it, against the backend stand-in on a free port.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var backend: BackendServer

    /**
     * Resolves `T` from the global Koin context, with the scope the container declares for it;
     * `GlobalContext.get()` throws if no container has been started.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Before
    fun startBackend() {
        // Port 0 lets the OS choose a free port, which `port()` then reports.
        backend = BackendServer.start(0, seed())
        System.setProperty("karta.url", "http://127.0.0.1:${backend.port()}")
    }

    @After
    fun stop() {
        // Koin is stopped before the server, so nothing resolved from the container outlives the
        // backend it pointed at.
        stopKoin()
        backend.stop()
        System.clearProperty("karta.url")
    }

    @Test
    fun notificationSettingsAreCachedInRoomAndClearedWithTheSession() {
        val users = get<UserUtilService>()
        val first = settings("booking", true)
        val second = settings("messages", false)

        // `runBlocking` runs each suspend call to completion on the test thread, so every
        // assertion sees the finished write.
        runBlocking { users.setSettingsNotifications(listOf(first)) }
        assertEquals(listOf(first), runBlocking { users.getSettingsNotifications() })

        // A second save replaces the stored row rather than failing on its id
        runBlocking { users.setSettingsNotifications(listOf(second)) }
        assertEquals(listOf(second), runBlocking { users.getSettingsNotifications() })

        runBlocking { users.clear() }
        // After `clear()` the getter gives null, not an empty list.
        assertNull(runBlocking { users.getSettingsNotifications() })
    }

    @Test
    fun unknownTokenEndsTheSession() {
        val tokens = get<TokenManager>()
        tokens.updateToken("unknown")

        // If the call succeeds, `failure` is null and the cast below fails the test.
        val failure = runCatching { runBlocking { get<NotificationsApiService>().notificationsSetting() } }.exceptionOrNull()

        assertEquals(401, (failure as HttpException).code())
        assertFalse(tokens.userAuthorized())
    }

    // ---- the repositories the screens read through: search, listing, chat ----

    @Test
    fun searchIsStreamedOverSse() {
        // The listener may be called off the test thread, so the list tolerates concurrent appends
        // while the test reads it.
        val listings = CopyOnWriteArrayList<AdapterEntity>()
        val finished = CountDownLatch(1)
        val listener = object : SearchResultViewModel.SearchLoadListener {
            override fun onListingsAdded(list: ArrayList<AdapterEntity>) { listings += list }
            override fun onServerEvent(serverSentEvent: ServerSentEvent) {}
            override fun onError(e: Throwable?) {}
            override fun onLoadFinished() = finished.countDown()
            override fun onPriceFilterChanged(prices: FilterPriceItem) {}
            override fun onFilterSelected(amenitiesInclude: List<String>, propertyStyles: List<String>) {}
        }
        val repository = get<SearchListingRepository>()

        // A `Success` here only means the stream was opened; listings come in through the
        // listener, which is why the latch is awaited afterwards.
        val stream = runBlocking { repository.getSearchListings(paris(), repository.getPropertyStyles(), listener) }

        assertTrue(stream is ResultWrapper.Success)
        // `await` gives false after 10 seconds, so a stream that never finishes fails the test
        // rather than hanging it.
        assertTrue(finished.await(10, TimeUnit.SECONDS))
        // Only `ListingResultItem` entries are counted; comparing sets ignores their order and any
        // repeats.
        val titles = listings.filterIsInstance<ListingResultItem>().map { it.apartmentHeader.name }
        assertEquals(setOf("Bright flat by the canal", "Loft near the Louvre"), titles.toSet())
    }

    @Test
    fun listingDetailsAreLoadedWithTheStaysPrice() {
        val results = runBlocking {
            // `toList` collects every emission until the flow completes, loading states included.
            get<ApartmentRepository>().getApartmentDetails("lst_paris1", "", "", "", paris(), false).toList()
        }

        // `single()` fails unless exactly one `Success` was emitted.
        val details = results.filterIsInstance<ResultWrapper.Success<ApartmentDetailsDataItem>>().single().value
        assertEquals("Bright flat by the canal", details.apartmentDetailsData.apartmentHeader.name)
        assertTrue(details.apartmentDetailsData.payment!!.totalPriceUsd > 0f)
        assertTrue(details.items.isNotEmpty())
    }

    @Test
    fun unknownListingGivesAnErrorResult() {
        val results = runBlocking {
            // A null header means the request carries no dates or region.
            get<ApartmentRepository>().getApartmentDetails("lst_none", "", "", "", null, false).toList()
        }

        // Only the final emission must be an error; earlier ones may be progress states.
        assertTrue(results.last() is ResultWrapper.Error)
    }

    // The change-of-address check: an address that has an account already shows that it is
    // taken, and no confirmation code is sent to it
    @Test
    fun takenEmailIsRefusedBeforeACodeIsSent() {
        // The check runs for a signed-in account, so login must succeed first.
        assertTrue(runBlocking { get<ProfileRepository>().login("guest@example.com", "secret123") } is ResultWrapper.Success)
        val model = get<ProfileConfirmEmailViewModel>()
        model.verifyFlow = ProfileVerifyFlow.FLOW_FROM_CHANGE
        model.changedEmail = "host@example.com"

        model.confirmEmail(true)

        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 seconds, idling the main looper each round so results
        // posted to it reach `actions`.
        while (model.actions.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If time ran out, the value is still null and this cast fails the test.
        val error = model.actions.value as ErrorActionState.SingleErrorState
        assertEquals(R.string.profile_confirm_email_error_exists_email, error.errorData.title)
        assertTrue(backend.outbox().none { it["purpose"] == "verify_email" })
    }

    // A stay in Paris two weeks ahead, as the search screen sets one up
    private fun paris() = TopSearchHeaderItem.setDefaultDatesTopFilter(
        TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY.copy(region = RegionItem.EMPTY_REGION.copy(name = "Paris", fullName = "Paris"))
    )

    /**
     * The code doubles as the title and description keys, and there is one e-mail switch set to
     * `on`.
     */
    private fun settings(code: String, on: Boolean) = ProfileSettingsNotificationsData(
        code, mapOf("en" to code), mapOf("en" to "$code messages"),
        arrayListOf(ProfileSettingsNotificationsData.Switch("email", mapOf("en" to "E-mail"), on))
    )

    private fun seed(): Path {
        var dir: File? = File("").absoluteFile
        // Walks up from the working directory to the first ancestor that holds stubs/backend; if
        // none exists, `dir` ends null and the path below resolves against the working directory.
        while (dir != null && !File(dir, "stubs/backend").isDirectory) dir = dir.parentFile
        return File(dir, "stubs/backend/seed-example.json").toPath()
    }
}
