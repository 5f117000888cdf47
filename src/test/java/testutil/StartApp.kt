package testutil

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test (its name keeps it out of the test run):
 *   mvn -B verify -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.link=<url>]
 *       [-Dstart.user=<e-mail> -Dstart.password=<password>] [-Dstart.seed=<seed.json>]
 *       [-Dstart.wait=<ms>] [-Dstart.picture=<file.png>]
 * starts the backend stand-in with the seed, the app under Robolectric at MainHomeActivity
 * (signed in, at the deep link, if given), and prints the texts the screen shows and where its
 * picture went.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val app = AppRule(prop("start.seed") ?: AppRule.SEED_EXAMPLE)

    @Test
    fun start() {
        prop("start.user")?.let { app.signIn(it, prop("start.password") ?: "secret123") }
        val link = prop("start.link")
        app.launch(link)
        app.idle(prop("start.wait")?.toLong() ?: 3000)
        println("=== MainHomeActivity" + (link?.let { " at $it" } ?: "") + " shows:")
        app.texts().forEach { println("  $it") }
        val picture = File(prop("start.picture") ?: File(System.getProperty("java.io.tmpdir"), "karta-start.png").path)
        val drawn = runCatching { app.picture(picture) }.getOrDefault(false)
        println(if (drawn) "=== picture: ${picture.absolutePath}" else "=== no picture (Robolectric could not draw)")
    }

    private fun prop(name: String): String? = System.getProperty(name)?.takeIf { it.isNotBlank() }
}
