package testutil

import androidx.activity.ComponentActivity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import com.google.firebase.FirebaseApp
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.ui.activities.MainHomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.coroutines.ContinuationInterceptor

/**
 * The shared test harness: starts the backend stand-in on a free port with a seed, points the
 * app's base URLs at it (system property karta.url, read by network.BaseUrls), launches
 * MainHomeActivity under Robolectric, optionally signed in or at a deep link, and reads and drives
 * what the screen shows. Use it as `@get:Rule val app = AppRule()` in a Robolectric test.
 */
class AppRule(private val seed: String? = SEED_EXAMPLE) : ExternalResource() {
    lateinit var backend: BackendServer
    var controller: ActivityController<MainHomeActivity>? = null

    val activity: MainHomeActivity
        get() = controller?.get() ?: error("launch() first")

    // Robolectric creates the application (and Koin) before the rule: a failed start still stops it.
    override fun before() = runCatching { start() }.getOrElse { runCatching { GlobalContext.stopKoin() }; throw it }

    private fun start() {
        backend = BackendServer.start(0, seed?.let { projectFile(it) })
        System.setProperty("karta.url", "http://127.0.0.1:${backend.port()}")
        // The system starts the manifest's providers (androidx.startup, Firebase) with the app;
        // Robolectric does not, so they start here, highest initOrder first, for this test's
        // application (the libraries keep the previous test's in static fields).
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        FirebaseApp.clearInstancesForTest()
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.sortedByDescending { it.initOrder }
            ?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        // Compose's main dispatcher lives as long as the process; the callbacks it had posted were
        // dropped when Robolectric emptied the main looper after the last test, and it waits for
        // them for ever (no redraw after a state change): they are posted again.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun flag(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.getBoolean(ui)
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(ui)
        if (flag("scheduledTrampolineDispatch")) Handler(Looper.getMainLooper()).post(callback as Runnable)
        if (flag("scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    override fun after() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        controller = null
        // A test may have stopped the backend itself; Koin must be stopped for the next test anyway.
        runCatching { backend.stop() }
        System.clearProperty("karta.url")
        // MyApplication starts Koin again for the next test's application.
        GlobalContext.stopKoin()
    }

    /**
     * Signs in through the app's own repository, as the login screen does. The user has used the
     * app before, so the next launch is not a first one (a first launch signs out).
     */
    fun signIn(email: String, password: String) {
        val result = runBlocking { koin<ProfileRepository>().login(email, password) }
        check(result is ResultWrapper.Success) { "sign-in of $email failed: $result" }
        koin<UserUtilService>().markFirstRunDone()
    }

    /** Starts MainHomeActivity, at [link] if given (a VIEW intent, as the system sends it). */
    fun launch(link: String? = null): MainHomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainHomeActivity::class.java)
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        // A phone that its user taps is in touch mode: no view takes focus (and scrolls its list) by itself.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        controller = Robolectric.buildActivity(MainHomeActivity::class.java, intent).setup()
        idle()
        return activity
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** Runs the main looper and lets background work (network, database) go on for [ms]. */
    fun idle(ms: Long = 200) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            followRestart()
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }

    /** The app restarts MainHomeActivity (account type, sign-out, links): the new one takes over. */
    private fun followRestart() {
        val current = controller?.get() ?: return
        val started = shadowOf(RuntimeEnvironment.getApplication())
        val next = started.peekNextStartedActivity() ?: return
        if (!current.isFinishing || next.component?.className != MainHomeActivity::class.java.name) return
        started.nextStartedActivity
        runCatching { controller?.pause()?.stop()?.destroy() }
        controller = Robolectric.buildActivity(MainHomeActivity::class.java, next).setup()
    }

    /** Waits until [condition] holds, running the main looper meanwhile. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            idle(20)
        }
        return condition()
    }

    /** Waits until a visible text contains [text]; fails with what the screen holds otherwise. */
    fun waitForText(text: String, timeoutMs: Long = 10_000) {
        if (!waitUntil(timeoutMs) { texts().any { it.contains(text) } }) {
            throw AssertionError("\"$text\" not on screen; it shows: ${texts()}")
        }
    }

    /** The views of every window that is showing (the activity, dialogs, bottom sheets, popups). */
    fun roots(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    /** The visible texts, window by window, top to bottom, and the last toast's. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        roots().forEach { collect(it, out) }
        // A toast's own view is in no window under Robolectric, so it is read whether shown or not.
        ShadowToast.getLatestToast()?.view?.let { collect(it, out, toast = true) }
        return out
    }

    private fun collect(v: View, out: MutableList<String>, toast: Boolean = false) {
        if (if (toast) v.visibility != View.VISIBLE else !v.isShown) return
        if (v is TextView) {
            val t = v.text?.toString().orEmpty().ifBlank { if (v is EditText) v.hint?.toString().orEmpty() else "" }
            if (t.isNotBlank()) out.add(t.trim())
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out, toast)
    }

    private fun views(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().reversed().forEach { walk(it) }
        return out
    }

    /**
     * A JSON POST to the backend stand-in, as another user's app would send it; with [form], a form
     * POST to the full address [path]. The answer's body, whatever its status.
     */
    fun post(path: String, body: String, token: String? = null, form: Boolean = false): String {
        val request = HttpRequest.newBuilder(URI.create(if (form) path else backend.baseUrl() + path))
            .header("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .POST(HttpRequest.BodyPublishers.ofString(body))
            .build()
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
    }

    /** The first string value of [name] in the JSON answer [json]. */
    fun field(json: String, name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]+)\"").find(json)!!.groupValues[1]

    /** A session token of the seed account [email], signed in from its owner's own device. */
    fun token(email: String) = field(post("accounts/auth", "{\"email\":\"$email\",\"password\":\"secret123\"}"), "token")

    /** Scrolls every shown list, a row at a time, until [text] is on screen [times] times; fails otherwise. */
    fun scrollTo(text: String, times: Int = 1, windows: () -> List<View> = { roots() }) {
        var row = 0
        val found = waitUntil {
            texts().count { it.contains(text) } >= times || false.also {
                fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
                    ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
                windows().flatMap { lists(it) }.forEach { list ->
                    list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(row % it) }
                }
                row++
            }
        }
        if (!found) throw AssertionError("\"$text\" not on screen; it shows: ${texts()}")
    }

    /** Finds a shown view whose text (or content description) contains [text]; top window first. */
    fun find(text: String): View =
        views().firstOrNull { (it as? TextView)?.text?.toString()?.contains(text) == true }
            ?: views().firstOrNull { it.contentDescription?.toString()?.contains(text) == true }
            ?: throw AssertionError("no view shows \"$text\"; the screen shows: ${texts()}")

    /** The shown view with the id name [idName] (R.id.<idName>). */
    fun view(idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return views().firstOrNull { it.id == id } ?: throw AssertionError("no shown view with id $idName")
    }

    /** The view with the id name [idName] in the nearest row (parent) of the view showing [text]. */
    fun inRow(text: String, idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return generateSequence(find(text)) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(id) }
    }

    /** Clicks the view showing [text], or its nearest clickable parent, as a tap would. */
    fun click(text: String) = clickView(find(text))

    fun clickView(view: View) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        check((v ?: view).performClick()) { "nothing handled the click on $view" }
        idle()
    }

    /**
     * On a period picker (its months start 12 months back), taps last month's 1st, then its 20th: the title
     * shows the range and Apply, on, is tapped.
     */
    fun pickLastMonthPeriod() {
        val month = YearMonth.now().minusMonths(1)
        for (day in listOf(1, 20)) tapDay(view("select_date_calendar_view"), month.atDay(day), YearMonth.now().minusMonths(12))
        val name = month.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        Assert.assertEquals("01 $name - 20 $name", (view("text_title") as TextView).text.toString())
        Assert.assertTrue(view("apply_selected_date").isEnabled)
        clickView(view("apply_selected_date"))
    }

    /**
     * Taps the day [date] on [calendar] (a calendar view, or a view holding one) as a finger would,
     * once its month list is scrolled to the month; the lists start at [first], the current month
     * by default.
     */
    fun tapDay(calendar: View, date: LocalDate, first: YearMonth = YearMonth.now()) {
        fun lists(v: View): List<RecyclerView> = (if (v is com.kizitonwose.calendarview.CalendarView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        val months = lists(calendar).first()
        val index = ChronoUnit.MONTHS.between(first, YearMonth.from(date)).toInt()
        months.scrollToPosition(index)
        idle()
        val dayId = activity.resources.getIdentifier("calendar_day_text", "id", activity.packageName)
        fun day(v: View): TextView? = if (v.id == dayId && v.visibility == View.VISIBLE && (v as TextView).text.toString() == "${date.dayOfMonth}") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { day(g.getChildAt(it)) } }
        clickView(day(months.findViewHolderForAdapterPosition(index)!!.itemView) ?: throw AssertionError("no day $date shown"))
    }

    /** Types [value] into the field with the id name or hint [field]. */
    fun type(field: String, value: String) {
        fun editText() = runCatching { view(field) as EditText }.getOrNull()
            ?: views().filterIsInstance<EditText>().firstOrNull { it.hint?.toString()?.contains(field) == true }
        waitUntil { editText() != null }
        val edit = editText() ?: throw AssertionError("no field \"$field\"; the screen shows: ${texts()}")
        edit.requestFocus()
        edit.setText(value)
        idle()
    }

    fun pressBack() {
        (roots().last().context as? ComponentActivity ?: activity).onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Draws the activity's window into a PNG file; needs Robolectric's native graphics mode. */
    fun picture(file: File): Boolean {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return false
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Nothing draws the window before: cross-fades (loaded photos) start on a first draw.
        root.draw(Canvas(bitmap))
        idle(500)
        bitmap.eraseColor(0)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        return file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        const val SEED_EXAMPLE = "stubs/backend/seed-example.json"

        /** A path of the project, whichever module directory the tests run in. */
        fun projectFile(path: String): Path {
            if (File(path).isAbsolute) return Paths.get(path)
            var dir: File? = File("").absoluteFile
            while (dir != null && !File(dir, "stubs/backend").isDirectory) dir = dir.parentFile
            return Paths.get(dir?.path ?: ".", path)
        }
    }
}
