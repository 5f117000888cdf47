package lookup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.KClass

/** The [clazz] view model of [owner] from the container, made with [parameters] the first time. */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> resolveViewModel(owner: ViewModelStoreOwner, clazz: KClass<T>, parameters: ParametersDefinition? = null): T =
    ViewModelProvider(owner, getViewModelFactory(owner, clazz, null, parameters, null, GlobalContext.get().scopeRegistry.rootScope))[clazz.java]
