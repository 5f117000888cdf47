/*
 * Fills a Koin module with 22 repository singletons, one per repository interface, each built by a
 * definition object. Every entry is a single without createdAtStart, so Koin builds it on first
 * request and then hands the same instance to every factory that asks, such as the trip and
 * profile view model factories. Because construction is on demand, the order of these lines does
 * not set the order in which repositories are built.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.BillingRepository
import io.galrerio.rentals.refactor.api.repository.CalendarHostRepository
import io.galrerio.rentals.refactor.api.repository.DestinationRepository
import io.galrerio.rentals.refactor.api.repository.FilesRepository
import io.galrerio.rentals.refactor.api.repository.FilterItemsRepository
import io.galrerio.rentals.refactor.api.repository.FilterRepository
import io.galrerio.rentals.refactor.api.repository.HostPropertyRepository
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.api.repository.KYCRepository
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import io.galrerio.rentals.refactor.api.repository.MainRepository
import io.galrerio.rentals.refactor.api.repository.MapListingRepository
import io.galrerio.rentals.refactor.api.repository.NotificationsRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository
import io.galrerio.rentals.refactor.api.repository.SearchListingRepository
import io.galrerio.rentals.refactor.api.repository.SearchRepository
import io.galrerio.rentals.refactor.api.repository.SocketRepository
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.api.repository.VisitRepository
import org.koin.core.module.Module

object RepositoryModule : (Module) -> Unit{
    override fun invoke(module: Module) {
        // SearchRepositoryDefinition is registered again below for SearchListingRepository. These
        // are two separate single definitions, so Koin holds two distinct instances, one per type,
        // and they share no state through Koin.
        module.single<SearchRepository>(definition = SearchRepositoryDefinition)
        // DestinationRepository has its own definition; TripViewModelFactory2 resolves it together
        // with TripsRepository and InboxRepository.
        module.single<DestinationRepository>(definition = SearchRepositoryDefinition2)
        module.single<SearchListingRepository>(definition = SearchRepositoryDefinition)
        module.single<MainRepository>(definition = MainRepositoryProvider)
        module.single<ListingRepository>(definition = ListingRepositoryDefinition)
        module.single<FilterRepository>(definition = FilterRepositoryDefinition)
        // FilterItemsRepository has a definition separate from FilterRepository's, so the two
        // types are distinct instances.
        module.single<FilterItemsRepository>(definition = FilterRepositoryCacheDefinition)
        module.single<ApartmentRepository>(definition = ApartmentRepositoryDefinition)
        // TripsRepository is shared by TripDetailViewModelFactory, TripViewModelFactory2 and
        // ReservationDetailViewModelFactory.
        module.single<TripsRepository>(definition = TripsRepositoryDefinition)
        module.single<MapListingRepository>(definition = MapListingRepositoryFactory)
        // ProfileViewModelFactory2 and ProfileEditViewModelFactory both resolve this one
        // ProfileRepository instance.
        module.single<ProfileRepository>(definition = ProfileRepositoryFactory)
        module.single<VisitRepository>(definition = VisitRepositoryFactory)
        // BillingRepository here and KYCRepository below use ProfileRepositoryFullDefinition and
        // ProfileRepositoryLightDefinition. Each is its own single, apart from the
        // ProfileRepository instance.
        module.single<BillingRepository>(definition = ProfileRepositoryFullDefinition)
        module.single<NotificationsRepository>(definition = NotificationsRepositoryDefinition)
        module.single<KYCRepository>(definition = ProfileRepositoryLightDefinition)
        module.single<ProfileSettingRepository>(definition = ProfileSettingRepositoryFactory)
        module.single<FilesRepository>(definition = FilesRepositoryFactory)
        module.single<HostRepository>(definition = HostRepositoryFactory)
        module.single<InboxRepository>(definition = InboxRepositoryFactory)
        module.single<SocketRepository>(definition = SocketRepositoryDefinition)
        module.single<HostPropertyRepository>(definition = HostPropertyRepositoryDefinition)
        module.single<CalendarHostRepository>(definition = CalendarHostRepositoryDefinition)

    }
}
