package app.di

import io.galrerio.rentals.refactor.api.service.FilesApiService
import io.galrerio.rentals.refactor.api.service.MangoPayApiService
import io.galrerio.rentals.refactor.api.service.TokenApiService
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The container's modules, in the order MyApplication loads them. The definitions live in the
 * files beside this one; this object only says which definition serves which type and name.
 */
object AppModules {

    // Device-side state: preferences, the Room database and its DAOs, settings and the session
    val appModule = module {
        // AuthRepository, UserUtilService, ProfileContainer, ResetPassTimerState
        ProfileModule(this)
    }

    //Network
    val networkModule = module {
        single<Cache>(definition = HttpCacheDefinition)
        single(named("streamOkHttp")) { OkHttpClient.Builder().build() }
    }

    //ApiServices
    val apiModule = module {
        single<MangoPayApiService>(definition = MangoPayApiServiceDefinition)
        single<FilesApiService>(definition = FilesApiServiceDefinition)
        single<TokenApiService>(definition = TokenApiServiceDefinition)
    }

    //Repositories
    val repositoryModule = module { }

    // App-wide helpers that screens share (OnBoardingChecker)
    val serviceModule = module { }

    // No use case classes are asked for by the code; kept so MyApplication's list stands as written
    val useCaseModule = module { }

    val viewModelModule = module { AppModule(this) }
}
