package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.KClass

/** Gives a screen its view model from the container (lookup.resolveViewModel). */
object ViewModelResolver {
    fun <T : ViewModel> resolve(owner: ViewModelStoreOwner, clazz: KClass<T>, parameters: ParametersDefinition?): T =
        lookup.resolveViewModel(owner, clazz, parameters)
}
