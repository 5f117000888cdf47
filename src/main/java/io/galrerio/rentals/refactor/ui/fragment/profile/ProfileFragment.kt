package io.galrerio.rentals.refactor.ui.fragment.profile

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import common.MiscUtils
import coroutines.TaskScope
import foundation.ScrollPosition
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItem
import io.galrerio.rentals.refactor.ui.view.BottomNavigationView
import runtime.MutableValue
import shared.SharedViewModelResolver
import app.verify.SignUpViewModel
import app.viewmodel.MainMenuViewModel
import app.viewmodel.ProfileEditViewModel
import app.viewmodel.ProfileUserViewModel

/**
 * Fixes one item into a no-argument click action for that row.
 */
private class MenuItemClickAction(private val onClick: (ProfileMenuItem) -> Unit, private val item: ProfileMenuItem) : () -> Unit {
    override fun invoke() {
        return onClick(item)
    }
}

/**
 * For places that need a callback but must do nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

// Publishes the current scroll value into the given state.
private class CountUpdateCoroutine(private val countState: MutableValue<Int>, private val counter: ScrollPosition) {
    /**
     * Reads the scroll value when it runs, not when it is built; scope is not used.
     */
    suspend fun invoke(scope: TaskScope) {
        countState.setValue(counter.currentValue())
    }
}

/**
 * Reapplies the same setItems arguments as BottomNavigationFactory, so an updated view matches a
 * new one.
 */
private class BottomNavigationBinder(private val onSelected: (Int) -> Unit, private val enabled: Boolean) : (BottomNavigationView) -> Unit {
    override fun invoke(model: BottomNavigationView) {
        return model.setItems(true, enabled, 3, onSelected)
    }
}

private class ActionDelegate(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        return action()
    }
}

/**
 * Resolves on each call, scoped to owner, not when built.
 */
private class SessionViewModelInitializer(private val owner: ViewModelStoreOwner) : () -> Any? {
    override fun invoke(): Any? {
        return MiscUtils.resolveViewModel(owner, SignUpViewModel::class, null)
    }
}

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
        return Unit
    }
}

private class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        return action()
    }
}

private class ActionInvoker(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        return action()
    }
}

private class CountryEditViewModelInitializer(private val owner: ViewModelStoreOwner) : () -> Any? {
    override fun invoke(): Any? {
        return MiscUtils.resolveViewModel(owner, ProfileEditViewModel::class, null)
    }
}

object BooleanNoOpCallback : (Boolean) -> Unit {
    override fun invoke(model: Boolean) {
        return Unit
    }
}

private class OwnerViewModelInitializer(private val owner: ViewModelStoreOwner) : () -> Any? {
    override fun invoke(): Any? {
        return MiscUtils.resolveViewModel(owner, ProfileUserViewModel::class, null)
    }
}

/**
 * Resolves the shared MainMenuViewModel through fragment rather than an owner-scoped one.
 */
private class FragmentViewModelInitializer(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        return SharedViewModelResolver.resolveSharedViewModel(fragment, MainMenuViewModel::class, null)
    }
}

private class BottomNavigationFactory(private val onSelected: (Int) -> Unit, private val enabled: Boolean) : (Context) -> BottomNavigationView? {
    override fun invoke(model: Context): BottomNavigationView? {
        return BottomNavigationView(model, null, 6).apply {
            // -2 is WRAP_CONTENT for both width and height.
            layoutParams = ViewGroup.LayoutParams(-2, -2)
            setItems(true, enabled, 3, onSelected)
        }
    }
}

/**
 * Value is fixed when built; every call passes that same value.
 */
private class BooleanCallbackInvoker(private val callback: (Boolean) -> Unit, private val value: Boolean) : () -> Unit {
    override fun invoke() {
        return callback(value)
    }
}
