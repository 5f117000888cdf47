package io.galrerio.rentals

import android.app.Application
import b2.h0_2
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import h.e_2
import app.di.AppModules
import lk.d_2
import org.threeten.bp.zone.ZoneRulesInitializer
import app.util.logging.c_2
import rk.a_2

class MyApplication : Application() {

    companion object {
        /**
         * Set in onCreate; reading it before onCreate has run throws, since it is lateinit.
         */
        lateinit var instance: MyApplication
    }

    /**
     * Loaded into the container in the order listed, through the declaration block in onCreate.
     */
    val modules: List<a_2> = listOf(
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
        if (!md.a_2.a.getAndSet(true)) {
            ZoneRulesInitializer.setInitializer(md.b_2(this))
        }

        e_2.w()

        // Declares the Android context and loads the app's modules into the container
        val appDeclaration: d_2.() -> Unit = {
            val koin = a
            val logger = koin.c as c_2
            if (logger.c(qk.b_2.INFO)) {
                logger.b(qk.b_2.INFO, "[init] declare Android Context")
            }
            koin.b(listOf(o8.a_2.X(jk.b_2(this@MyApplication))))
            koin.b(listOf(o8.a_2.X(jk.d_2(this@MyApplication))))
            val scopeRegistry = koin.a as uk.a_2
            if (logger.c(qk.b_2.INFO)) {
                // With INFO logging on, the modules go through this timed call instead of koin.b,
                // and the count below sums definitions across all registered scopes.
                val elapseTime = o8.a_2.T(lk.b_2(this, modules))
                val definitions = scopeRegistry.a.values.map { it.c.size }.sum()
                logger.b(qk.b_2.INFO, "loaded $definitions definitions - $elapseTime ms")
            } else {
                koin.b(modules)
            }
            if (logger.c(qk.b_2.INFO)) {
                val elapseTime = o8.a_2.T(lk.c_2(this))
                logger.b(qk.b_2.INFO, "create context - $elapseTime ms")
            } else {
                scopeRegistry.a()
            }
        }

        val globalContext = mk.a_2()
        // Locked so that only one global context can be registered; a second start in the same
        // process throws.
        synchronized(h0_2.d) {
            if (h0_2.c != null) {
                throw IllegalStateException("A KoinContext is already started")
            }
            h0_2.c = globalContext
        }
        val koinApplication = d_2()
        val scopeRegistry = koinApplication.a.a as uk.a_2
        val rootQualifier = vk.c_2.d
        // The root scope has to be registered before the declaration block runs, because that
        // block's modules are loaded against this registry.
        scopeRegistry.a.put(rootQualifier.a, vk.c_2(rootQualifier, true, HashSet()))
        val koinContext = h0_2.c
            ?: throw IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ")
        // Registered before appDeclaration runs, so the context is already set when modules are
        // declared.
        koinContext.a(koinApplication)
        koinApplication.appDeclaration()
        val koin = koinApplication.a
        if ((koin.c as c_2).c(qk.b_2.DEBUG)) {
            val elapseTime = o8.a_2.T(lk.a_2(koinApplication))
            (koin.c as c_2).a("instances started in $elapseTime ms")
        } else {
            // Without DEBUG logging, this is the same start-up step as the timed call, just
            // without measuring it.
            koin.a()
        }

        // Create the AppMetrica configuration.
        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .build()
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(applicationContext, config)
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this)
    }

}
