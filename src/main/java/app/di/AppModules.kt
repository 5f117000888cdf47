package app.di

import adapter.ApiCallAdapterFactory
import app.data.dao.CachePostResponseDao
import app.data.dao.ChatDao
import app.data.dao.ChatListDao
import app.data.dao.CursorKeyDao
import app.data.dao.MessageDao
import app.data.dao.TopSearchListingDao
import app.data.dao.UserDao
import app.socket.InboxSocketService
import app.utils.prefs.Prefs
import com.here.oksse.OkSse
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.galrerio.rentals.refactor.api.ApiInterceptor
import io.galrerio.rentals.refactor.api.ApiInterceptorService
import io.galrerio.rentals.refactor.api.RetryCallAdapterFactory
import io.galrerio.rentals.refactor.api.TokenManager
import io.galrerio.rentals.refactor.api.service.BillingApiService
import io.galrerio.rentals.refactor.api.service.HostApiService
import io.galrerio.rentals.refactor.api.service.ListingApiService
import io.galrerio.rentals.refactor.api.service.MessageApiService
import io.galrerio.rentals.refactor.api.service.ProfileApiService
import io.galrerio.rentals.refactor.api.service.TripApiService
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.FilesApiService
import io.galrerio.rentals.refactor.api.service.GeoApiService
import io.galrerio.rentals.refactor.api.service.MangoPayApiService
import io.galrerio.rentals.refactor.api.service.NotificationsApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import io.galrerio.rentals.refactor.api.service.TokenApiService
import io.galrerio.rentals.refactor.db.AppDatabase
import java.util.Date
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The container's modules, in the order MyApplication loads them. The definitions live in the
 * files beside this one; this object only says which definition serves which type and name.
 */
object AppModules {

    // Device-side state: preferences, the Room database and its DAOs, settings and the session
    val appModule = module {
        single<Prefs>(definition = ApplicationHolderFactory)
        single<AppDatabase>(definition = AppDatabaseFactory)
        single<TopSearchListingDao> { get<AppDatabase>().topSearchDao() }
        single<CachePostResponseDao>(definition = AppDatabaseFirstDaoDefinition)
        single<ChatListDao>(definition = AppDatabaseSecondDaoDefinition)
        single<ChatDao>(definition = AppDatabaseThirdDaoDefinition)
        single<UserDao>(definition = InboxDaoFactory)
        single<MessageDao>(definition = ProfileSettingDaoFactory)
        single<CursorKeyDao> { get<AppDatabase>().cursorKeysDao() }
        // AuthRepository, UserUtilService, ProfileContainer, ResetPassTimerState
        ProfileModule(this)
    }

    //Network
    val networkModule = module {
        // Each call builds a separate Retrofit, so every named single below holds its own instance.
        fun createRetrofit(moshi: Moshi, okHttpClient: OkHttpClient): Retrofit {
            return Retrofit.Builder().apply {
                // Base URL (network.BaseUrls) and the plain-text converter, ahead of Moshi
                this.applyDefaults()
                this.addConverterFactory(MoshiConverterFactory.create(moshi))

                // Retrofit asks call adapter factories in the order they were added and uses the first
                // that returns an adapter, so ApiCallAdapterFactory wins over RetryCallAdapterFactory
                // for any return type both handle.
                this.addCallAdapterFactory(ApiCallAdapterFactory())
                this.addCallAdapterFactory(RetryCallAdapterFactory())

                this.client(okHttpClient)
            }.build()
        }

        // RFC 3339 timestamps and yyyy-MM-dd days read as Date; Kotlin classes by reflection
        single<Moshi> {
            Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                .add(KotlinJsonAdapterFactory()).build()
        }
        single<TokenManager>(definition = TokenManagerProvider)
        single<ApiInterceptorService>(definition = ApiInterceptorServiceDefinition)
        single<ApiInterceptor>(definition = ApiInterceptorDefinition)
        // This qualifier string must match the one used when building the refresh client, or Koin
        // fails to resolve it on first use.
        single(named("refreshTokenInterceptor"), definition = RefreshTokenInterceptorDefinition)
        single<Cache>(definition = HttpCacheDefinition)

        // The only unqualified client, so every plain get<OkHttpClient>() resolves here and its
        // requests pass through ApiInterceptor, which also answers 401s as its authenticator.
        single<OkHttpClient>(definition = ApiClientDefinition)
        // Uses RefreshTokenInterceptor in place of ApiInterceptor and backs refreshTokenRetrofit only.
        single(named("refreshTokenOkHttp"), definition = RefreshApiClientDefinition)
        // @DBCache responses are kept in CACHE_POST_RESPONSE (CacheApiInterceptor)
        single(named("cacheOkHttp"), definition = CacheHttpClientFactory)
        // This client carries no ApiInterceptor, so nothing it adds is sent through it.
        single(named("differentOkHttp"), definition = httpClient)
        // The search stream carries the signed-in user's Authorization (search/recent/list keeps it).
        single(named("streamOkHttp")) { OkHttpClient.Builder().addInterceptor(get<ApiInterceptor>()).build() }

        single<Retrofit> { createRetrofit(get(), get()) }
        single(named("cacheRetrofit")) { createRetrofit(get(), get(named("cacheOkHttp"))) }
        // Shares the unqualified client with the default Retrofit, without RetryCallAdapterFactory.
        single(named("withoutRepeatRetrofit"), definition = RetrofitDefinition)
        // Base URL plus plain-text converters only (MangoPay card form, cdn-cgi/trace)
        single(named("differentRetrofit"), definition = DifferentRetrofitDefinition)
        single(named("refreshTokenRetrofit")) { createRetrofit(get(), get(named("refreshTokenOkHttp"))) }

        single<OkSse>(definition = StreamClientDefinition)
        single<InboxSocketService>(definition = WebSocketServiceFactory)
    }

    //ApiServices
    val apiModule = module {
        single<CacheApiService>(definition = CacheApiServiceProvider)
        single<ListingApiService>(definition = ListingApiServiceProvider)
        single<ProfileApiService>(definition = ProfileApiServiceDefinition)
        // Shares the client with the default Retrofit, without retries: a booking is made once
        single<BillingApiService>(definition = BillingApiServiceDefinition)
        single<TripApiService>(definition = tripApiService)
        single<HostApiService>(definition = HostApiServiceDefinition)
        single<MessageApiService>(definition = MessageApiServiceDefinition)
        single<SearchApiService>(definition = SearchApiServiceProvider)
        single<GeoApiService>(definition = GeoApiServiceDefinition)
        single<MangoPayApiService>(definition = MangoPayApiServiceDefinition)
        single<FilesApiService>(definition = FilesApiServiceDefinition)
        single<NotificationsApiService>(definition = NotificationsApiDefinition)
        single<TokenApiService>(definition = TokenApiServiceDefinition)
    }

    //Repositories
    val repositoryModule = module { RepositoryModule(this) }

    // App-wide helpers that screens share (OnBoardingChecker)
    val serviceModule = module { single<app.media2.OnBoardingService> { ServiceSingleWrapperFactory(this, it) } }

    // No use case classes are asked for by the code; kept so MyApplication's list stands as written
    val useCaseModule = module { }

    val viewModelModule = module { AppModule(this) }
}
