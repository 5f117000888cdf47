/*
 * Koin definition function that creates an OnBoardingChecker, resolving its preferences dependency
 * by type from the scope.
 */
package app.di

import app.media2.OnBoardingChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceSingleWrapperFactory: Function2<Scope, ParametersHolder, OnBoardingChecker> {
    override fun invoke(scope: Scope, it: ParametersHolder): OnBoardingChecker {
        return OnBoardingChecker(preferences = scope.get())
    }
}
