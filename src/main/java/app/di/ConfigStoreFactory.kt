/*
 * Builds a ConfigStore from a Builder that is given a new serialization plugin and a new network
 * plugin; neither parameters nor scope lookups are used.
 */
package app.di

import config.ConfigStore
import network.ConfigNetworkPlugin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import serialization.ConfigSerializationPlugin

val ConfigStoreFactory: Scope.(ParametersHolder) -> ConfigStore = {
    val builder = ConfigStore.Builder()
    builder.serialization(
        ConfigSerializationPlugin()
    )
    builder.network(ConfigNetworkPlugin())
    ConfigStore(builder)
}
