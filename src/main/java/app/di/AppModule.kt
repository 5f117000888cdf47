/*
 * Registers the app's ViewModel definitions with Koin. Invoking AppModule on a Module adds one
 * viewModel definition for each screen ViewModel type. Each definition lambda runs only when a
 * screen requests that type; it receives the resolving Scope as this and the caller's
 * ParametersHolder as it. Some lambdas call a constructor directly, taking caller values by
 * position from it and container values by type through get(), while the rest hand this and it to
 * a separate definition function. Import aliases let three pairs of same-named classes from
 * different packages be registered side by side.
 */
package app.di

import app.booking.BookingViewModel
import app.viewmodel.GuestsViewModel
import app.viewmodel.ProfileSessionsViewModel
import app.trips.viewmodel.TripLeaveReviewViewModel
import app.host.landing.HostMethodViewModel
import app.booking.ApartmentAvailabilityViewModel
import app.booking.ApartmentDetailsViewModel
import app.viewmodel.BookingCalendarViewModel
import app.viewmodel.BookingNoRegEmailConfirmViewModel
import app.booking.settings.BookingSettingsViewModel
import app.host.calendar.CalendarHostEditViewModel
import io.galrerio.rentals.refactor.viewModel.host_calendar.CalendarHostViewModel
import app.chat.ChatApartmentViewModel
import app.booking.ContactHostSwitchViewModel
import app.properties.HostAddressViewModel
import app.booking.ListingReportViewModel
import app.verify.ProfileCreatePasswordViewModel
import app.viewmodel.ProfileEditViewModel
import app.viewmodel.ProfileReviewsViewModel
import app.booking.PromoCodeViewModel
import app.properties.PropertiesMenuViewModel
import app.properties.PropertiesScoreViewModel
import app.properties.PropertiesSuggestedLocationViewModel
import app.viewmodel.RegisterViewModel
import app.chat.ReportHostViewModel
import app.trips.viewmodel.ReviewReportViewModel
import app.viewmodel.SearchResultViewModel
import app.host.calendar.SelectedWeekDaysViewModel
import app.verify.SignUpViewModel
import app.trips.viewmodel.TripRatingReplyViewModel
import app.verify.VerifyPhoneViewModel
import app.verify.AddCreditCardViewModel
import app.verify.EventViewModel as AddressViewModel
import app.booking.ApartmentHostViewModel
import app.viewmodel.ApartmentDetailsViewModel as AppApartmentDetailsViewModel
import app.viewmodel.PromoCodeViewModel as AppPromoCodeViewModel
import app.reservations.TripCancelPreviewViewModel as AppTripCancelPreviewViewModel
import app.chat.AttachFileViewModel
import app.viewmodel.BillingOfferViewModel
import app.booking.BookingConditionsBuilder
import app.properties.PropertiesBookingHowFarViewModel as BookingHowFarViewModel
import app.properties.PropertiesBookingHowLateViewModel as BookingHowLateViewModel
import app.viewmodel.CalendarViewModel
import app.host.calendar.CancelBookingRequestViewModel
import app.chat.ChatViewModel
import app.chat.ChatViewModel2
import app.viewmodel.CountryDialogViewModel
import app.host.calendar.DeclineReasonViewModel
import app.booking.SwitchDetailsDeepLinkViewModel as DeepLinkSwitchViewModel
import viewmodel.FaqViewModel
import app.viewmodel.FilterItemSelectViewModel
import app.viewmodel.FilterViewModel
import app.viewmodel.GalleryViewModel
import app.viewmodel.HostContactUsViewModel
import app.host.landing.HostIntroViewModel
import app.host.landing.HostLandingMapViewModel
import app.viewmodel.HostLandingViewModel
import app.properties.HostListingEditViewModel
import app.viewmodel.HostListingViewModel
import app.viewmodel.LandingViewModel
import app.properties.ListingCurrencyViewModel
import app.viewmodel.SearchResultMapViewModel as MapSearchResultViewModel
import app.viewmodel.NotificationsListViewModel
import app.viewmodel.NotificationsViewModel
import app.viewmodel.PaymentMethodsViewModel
import app.viewmodel.ProfilePayoutViewModel as PayoutMethodsPager
import app.viewmodel.PayoutsViewModel
import app.viewmodel.PayoutsViewModel2
import app.viewmodel.PreviewDetailViewModel
import app.viewmodel.ProfileAuthViewModel
import app.viewmodel.ProfileConfirmEmailViewModel
import app.viewmodel.ProfileLegalViewModel
import app.viewmodel.ProfilePayoutCountryViewModel
import app.viewmodel.ProfilePublicInfoViewModel
import app.viewmodel.ProfileSettingsApiListWithParamViewModel
import app.viewmodel.ProfileSettingsListViewModel
import app.viewmodel.ProfileSettingsViewModel
import app.viewmodel.ProfileTrustVerificationViewModel
import app.viewmodel.ProfileUserViewModel
import app.properties.PropertiesAmenitiesViewModel
import app.properties.PropertiesCancellationPolicyViewModel
import app.properties.PropertiesSleepingTypeBedViewModel
import app.properties.PropertiesSleepingTypeBedroomViewModel
import app.properties.PropertiesSleepingViewModel
import app.properties.PropertyEditViewModel
import app.booking.settings.PropertyRequestBookingViewModel
import viewmodel.PropertyRequestBookingConfirmViewModel
import viewmodel.PropertyRequestBookingSettingsViewModel
import app.host.landing.PropertyTypeSelectViewModel
import app.host.calendar.ReservationDetailsViewModel
import app.reservations.ReservationMenuViewModel
import app.reservations.ReservationsListViewModel
import app.viewmodel.ResetPassViewModel
import app.viewmodel.ResetPassViewModel2
import app.booking.ReviewListViewModel
import app.viewmodel.SearchCalendarViewModel
import viewmodel.SearchExtrasViewModel
import app.viewmodel.SearchHeaderState
import app.viewmodel.SortViewModel
import app.viewmodel.StatusHostListingViewModel
import app.booking.SwitchDetailsPhotosState
import app.booking.SwitchDetailsViewModel
import app.booking.SwitchDirectionViewModel
import viewmodel.TransactionDetailViewModel
import viewmodel.TransactionHistoryViewModel
import app.trips.viewmodel.TripCancelPreviewViewModel
import app.trips.viewmodel.TripCancelReasonViewModel
import app.trips.viewmodel.TripCancelViewModel
import app.trips.viewmodel.TripDetailsViewModel
import app.trips.viewmodel.TripItineraryViewModel
import app.trips.viewmodel.TripReceiptViewModel
import app.trips.viewmodel.TripReviewReplyViewModel
import app.trips.viewmodel.TripReviewViewModel
import app.verify.TripReviewsViewModel
import app.trips.viewmodel.TripsViewModel
import app.viewmodel.UserViewModel
import app.verify.VerifyTypeViewModel
import app.verify.VerifyUploadViewModel
import app.chat.SocketViewModel
import app.properties.PropertiesViewModel
import app.viewmodel.DestinationViewModel
import app.viewmodel.MainMenuViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.SearchHomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Implementing Function1<Module, Unit> lets the object be applied like a function, as
 * AppModule(module), wherever a (Module) -> Unit is expected. It holds no state of its own, so
 * applying it only adds definitions to the module it is given.
 */
object AppModule : Function1<Module, Unit> {
  /**
   * Registration order carries no dependency, because nothing is built while invoke runs. Koin
   * stores each lambda and calls it only when its type is requested, so a definition may use get()
   * for a type registered later or in another module. A missing dependency therefore surfaces at
   * that request rather than here.
   */
  override operator fun invoke(root: Module): Unit {
    // This lambda forwards both the Scope and the ParametersHolder. The definition function can
    // then read caller values by position and resolve the rest by type.
    root.viewModel<MainViewModel> {
      MainViewModelDefinition(this, it)
    }
    root.viewModel<SearchHomeViewModel> {
      SearchViewModelDefinition2(this, it)
    }
    root.viewModel<DestinationViewModel> {
      DestinationViewModelDefinition(this, it)
    }
    root.viewModel<SocketViewModel> {
      SocketInboxViewModelDefinition(this, it)
    }
    root.viewModel<MainMenuViewModel> {
      // Each get() infers its type from the matching constructor parameter and resolves it from
      // the container, and any values passed with parametersOf are ignored. If a parameter type
      // has no definition in any loaded module, creation throws at the moment a screen asks for
      // this ViewModel.
      MainMenuViewModel(get(), get())
    }
    root.viewModel<PropertiesViewModel> {
      // it.get(0) takes position 0 of the caller's parametersOf and casts it to the first
      // constructor parameter's type, while the second argument comes from the container. For
      // example, parametersOf(listing) supplies the first argument, and an empty parameter list
      // makes creation fail.
      PropertiesViewModel(it.get(0), get())
    }
    root.viewModel<LandingViewModel> {
      SearchViewModelFactory(this, it)
    }
    // Each definition is keyed by its type argument. AppPromoCodeViewModel is the app.viewmodel
    // class, distinct from app.booking.PromoCodeViewModel registered further down. A screen
    // therefore gets one or the other depending on which class it requests.
    root.viewModel<AppPromoCodeViewModel> {
      ApartmentViewModelDefinition2(this, it)
    }
    root.viewModel<SearchCalendarViewModel> {
      TopSearchViewModelDefinition(this, it)
    }
    root.viewModel<CalendarViewModel> {
      DisableDatesViewModelDefinition(this, it)
    }
    root.viewModel<MapSearchResultViewModel> {
      MapListingViewModelDefinition(this, it)
    }
    root.viewModel<StatusHostListingViewModel> {
      ListingViewModelDefinition3(this, it)
    }
    root.viewModel<SortViewModel> {
      // A single constructor dependency is resolved from the container, and caller values are not
      // read.
      SortViewModel(get())
    }
    root.viewModel<FilterViewModel> {
      FilterViewModelDefinition(this, it)
    }
    root.viewModel<FilterItemSelectViewModel> {
      // Registering it lets screens obtain it through Koin and
      // keeps it retained per owner like the others.
      FilterItemsViewModelFactory2(this, it)
    }
    // viewModel<T> requires T to extend ViewModel. SwitchDetailsPhotosState, like
    // SearchHeaderState and BookingConditionsBuilder below, is therefore a ViewModel despite its
    // name and is cached per owner in the same way.
    root.viewModel<SwitchDetailsPhotosState> {
      ApartmentDetailsShortViewModelFactory(this, it)
    }
    root.viewModel<AppApartmentDetailsViewModel> {
      // AppApartmentDetailsViewModel is the app.viewmodel class. The app.booking
      // ApartmentDetailsViewModel has its own definition near the end, so the two never share an
      // instance or parameters.
      ApartmentSearchViewModelFactory(this, it)
    }
    root.viewModel<ReviewListViewModel> {
      TripsViewModelDefinition2(this, it)
    }
    root.viewModel<SearchHeaderState> {
      ListingDetailsViewModelDefinition(this, it)
    }
    root.viewModel<BillingOfferViewModel> {
      BillingViewModelDefinition3(this, it)
    }
    root.viewModel<BookingConditionsBuilder> {
      ListingDetailsViewModelDefinition2(this, it)
    }
    root.viewModel<TripsViewModel> {
      tripsViewModel3(this, it)
    }
    root.viewModel<TripDetailsViewModel> {
      // Caller value 0 becomes the first constructor argument; the others are resolved from the
      // container.
      TripViewModelFactory2(this, it)
    }
    root.viewModel<TripItineraryViewModel> {
      TripDetailViewModelFactory(this, it)
    }
    root.viewModel<TripReceiptViewModel> {
      TripViewModelFactory3(this, it)
    }
    root.viewModel<TripCancelViewModel> {
      TripDetailsViewModelFactory(this, it)
    }
    root.viewModel<TripCancelPreviewViewModel> {
      // This is the app.trips TripCancelPreviewViewModel. The app.reservations class with the same
      // simple name is registered separately under the alias AppTripCancelPreviewViewModel.
      TripDetailsViewModelDefinition(this, it)
    }
    root.viewModel<TripCancelReasonViewModel> {
      // Both constructor arguments come from the container, so a caller can request this ViewModel
      // without parametersOf.
      TripCancelReasonViewModel(get(), get())
    }
    root.viewModel<TripReviewsViewModel> {
      TripsBillingViewModelDefinition(this, it)
    }
    root.viewModel<TripReviewViewModel> {
      // This has the same shape as PropertiesViewModel: position 0 comes from the caller and the
      // second argument from the container. The caller must pass at least one value whose type
      // matches the first parameter, or the cast fails.
      TripReviewViewModel(it.get(0), get())
    }
    root.viewModel<TripReviewReplyViewModel> {
      TripReviewViewModelFactory(this, it)
    }
    root.viewModel<ChatViewModel2> {
      InboxViewModelDefinition(this, it)
    }
    root.viewModel<ChatViewModel> {
      // Only the first constructor argument comes from the caller; the other five are resolved by
      // type.
      ChatViewModelDefinition(this, it)
    }
    root.viewModel<ApartmentHostViewModel> {
      InboxViewModelFactory(this, it)
    }
    root.viewModel<ProfileUserViewModel> {
      ProfileViewModelDefinition3(this, it)
    }
    root.viewModel<ProfileAuthViewModel> {
      ProfileViewModelDefinition4(this, it)
    }
    root.viewModel<ProfileSettingsViewModel> {
      ProfileSettingViewModelDefinition(this, it)
    }
    root.viewModel<ProfileSettingsListViewModel> {
      ProfileSettingsListViewModel(get(), get(), get())
    }
    root.viewModel<ProfilePayoutCountryViewModel> {
      ProfileViewModelFactory2(this, it)
    }
    root.viewModel<ProfileSettingsApiListWithParamViewModel> {
      ProfileEditViewModelFactory(this, it)
    }
    root.viewModel<ResetPassViewModel2> {
      ProfileDetailsViewModelFactory(this, it)
    }
    root.viewModel<ResetPassViewModel> {
      // ResetPassViewModel and ResetPassViewModel2 are separate types with separate definitions.
      // Only this one is constructed directly here, from two container dependencies.
      ResetPassViewModel(get(), get())
    }
    root.viewModel<ProfilePublicInfoViewModel> {
      StringAccountViewModelDefinition(this, it)
    }
    root.viewModel<ProfileTrustVerificationViewModel> {
      ProfileViewModelFactory4(this, it)
    }
    root.viewModel<NotificationsViewModel> {
      NotificationsViewModelFactory(this, it)
    }
    root.viewModel<NotificationsListViewModel> {
      NotificationsSocketViewModelFactory(this, it)
    }
    root.viewModel<PaymentMethodsViewModel> {
      BillingViewModelDefinition(this, it)
    }
    root.viewModel<ReservationsListViewModel> {
      TripDetailViewModelDefinition(this, it)
    }
    root.viewModel<AppTripCancelPreviewViewModel> {
      TripViewModelFactory(this, it)
    }
    root.viewModel<ReservationMenuViewModel> {
      ReservationsViewModelDefinition(this, it)
    }
    // An import alias is only a local name, and the registered key is
    // app.viewmodel.ProfilePayoutViewModel. Screens request it by that class, and the name
    // PayoutMethodsPager has no meaning outside this file.
    root.viewModel<PayoutMethodsPager> {
      BillingViewModelDefinition2(this, it)
    }
    root.viewModel<ProfileLegalViewModel> {
      ProfileEditViewModelDefinition2(this, it)
    }
    root.viewModel<PayoutsViewModel2> {
      PayoutsViewModel2(get(), get())
    }
    root.viewModel<PayoutsViewModel> {
      PayoutsDetailViewModelDefinition(this, it)
    }
    root.viewModel<ProfileConfirmEmailViewModel> {
      profileViewModel5(this, it)
    }
    root.viewModel<SwitchDetailsViewModel> {
      SwitchResultViewModelFactory(this, it)
    }
    root.viewModel<DeepLinkSwitchViewModel> {
      // DeepLinkSwitchViewModel is the alias of app.booking.SwitchDetailsDeepLinkViewModel, and it
      // is keyed by that class. It is built from two container dependencies with no caller values.
      DeepLinkSwitchViewModel(get(), get())
    }
    root.viewModel<SwitchDirectionViewModel> {
      MapListingViewModelFactory(this, it)
    }
    root.viewModel<AddCreditCardViewModel> {
      BillingViewModelDefinition4(this, it)
    }
    root.viewModel<VerifyUploadViewModel> {
      VerifyViewModelDefinition(this, it)
    }
    root.viewModel<VerifyTypeViewModel> {
      ProfileEditViewModelFactory2(this, it)
    }
    root.viewModel<HostLandingViewModel> {
      HostApartmentViewModelFactory(this, it)
    }
    root.viewModel<HostLandingMapViewModel> {
      // Both dependencies are resolved by type from the container, and parametersOf values are
      // ignored.
      HostLandingMapViewModel(get(), get())
    }
    root.viewModel<CountryDialogViewModel> {
      ProfileViewModelDefinition6(this, it)
    }
    root.viewModel<PreviewDetailViewModel> {
      ApartmentViewModelDefinition(this, it)
    }
    root.viewModel<HostIntroViewModel> {
      HostIntroViewModel(get(), get())
    }
    root.viewModel<PropertyTypeSelectViewModel> {
      // A single dependency comes from the container.
      PropertyTypeSelectViewModel(get())
    }
    root.viewModel<AddressViewModel> {
      // AddressViewModel is the alias of app.verify.EventViewModel, and requests must name
      // EventViewModel. Its constructor takes no arguments, so this definition reads nothing from
      // the container or the caller.
      AddressViewModel()
    }
    root.viewModel<GalleryViewModel> {
      HostListingEditorViewModelDefinition(this, it)
    }
    root.viewModel<HostContactUsViewModel> {
      HostViewModelDefinition2(this, it)
    }
    root.viewModel<PropertyRequestBookingViewModel> {
      // Construction takes no arguments, like the settings and confirm ViewModels that follow. Any
      // parametersOf values a caller passes are ignored.
      PropertyRequestBookingViewModel()
    }
    root.viewModel<PropertyRequestBookingSettingsViewModel> {
      PropertyRequestBookingSettingsViewModel()
    }
    root.viewModel<PropertyRequestBookingConfirmViewModel> {
      PropertyRequestBookingConfirmViewModel()
    }
    root.viewModel<PropertyEditViewModel> {
      ApartmentDetailsViewModelDefinition2(this, it)
    }
    root.viewModel<BookingHowFarViewModel> {
      // BookingHowFarViewModel and, below, BookingHowLateViewModel are the Properties classes
      // under shorter aliases. Screens resolve them as PropertiesBookingHowFarViewModel and
      // PropertiesBookingHowLateViewModel.
      HostViewModelDefinition3(this, it)
    }
    root.viewModel<BookingHowLateViewModel> {
      HostServiceDefinition(this, it)
    }
    root.viewModel<PropertiesSleepingViewModel> {
      HostListingViewModelFactory2(this, it)
    }
    root.viewModel<PropertiesSleepingTypeBedroomViewModel> {
      HostProfileViewModelFactory(this, it)
    }
    root.viewModel<PropertiesSleepingTypeBedViewModel> {
      AllotmentViewModelDefinition(this, it)
    }
    root.viewModel<PropertiesAmenitiesViewModel> {
      HostListingViewModelDefinition(this, it)
    }
    root.viewModel<ReservationDetailsViewModel> {
      ReservationDetailsViewModelDefinition(this, it)
    }
    root.viewModel<DeclineReasonViewModel> {
      ReservationsViewModelFactory(this, it)
    }
    root.viewModel<AttachFileViewModel> {
      FilesViewModelFactory(this, it)
    }
    root.viewModel<UserViewModel> {
      // One constructor dependency is resolved from the container.
      UserViewModel(get())
    }
    // Screens resolve these too.
    root.viewModel<HostListingViewModel> {
      HostListingViewModelDefinition2(this, it)
    }
    root.viewModel<HostListingEditViewModel> {
      HostListingSummaryViewModelDefinition(this, it)
    }
    root.viewModel<ListingCurrencyViewModel> {
      HostDataViewModelFactory(this, it)
    }
    root.viewModel<PropertiesCancellationPolicyViewModel> {
      HostListingViewModelFactory(this, it)
    }
    root.viewModel<CancelBookingRequestViewModel> {
      ReservationDetailViewModelFactory(this, it)
    }
    root.viewModel<TransactionDetailViewModel> {
      TransactionViewModelDefinition(this, it)
    }
    root.viewModel<TransactionHistoryViewModel> {
      // Position 0 comes from the caller and the second argument from the container. A request
      // with no parameters, or with a value of another type first, fails at creation.
      TransactionHistoryViewModel(it.get(0), get())
    }
    root.viewModel<FaqViewModel> {
      // FaqViewModel reads only position 0 of the caller's parameters and nothing from the
      // container. A request without parametersOf therefore fails at creation.
      FaqViewModel(it.get(0))
    }
    root.viewModel<SearchExtrasViewModel> {
      // The constructor takes no arguments, so this works with or without caller parameters.
      SearchExtrasViewModel()
    }
    root.viewModel<SearchResultViewModel> {
      SearchListingViewModelDefinition(this, it)
    }
    root.viewModel<ApartmentDetailsViewModel> {
      // it is the ParametersHolder built by the caller's parametersOf(...). The definition takes the
      // values by position and casts each to the constructor parameter's type, so creation fails if the
      // caller passes nothing or a value of another type. Because the ViewModel is retained per
      // owner, these values count only on first creation. A later request from the same owner
      // returns the existing instance with its original parameters.
      ApartmentDetailsViewModelFactory2(this, it)
    }
    // Takes five caller values and nothing from the container, so requesting it without parametersOf
    // fails at creation.
    root.viewModel<ListingReportViewModel> {
      ListingViewModelFactory(this, it)
    }
    root.viewModel<ReportHostViewModel> {
      ListingViewModelDefinition(this, it)
    }
    root.viewModel<ReviewReportViewModel> {
      // Both arguments come from the container, and the caller supplies nothing.
      ReviewReportViewModel(get(), get())
    }
    root.viewModel<ApartmentAvailabilityViewModel> {
      SearchResultsViewModelDefinition(this, it)
    }
    // This is app.booking.PromoCodeViewModel, the counterpart of AppPromoCodeViewModel above. It
    // has a separate key, so each owner gets its own instance of each.
    root.viewModel<PromoCodeViewModel> {
      ApartmentDetailsViewModelFactory(this, it)
    }
    root.viewModel<BookingNoRegEmailConfirmViewModel> {
      ProfileEditViewModelDefinition(this, it)
    }
    root.viewModel<TripRatingReplyViewModel> {
      ReviewViewModelFactory(this, it)
    }
    root.viewModel<ChatApartmentViewModel> {
      SearchViewModelDefinition(this, it)
    }
    root.viewModel<ContactHostSwitchViewModel> {
      SwitchDetailsViewModelFactory(this, it)
    }
    root.viewModel<SignUpViewModel> {
      ProfileViewModelFactory(this, it)
    }
    root.viewModel<RegisterViewModel> {
      ProfileSearchViewModelDefinition(this, it)
    }
    root.viewModel<ProfileCreatePasswordViewModel> {
      ProfileViewModelFactory3(this, it)
    }
    root.viewModel<ProfileReviewsViewModel> {
      ProfileTripsListingViewModelDefinition(this, it)
    }
    root.viewModel<ProfileEditViewModel> {
      ProfileViewModelDefinition(this, it)
    }
    root.viewModel<VerifyPhoneViewModel> {
      IntParamViewModelDefinition(this, it)
    }
    root.viewModel<PropertiesMenuViewModel> {
      ApartmentDetailsViewModelDefinition(this, it)
    }
    root.viewModel<BookingSettingsViewModel> {
      HostListingViewModelDefinition3(this, it)
    }
    root.viewModel<HostAddressViewModel> {
      HostAddressViewModelFactory(this, it)
    }
    root.viewModel<PropertiesSuggestedLocationViewModel> {
      HostViewModelFactory(this, it)
    }
    root.viewModel<CalendarHostViewModel> {
      // CalendarHostViewModel is imported from a package outside app, but it is registered and
      // resolved by its class in the same way as the others.
      CalendarHostViewModelDefinition(this, it)
    }
    root.viewModel<BookingCalendarViewModel> {
      // Only the first constructor argument comes from the caller, as parametersOf position 0.
      HostListingCalendarViewModelDefinition(this, it)
    }
    root.viewModel<SelectedWeekDaysViewModel> {
      CalendarViewModelDefinition(this, it)
    }
    root.viewModel<CalendarHostEditViewModel> {
      // This delegates like the other definition functions. How many caller values the request
      // must carry is decided inside calendarViewModel2, not here.
      calendarViewModel2(this, it)
    }
    root.viewModel<PropertiesScoreViewModel> {
      HostPropertyViewModelDefinition(this, it)
    }
    root.viewModel<HostMethodViewModel> {
      HostViewModelDefinition(this, it)
    }
    root.viewModel<GuestsViewModel> {
      ListArgsViewModelFactory(this, it)
    }
    root.viewModel<BookingViewModel> {
      TopSearchViewModelFactory(this, it)
    }
    root.viewModel<TripLeaveReviewViewModel> {
      AccountTypeTripsViewModelDefinition(this, it)
    }
    // This is the final registration. Once it is added, invoke returns Unit with every definition
    // stored in root, and no ViewModel has been created yet.
    root.viewModel<ProfileSessionsViewModel> {
      ProfileSecondaryViewModelFactory(this, it)
    }
  }
}
