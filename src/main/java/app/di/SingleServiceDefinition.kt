/*
 * Returns whatever NetworkModule.createRetrofit builds from the scope's ConfigStore and
 * unqualified NetworkClient, typed only as Any, and ignores the parameters holder.
 */
package app.di

import app.config.ConfigStore
import app.network.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleServiceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = NetworkModule.createRetrofit(
        configStore = scope.get<ConfigStore>(),
        networkClient = scope.get<NetworkClient>(qualifier = null)
    )
}
