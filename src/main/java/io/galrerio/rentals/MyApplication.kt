package io.galrerio.rentals

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import app.di.AppModules
import com.karta.R
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.time.measureDuration
import org.koin.dsl.module
import org.threeten.bp.zone.ZoneRulesInitializer
import time.tzdb.TzdbInitializer

class MyApplication : Application() {

    companion object {
        /**
         * Set in onCreate; reading it before onCreate has run throws, since it is lateinit.
         */
        lateinit var instance: MyApplication

        private val zoneRulesInstalled = AtomicBoolean(false)
    }

    /**
     * Loaded into the container in the order listed, through the declaration block in onCreate.
     */
    val modules: List<Module> = listOf(
        AppModules.appModule,
        AppModules.networkModule,
        AppModules.apiModule,
        AppModules.repositoryModule,
        AppModules.serviceModule,
        AppModules.useCaseModule,
        AppModules.viewModelModule,
    )

    override fun onCreate() {
        super.onCreate()

        instance = this

        // The time-zone rules are installed only once per process
        if (!zoneRulesInstalled.getAndSet(true)) {
            ZoneRulesInitializer.setInitializer(TzdbInitializer(this))
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Declares the Android context and loads the app's modules into the container
        val appDeclaration: KoinApplication.() -> Unit = {
            val koin = koin
            val logger = koin.logger
            if (logger.isAt(Level.INFO)) {
                logger.log(Level.INFO, "[init] declare Android Context")
            }
            koin.loadModules(listOf(module { single<Application> { this@MyApplication } }))
            koin.loadModules(listOf(module { single<Context> { this@MyApplication } }))
            if (logger.isAt(Level.INFO)) {
                // With INFO logging on, the modules go through this timed call instead of
                // koin.loadModules, and the count below counts definitions across all scopes.
                val elapseTime = measureDuration { koin.loadModules(modules) }
                @OptIn(KoinInternalApi::class) val definitions = koin.instanceRegistry.size()
                logger.log(Level.INFO, "loaded $definitions definitions - $elapseTime ms")
            } else {
                koin.loadModules(modules)
            }
        }

        val globalContext = GlobalContext
        // Locked so that only one global context can be registered; a second start in the same
        // process throws.
        synchronized(globalContext) {
            if (globalContext.getOrNull() != null) {
                throw IllegalStateException("A KoinContext is already started")
            }
        }
        // The root scope has to be registered before the declaration block runs, because that
        // block's modules are loaded against this registry: the new application's registry
        // creates it.
        val koinApplication = KoinApplication.init()
        val koinContext = globalContext
        // Registered before appDeclaration runs, so the context is already set when modules are
        // declared.
        koinContext.startKoin(koinApplication)
        koinApplication.appDeclaration()
        val koin = koinApplication.koin
        if (koin.logger.isAt(Level.DEBUG)) {
            val elapseTime = measureDuration { koin.createEagerInstances() }
            koin.logger.debug("instances started in $elapseTime ms")
        } else {
            // Without DEBUG logging, this is the same start-up step as the timed call, just
            // without measuring it.
            koin.createEagerInstances()
        }

        // Create the AppMetrica configuration.
        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key))
            .build()
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(applicationContext, config)
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this)
    }

}
