package app.di

import app.booking.ApartmentAvailabilityViewModel
import app.booking.ApartmentDetailsViewModel
import app.booking.ApartmentHostViewModel
import app.booking.BookingConditionsBuilder
import app.booking.BookingViewModel
import app.booking.ContactHostSwitchViewModel
import app.booking.ListingReportViewModel
import app.booking.PaymentsViewModel
import app.viewmodel.PayoutMethodsPager
import app.viewmodel.PayoutsViewModel2
import app.viewmodel.ProfileLegalViewModel
import app.booking.PromoCodeViewModel
import app.booking.ReviewListViewModel
import app.booking.SwitchDetailsPhotosState
import app.chat.AttachFileViewModel
import app.chat.ChatApartmentViewModel
import app.chat.ChatViewModel
import app.chat.ChatViewModel2
import app.chat.ReportHostViewModel
import app.chat.SocketViewModel
import app.viewmodel.BookingCalendarViewModel
import app.host.calendar.CalendarHostEditViewModel
import app.host.calendar.DeclineReasonViewModel
import app.host.calendar.ReservationDetailsViewModel
import app.host.calendar.SelectedWeekDaysViewModel
import app.host.intro.AddressViewModel
import app.viewmodel.GalleryViewModel
import app.host.landing.HostIntroViewModel
import app.host.landing.PropertyTypeSelectViewModel
import app.host.landing.HostLandingMapViewModel
import app.misc.ApartmentDetailsViewModel as MiscApartmentDetailsViewModel
import app.misc.ReservationsUnused
import app.misc.TopSearchUnused
import app.viewmodel.BillingOfferViewModel as ProfileBillingOfferViewModel
import app.profile.ProfileSettingsUnused
import app.profile.ProfileTripsUnused
import app.properties.BookingHowFarViewModel
import app.properties.BookingHowLateViewModel
import app.properties.BookingSettingsDetailsViewModel
import app.properties.BookingSettingsListViewModel
import app.booking.settings.BookingSettingsViewModel
import app.properties.HostAddressViewModel
import app.viewmodel.HostContactUsViewModel
import app.host.landing.HostMethodViewModel
import app.properties.PropertiesMenuViewModel
import app.properties.PropertiesSleepingTypeBedroomViewModel
import app.properties.PropertiesSleepingViewModel
import app.properties.PropertiesSuggestedLocationViewModel
import app.properties.PropertiesViewModel
import app.properties.PropertyEditViewModel
import app.booking.settings.PropertyRequestBookingViewModel
import app.trips.viewmodel.ReviewReportViewModel
import app.trips.viewmodel.TripCancelPreviewViewModel
import app.trips.viewmodel.TripCancelReasonViewModel
import app.trips.viewmodel.TripCancelViewModel
import app.trips.viewmodel.TripDetailsViewModel
import app.trips.viewmodel.TripItineraryViewModel
import app.trips.viewmodel.TripLeaveReviewViewModel
import app.trips.viewmodel.TripRatingReplyViewModel
import app.trips.viewmodel.TripReceiptViewModel
import app.trips.viewmodel.TripReviewReplyViewModel
import app.trips.viewmodel.TripReviewViewModel
import app.trips.viewmodel.TripsViewModel
import app.verification.BookingSwitchViewModel
import app.viewmodel.HostLandingViewModel
import app.verify.VerifyTypeViewModel
import app.verify.VerifyUploadViewModel
import app.booking.DeepLinkSwitchViewModel
import app.viewmodel.PayoutsViewModel
import app.viewmodel.ProfileConfirmEmailViewModel
import app.verify.ProfileCreatePasswordViewModel
import app.verify.SignUpViewModel
import app.booking.SwitchDetailsViewModel
import app.verify.TripReviewsViewModel
import app.verify.AddCreditCardViewModel
import app.viewmodel.ApartmentDetailsViewModel as AppApartmentDetailsViewModel
import app.viewmodel.BillingOfferViewModel
import app.viewmodel.BookingNoRegEmailConfirmViewModel
import app.viewmodel.CalendarViewModel
import app.viewmodel.CountryDialogViewModel
import app.viewmodel.DestinationViewModel
import app.viewmodel.ExtrasViewModel
import app.viewmodel.FilterItemSelectViewModel
import app.viewmodel.FilterViewModel
import app.viewmodel.GuestsViewModel
import app.viewmodel.HomeFilterViewModel
import app.viewmodel.LandingViewModel
import app.viewmodel.MainMenuViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.SearchResultMapViewModel as MapSearchResultViewModel
import app.viewmodel.NotificationsListViewModel
import app.viewmodel.NotificationsViewModel
import app.viewmodel.PaymentMethodsViewModel
import app.viewmodel.PreviewDetailViewModel
import app.viewmodel.ProfileAuthViewModel
import app.viewmodel.ProfileEditViewModel
import app.viewmodel.ProfilePayoutCountryViewModel
import app.viewmodel.ProfilePublicInfoViewModel
import app.viewmodel.ProfileReviewsViewModel
import app.viewmodel.ProfileSecurityStateViewModel
import app.viewmodel.ProfileSessionsViewModel
import app.viewmodel.ProfileSettingsApiListWithParamViewModel
import app.viewmodel.ProfileSettingsListViewModel
import app.viewmodel.ProfileSettingsViewModel
import app.viewmodel.ProfileTrustVerificationViewModel
import app.viewmodel.ProfileUserViewModel
import app.viewmodel.PromoCodeViewModel as AppPromoCodeViewModel
import app.properties.PropertiesAmenitiesViewModel
import app.properties.PropertiesSleepingTypeBedViewModel
import app.viewmodel.RegisterViewModel
import app.reservations.ReservationMenuViewModel
import app.reservations.ReservationsListViewModel
import app.viewmodel.ResetPassViewModel
import app.viewmodel.ResetPassViewModel2
import app.viewmodel.SearchCalendarViewModel
import app.viewmodel.SearchHeaderState
import app.viewmodel.SearchHomeViewModel
import app.viewmodel.SearchResultViewModel
import app.viewmodel.ServicesViewModel
import app.viewmodel.SortViewModel
import app.viewmodel.StatusHostListingViewModel
import app.booking.SwitchDirectionViewModel
import app.viewmodel.TripCancelPreviewViewModel as AppTripCancelPreviewViewModel
import app.viewmodel.UserViewModel
import app.verify.VerifyPhoneViewModel
import io.galrerio.rentals.refactor.viewModel.host_calendar.CalendarHostViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The registrations of [AppModule] whose view-model classes do not compile yet. This piece stays
 * out of the build: each registration, with its import, moves into AppModule.invoke when its class
 * compiles, and the piece is deleted once all its lines stand in AppModule.kt.
 */
internal fun appModulePending(root: Module) {
    root.viewModel<MainViewModel> {
      MainViewModel(get(), get())
    }
    root.viewModel<SearchHomeViewModel> {
      SearchHomeViewModel(get(), get())
    }
    root.viewModel<LandingViewModel> {
      LandingViewModel(get(), get(), get())
    }
    root.viewModel<AppPromoCodeViewModel> {
      AppPromoCodeViewModel(get())
    }
    root.viewModel<SearchCalendarViewModel> {
      SearchCalendarViewModel(get())
    }
    root.viewModel<GuestsViewModel> {
      GuestsViewModel(get(), get())
    }
    root.viewModel<BookingViewModel> {
      BookingViewModel(get(), get(), get())
    }
    root.viewModel<CalendarViewModel> {
      CalendarViewModel(get())
    }
    root.viewModel<DestinationViewModel> {
      DestinationViewModel(get(), get())
    }
    root.viewModel<SearchResultViewModel> {
      SearchResultViewModel(get(), get())
    }
    root.viewModel<MapSearchResultViewModel> {
      MapSearchResultViewModel(get(), get(), get())
    }
    root.viewModel<StatusHostListingViewModel> {
      StatusHostListingViewModel(get(), get(), get(), get(), get())
    }
    root.viewModel<SortViewModel> {
      SortViewModel(get())
    }
    root.viewModel<FilterViewModel> {
      FilterViewModel(get(), get())
    }
    root.viewModel<FilterItemSelectViewModel> {
      // Has no dependencies, but registering it still lets screens obtain it through Koin and
      // keeps it retained per owner like the others.
      FilterItemSelectViewModel()
    }
    root.viewModel<ApartmentDetailsViewModel> {
      // it is the ParametersHolder built by the caller's parametersOf(...). it.get(0) takes the
      // first value and casts it to the constructor parameter's type, so creation fails if the
      // caller passes nothing or a value of another type. Because the ViewModel is retained per
      // owner, these values count only on first creation. A later request from the same owner
      // returns the existing instance with its original parameters.
      ApartmentDetailsViewModel(it.get(0))
    }
    // Takes one caller value and nothing from the container, so requesting it without parametersOf
    // fails at creation.
    root.viewModel<SwitchDetailsPhotosState> {
      SwitchDetailsPhotosState(it.get(0))
    }
    root.viewModel<ListingReportViewModel> {
      ListingReportViewModel(get())
    }
    root.viewModel<ReportHostViewModel> {
      ReportHostViewModel(get())
    }
    root.viewModel<ReviewReportViewModel> {
      ReviewReportViewModel(get(), get())
    }
    root.viewModel<HomeFilterViewModel> {
      HomeFilterViewModel()
    }
    root.viewModel<ApartmentAvailabilityViewModel> {
      ApartmentAvailabilityViewModel(get(), get(), get(), get())
    }
    root.viewModel<PromoCodeViewModel> {
      PromoCodeViewModel(it.get(0))
    }
    // Three different classes share the simple name ApartmentDetailsViewModel; the import aliases
    // only settle the clash inside this file. Koin keys each definition on the real class, so the
    // aliased and unaliased names are separate bindings.
    root.viewModel<AppApartmentDetailsViewModel> {
      AppApartmentDetailsViewModel(get(), get(), get())
    }
    root.viewModel<ReviewListViewModel> {
      ReviewListViewModel(get(), get(), get())
    }
    root.viewModel<BookingNoRegEmailConfirmViewModel> {
      BookingNoRegEmailConfirmViewModel(get())
    }
    root.viewModel<SearchHeaderState> {
      SearchHeaderState(get(), get())
    }
    root.viewModel<BillingOfferViewModel> {
      BillingOfferViewModel(get(), get(), get(), get())
    }
    root.viewModel<BookingConditionsBuilder> {
      BookingConditionsBuilder(get())
    }
    root.viewModel<TripsViewModel> {
      TripsViewModel(get(), get(), get(), get(), get(), get())
    }
    root.viewModel<TripDetailsViewModel> {
      // Caller value 0 becomes the second constructor argument; the first is resolved from the
      // container.
      TripDetailsViewModel(get(), it.get(0))
    }
    root.viewModel<TripItineraryViewModel> {
      TripItineraryViewModel(it.get(0))
    }
    root.viewModel<TripReceiptViewModel> {
      TripReceiptViewModel(get())
    }
    root.viewModel<TripCancelViewModel> {
      // Parameter indexes count positions in parametersOf, not constructor positions. Constructor
      // arguments 1, 3 and 4 take caller values 0, 1 and 2, while arguments 2 and 5 come from the
      // container. A caller must therefore pass exactly three values in that order, e.g.
      // parametersOf(a, b, c).
      TripCancelViewModel(it.get(0), get(), it.get(1), it.get(2), get())
    }
    root.viewModel<TripCancelPreviewViewModel> {
      TripCancelPreviewViewModel(it.get(0))
    }
    root.viewModel<TripCancelReasonViewModel> {
      TripCancelReasonViewModel(get(), get())
    }
    root.viewModel<TripReviewsViewModel> {
      TripReviewsViewModel(get(), get())
    }
    root.viewModel<TripLeaveReviewViewModel> {
      TripLeaveReviewViewModel(it.get(0), get(), get(), get(), get(), get())
    }
    root.viewModel<TripReviewViewModel> {
      TripReviewViewModel(it.get(0), get())
    }
    root.viewModel<TripReviewReplyViewModel> {
      // Caller values 0 and 1 fill constructor arguments 1 and 3; arguments 2 and 4 are resolved
      // by type.
      TripReviewReplyViewModel(it.get(0), get(), it.get(1), get())
    }
    root.viewModel<TripRatingReplyViewModel> {
      TripRatingReplyViewModel(get())
    }
    root.viewModel<ChatViewModel2> {
      ChatViewModel2(get(), get(), get(), get(), get())
    }
    root.viewModel<SocketViewModel> {
      SocketViewModel(get(), get(), get(), get(), get())
    }
    root.viewModel<ChatViewModel> {
      // Only the second constructor argument comes from the caller; the other five are resolved by
      // type.
      ChatViewModel(get(), it.get(0), get(), get(), get(), get())
    }
    root.viewModel<ChatApartmentViewModel> {
      ChatApartmentViewModel(it.get(0), get())
    }
    root.viewModel<ContactHostSwitchViewModel> {
      ContactHostSwitchViewModel(it.get(0))
    }
    root.viewModel<ApartmentHostViewModel> {
      ApartmentHostViewModel(it.get(0))
    }
    root.viewModel<SignUpViewModel> {
      SignUpViewModel(get())
    }
    root.viewModel<ProfileUserViewModel> {
      ProfileUserViewModel(get(), get(), get())
    }
    root.viewModel<RegisterViewModel> {
      RegisterViewModel(get(), get(), get(), get())
    }
    root.viewModel<ProfileAuthViewModel> {
      ProfileAuthViewModel(get(), get(), get(), get(), get())
    }
    root.viewModel<MainMenuViewModel> {
      MainMenuViewModel(get(), get())
    }
    root.viewModel<ProfileSettingsViewModel> {
      ProfileSettingsViewModel(get(), get(), get(), get(), get(), get())
    }
    root.viewModel<ProfileSettingsListViewModel> {
      ProfileSettingsListViewModel(get(), get(), get())
    }
    root.viewModel<ProfilePayoutCountryViewModel> {
      // Constructor arguments 3 and 5 take caller values 0 and 1; the other five are resolved by
      // type. Swapping the two values in parametersOf fails the cast or silently mixes them up if
      // they share a type.
      ProfilePayoutCountryViewModel(get(), get(), it.get(0), get(), it.get(1), get(), get())
    }
    root.viewModel<ProfileSettingsApiListWithParamViewModel> {
      ProfileSettingsApiListWithParamViewModel(it.get(0), get(), get(), get())
    }
    root.viewModel<ProfileCreatePasswordViewModel> {
      ProfileCreatePasswordViewModel(it.get(0), get(), get())
    }
    root.viewModel<ResetPassViewModel2> {
      // The seventh constructor argument is caller value 0, so the caller passes a single value
      // even though it is the last argument.
      ResetPassViewModel2(get(), get(), get(), get(), get(), get(), it.get(0))
    }
    root.viewModel<ResetPassViewModel> {
      ResetPassViewModel(get(), get())
    }
    root.viewModel<ProfileReviewsViewModel> {
      ProfileReviewsViewModel(get(), get(), get(), get(), get())
    }
    root.viewModel<ProfilePublicInfoViewModel> {
      ProfilePublicInfoViewModel(get(), get())
    }
    root.viewModel<ProfileTrustVerificationViewModel> {
      ProfileTrustVerificationViewModel(get(), it.get(0), get())
    }
    root.viewModel<NotificationsViewModel> {
      NotificationsViewModel()
    }
    root.viewModel<NotificationsListViewModel> {
      NotificationsListViewModel(get(), get(), get(), get(), get())
    }
    root.viewModel<ProfileSessionsViewModel> {
      ProfileSessionsViewModel(get())
    }
    root.viewModel<ProfileEditViewModel> {
      ProfileEditViewModel(get(), get(), get(), get(), get(), get())
    }
    root.viewModel<PaymentMethodsViewModel> {
      PaymentMethodsViewModel(get(), get())
    }
    root.viewModel<ReservationsUnused> {
      ReservationsUnused()
    }
    root.viewModel<ProfileTripsUnused> {
      ProfileTripsUnused()
    }
    root.viewModel<ProfileSettingsUnused> {
      ProfileSettingsUnused()
    }
    root.viewModel<ProfileBillingOfferViewModel> {
      ProfileBillingOfferViewModel()
    }
    root.viewModel<TopSearchUnused> {
      TopSearchUnused()
    }
    root.viewModel<MiscApartmentDetailsViewModel> {
      MiscApartmentDetailsViewModel()
    }
    root.viewModel<ServicesViewModel> {
      ServicesViewModel()
    }
    root.viewModel<ReservationsListViewModel> {
      ReservationsListViewModel(get(), get(), get(), get(), get(), get())
    }
    root.viewModel<AppTripCancelPreviewViewModel> {
      AppTripCancelPreviewViewModel(get(), get(), get(), it.get(0))
    }
    root.viewModel<ReservationMenuViewModel> {
      ReservationMenuViewModel()
    }
    root.viewModel<ExtrasViewModel> {
      ExtrasViewModel(get())
    }
    root.viewModel<PaymentsViewModel> {
      PaymentsViewModel(it.get(0), get(), get(), get(), get())
    }
    root.viewModel<PayoutMethodsPager> {
      PayoutMethodsPager(get(), get(), get())
    }
    root.viewModel<ProfileLegalViewModel> {
      ProfileLegalViewModel(get(), get())
    }
    root.viewModel<PayoutsViewModel2> {
      PayoutsViewModel2(get(), get())
    }
    root.viewModel<PayoutsViewModel> {
      PayoutsViewModel(get(), it.get(0))
    }
    root.viewModel<ProfileConfirmEmailViewModel> {
      ProfileConfirmEmailViewModel(get(), it.get(0))
    }
    root.viewModel<SwitchDetailsViewModel> {
      SwitchDetailsViewModel(get())
    }
    root.viewModel<DeepLinkSwitchViewModel> {
      DeepLinkSwitchViewModel(get(), get())
    }
    root.viewModel<SwitchDirectionViewModel> {
      SwitchDirectionViewModel(get(), get(), get(), get())
    }
    root.viewModel<BookingSwitchViewModel> {
      BookingSwitchViewModel()
    }
    root.viewModel<AddCreditCardViewModel> {
      AddCreditCardViewModel(get())
    }
    root.viewModel<VerifyPhoneViewModel> {
      VerifyPhoneViewModel(it.get(0), get())
    }
    root.viewModel<VerifyUploadViewModel> {
      // Caller values 0, 1 and 2 fill constructor arguments 1, 2 and 4 in that order; arguments 3
      // and 5 come from the container.
      VerifyUploadViewModel(it.get(0), it.get(1), get(), it.get(2), get())
    }
    root.viewModel<VerifyTypeViewModel> {
      VerifyTypeViewModel(get(), get(), get(), get(), get())
    }
    root.viewModel<HostLandingViewModel> {
      HostLandingViewModel(it.get(0), get(), get())
    }
    root.viewModel<HostLandingMapViewModel> {
      HostLandingMapViewModel(get(), get())
    }
    root.viewModel<CountryDialogViewModel> {
      CountryDialogViewModel()
    }
    root.viewModel<PreviewDetailViewModel> {
      PreviewDetailViewModel(get(), get())
    }
    root.viewModel<HostMethodViewModel> {
      HostMethodViewModel(it.get(0), get(), get())
    }
    root.viewModel<HostIntroViewModel> {
      HostIntroViewModel(get(), get())
    }
    root.viewModel<PropertyTypeSelectViewModel> {
      PropertyTypeSelectViewModel(get())
    }
    root.viewModel<AddressViewModel> {
      AddressViewModel()
    }
    root.viewModel<GalleryViewModel> {
      GalleryViewModel()
    }
    root.viewModel<HostContactUsViewModel> {
      HostContactUsViewModel(get(), get())
    }
    root.viewModel<PropertiesMenuViewModel> {
      PropertiesMenuViewModel(get(), get())
    }
    root.viewModel<BookingSettingsViewModel> {
      BookingSettingsViewModel(get())
    }
    root.viewModel<BookingSettingsDetailsViewModel> {
      BookingSettingsDetailsViewModel()
    }
    root.viewModel<PropertyRequestBookingViewModel> {
      PropertyRequestBookingViewModel()
    }
    root.viewModel<BookingSettingsListViewModel> {
      BookingSettingsListViewModel(it.get(0))
    }
    root.viewModel<PropertyEditViewModel> {
      PropertyEditViewModel(get())
    }
    root.viewModel<PropertiesViewModel> {
      PropertiesViewModel(it.get(0), get())
    }
    root.viewModel<BookingHowFarViewModel> {
      BookingHowFarViewModel(get(), get())
    }
    root.viewModel<BookingHowLateViewModel> {
      BookingHowLateViewModel(it.get(0), get(), get())
    }
    root.viewModel<HostAddressViewModel> {
      HostAddressViewModel(get(), get())
    }
    root.viewModel<PropertiesSuggestedLocationViewModel> {
      PropertiesSuggestedLocationViewModel()
    }
    root.viewModel<PropertiesSleepingViewModel> {
      PropertiesSleepingViewModel(it.get(0), get(), get(), get())
    }
    root.viewModel<PropertiesSleepingTypeBedroomViewModel> {
      PropertiesSleepingTypeBedroomViewModel(it.get(0))
    }
    root.viewModel<PropertiesSleepingTypeBedViewModel> {
      PropertiesSleepingTypeBedViewModel(it.get(0))
    }
    root.viewModel<PropertiesAmenitiesViewModel> {
      PropertiesAmenitiesViewModel(it.get(0), get())
    }
    root.viewModel<CalendarHostViewModel> {
      CalendarHostViewModel(get(), get(), get(), get(), get())
    }
    root.viewModel<BookingCalendarViewModel> {
      // Only the fourth constructor argument comes from the caller, as parametersOf position 0.
      BookingCalendarViewModel(get(), get(), get(), it.get(0), get())
    }
    root.viewModel<ReservationDetailsViewModel> {
      ReservationDetailsViewModel()
    }
    root.viewModel<SelectedWeekDaysViewModel> {
      SelectedWeekDaysViewModel()
    }
    root.viewModel<CalendarHostEditViewModel> {
      CalendarHostEditViewModel(get())
    }
    root.viewModel<DeclineReasonViewModel> {
      DeclineReasonViewModel(get(), get())
    }
    root.viewModel<AttachFileViewModel> {
      AttachFileViewModel(get(), get(), get(), get())
    }
    root.viewModel<ProfileSecurityStateViewModel> {
      ProfileSecurityStateViewModel(get(), it.get(0), get())
    }
    root.viewModel<UserViewModel> {
      UserViewModel(get())
    }
}
