package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Implements (Module) -> Unit so this object can be passed wherever a Module.() -> Unit
 * declaration is expected, such as Koin's module { } builder. Kotlin lets function types with and
 * without a receiver stand in for each other.
 */
object AppModule : Function1<Module, Unit> {
  /**
   * Every definition here uses Koin's viewModel DSL, so each registered class must extend
   * ViewModel, including those named State or Builder. One instance is created per
   * ViewModelStoreOwner and kept for that owner's lifetime; it is not shared app-wide. Each bare
   * get() resolves a constructor argument by its declared type from the loaded modules. A missing
   * binding throws only when that ViewModel is first requested, not when this module is loaded.
   */
  override operator fun invoke(root: Module): Unit {
    // The explicit type argument is the key callers resolve by; it must name the exact class the
    // screen asks for, not a supertype.
  }
}
