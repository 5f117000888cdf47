/*
 * Runs under Robolectric and checks three rules of BaseViewModel and ButtonStateBinder. While
 * loading, a button shows a spinner in place of its text, then gets its text back. An action sent
 * by the view model reaches an observer once and is not replayed to a later one. A button
 * request's result sets the progress state, and a failure becomes an action.
 */
package app.calendar.state

import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import buttons.ButtonStateBinder
import com.github.razir.progressbutton.isProgressActive
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.common.action.profile.LogoutAction
import io.galrerio.rentals.refactor.data.common.action.profile.NetworkAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: these rules need no part of the app's start.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ButtonStateAndEventsTest {

    /**
     * A lifecycle owner already RESUMED, so LiveData delivers to its observers at once without any
     * activity.
     */
    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun buttonShowsSpinnerWhileLoadingThenItsTextAgain() {
        val button = Button(RuntimeEnvironment.getApplication()).apply { text = "Send" }

        ButtonStateBinder.bind(button, ButtonState.LOADING)
        assertTrue(button.isProgressActive())
        // The spinner replaces the label, so the text differs from "Send" while loading.
        assertNotEquals("Send", button.text.toString())

        ButtonStateBinder.bind(button, ButtonState.DONE)
        assertFalse(button.isProgressActive())
        // DONE restores the saved label and leaves the button enabled.
        assertEquals("Send", button.text.toString())
        assertTrue(button.isEnabled)

        ButtonStateBinder.bind(button, ButtonState.DISABLED)
        assertFalse(button.isEnabled)
    }

    @Test
    fun anActionReachesTheScreenOnceAndIsNotReplayed() {
        val viewModel = BaseViewModel()
        val seen = mutableListOf<ErrorActionState>()
        viewModel.actions.observe(Screen()) { seen += it }

        viewModel.sendLogoutAction()
        assertEquals(1, seen.size)
        // The single delivery is an ErrorDataState that holds the logout action itself.
        assertSame(LogoutAction.LOGOUT_401_ACTION, (seen[0] as ErrorActionState.ErrorDataState).state)

        // A screen that starts observing later (e.g. re-created) does not get the old action.
        val later = mutableListOf<ErrorActionState>()
        // A new RESUMED owner would normally get the latest value of a LiveData, so an empty list
        // shows actions behaves as a one-shot event.
        viewModel.actions.observe(Screen()) { later += it }
        assertTrue(later.isEmpty())
    }

    @Test
    fun requestResultSetsTheButtonAndErrorsBecomeActions() = runBlocking {
        val viewModel = BaseViewModel()
        val progress = MutableLiveData<ButtonState>()
        // The request sets the LiveData the provider hands out, so the test can read the state the
        // button ends in.
        val provider = object : BaseViewModel.ProgressProvider {
            override fun getProgress() = progress
        }
        var result: String? = null

        viewModel.makeBtnSingleRequestWithDefaults({ ResultWrapper.Success("ok") }, { result = it }, progressProvider = provider)
        assertEquals("ok", result)
        assertEquals(ButtonState.DONE, progress.value)

        // NetworkError skips the success callback (fail() would throw), puts the button back to
        // IDLE and posts the no-network action.
        viewModel.makeBtnSingleRequestWithDefaults<String>({ ResultWrapper.NetworkError }, { fail() }, progressProvider = provider)
        assertEquals(ButtonState.IDLE, progress.value)
        assertSame(NetworkAction.NO_NETWORK_ACTION, (viewModel.actions.value as ErrorActionState.ErrorDataState).state)
    }
}
