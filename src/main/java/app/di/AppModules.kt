package app.di

import adapter.ApiCallAdapterFactory
import auth.TokenRefreshAuthenticator
import com.squareup.moshi.Moshi
import app.data.dao.CachePostResponseDao
import app.data.dao.ChatDao
import app.data.dao.ChatListDao
import app.data.dao.MessageDao
import app.data.dao.NotificationSettingsDao
import dao.StorageDao
import app.data.dao.UserDao
import io.galrerio.rentals.refactor.api.service.BillingApiService
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.FilesApiService
import io.galrerio.rentals.refactor.api.service.GeoApiService
import io.galrerio.rentals.refactor.api.service.HostApiService
import io.galrerio.rentals.refactor.api.service.ListingApiService
import io.galrerio.rentals.refactor.api.service.MangoPayApiService
import io.galrerio.rentals.refactor.api.service.MessageApiService
import io.galrerio.rentals.refactor.api.service.NotificationsApiService
import io.galrerio.rentals.refactor.api.service.ProfileApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import io.galrerio.rentals.refactor.api.service.TokenApiService
import io.galrerio.rentals.refactor.api.service.TripApiService
import io.galrerio.rentals.refactor.api.ApiInterceptor
import io.galrerio.rentals.refactor.api.ApiInterceptorService
import io.galrerio.rentals.refactor.api.RefreshTokenInterceptor
import io.galrerio.rentals.refactor.api.RetryCallAdapterFactory
import io.galrerio.rentals.refactor.api.TokenManager
import io.galrerio.rentals.refactor.db.AppDatabase
import media.Unit as MediaUnit
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.utils.prefs.Prefs
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import socket.WebSocketService

val appModule = module { AppModule(this)() }
val dataModule = module {
    // The DAOs below are all taken from this one database instance.
    single { AppDatabase.getInstance(androidContext()) }
    single { get<AppDatabase>().userDao() }
    single { get<AppDatabase>().notificationSettingsDao() }
    single { get<AppDatabase>().cachePostResponseDao() }
    single { get<AppDatabase>().chatDao() }
    single { get<AppDatabase>().chatListDao() }
    single { get<AppDatabase>().messageDao() }
    single { get<AppDatabase>().storageDao() }
}


//Core
val coreModule = module {
    single { Prefs(androidContext()) }
    single { MediaUnit(androidContext()) }
}

//Network
val networkModule = module {
    // Each call builds a separate Retrofit, so every named single below holds its own instance.
    fun createRetrofit(moshi: Moshi, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().apply {
            this.a()
            this.addConverterFactory(MoshiConverterFactory.create(moshi))

            // Retrofit asks call adapter factories in the order they were added and uses the first
            // that returns an adapter, so ApiCallAdapterFactory wins over RetryCallAdapterFactory
            // for any return type both handle.
            this.addCallAdapterFactory(ApiCallAdapterFactory())
            this.addCallAdapterFactory(RetryCallAdapterFactory())

            this.client(okHttpClient)
        }.build()
    }

    single { ApiInterceptorService(get()) }
    single { ApiInterceptor(get()) }
    // This qualifier string must match the one used when building the refresh client, or Koin
    // fails to resolve it on first use.
    single(named("refreshTokenInterceptor")) { RefreshTokenInterceptor(get()) }

    single { rj.c_2(androidContext().cacheDir) }

    // The only unqualified client, so every plain get<OkHttpClient>() resolves here and its
    // requests pass through ApiInterceptor.
    single { OkHttpClient.Builder().addInterceptor(get<ApiInterceptor>()).build() }
    // Uses RefreshTokenInterceptor in place of ApiInterceptor and backs refreshTokenRetrofit only.
    single(named("refreshTokenOkHttp")) {
        OkHttpClient.Builder()
            .addInterceptor(get<RefreshTokenInterceptor>(named("refreshTokenInterceptor")))
            .build()
    }
    // These three clients carry no interceptors, so nothing ApiInterceptor adds is sent through
    // them.
    single(named("differentOkHttp")) { OkHttpClient.Builder().build() }
    single(named("streamOkHttp")) { OkHttpClient.Builder().build() }
    single(named("cacheOkHttp")) { OkHttpClient.Builder().build() }


    single { Moshi.Builder().build() }
    single { createRetrofit(get(), get()) }
    single(named("cacheRetrofit")) { createRetrofit(get(), get(named("cacheOkHttp"))) }
    // Shares the unqualified client with the default Retrofit, so it gets ApiInterceptor too.
    single(named("withoutRepeatRetrofit")) { createRetrofit(get(), get()) }
    single(named("differentRetrofit")) { createRetrofit(get(), get(named("differentOkHttp"))) }
    single(named("refreshTokenRetrofit")) { createRetrofit(get(), get(named("refreshTokenOkHttp"))) }
    single { TokenRefreshAuthenticator(get()) }

    single { WebSocketService(get()) }
    single { TokenManager(get()) }
}

//Profile
val profileModule = module { ProfileModule(this)() }

//ApiServices
val apiServicesModule = module {
    // All services use the unqualified Retrofit; a service that needs another client must ask for
    // it with get(named(...)).
    single { get<Retrofit>().create(CacheApiService::class.java) }
    single { get<Retrofit>().create(SearchApiService::class.java) }
    single { get<Retrofit>().create(ListingApiService::class.java) }
    single { get<Retrofit>().create(GeoApiService::class.java) }
    single { get<Retrofit>().create(ProfileApiService::class.java) }
    single { get<Retrofit>().create(BillingApiService::class.java) }
    single { get<Retrofit>().create(MangoPayApiService::class.java) }
    single { get<Retrofit>().create(FilesApiService::class.java) }
    single { get<Retrofit>().create(TripApiService::class.java) }
    single { get<Retrofit>().create(NotificationsApiService::class.java) }
    single { get<Retrofit>().create(HostApiService::class.java) }
    single { get<Retrofit>().create(MessageApiService::class.java) }
    single { get<Retrofit>().create(TokenApiService::class.java) }
}

//Repositories
val repositoryModule = module { RepositoryModule(this)() }
