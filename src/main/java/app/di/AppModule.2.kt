package app.di

import app.booking.ApartmentAvailabilityViewModel
import app.booking.ApartmentDetailsViewModel
import app.booking.BookingViewModel
import app.booking.ContactHostSwitchViewModel
import app.booking.ListingReportViewModel
import app.booking.PromoCodeViewModel
import app.chat.ChatApartmentViewModel
import app.chat.ReportHostViewModel
import app.viewmodel.BookingCalendarViewModel
import app.host.calendar.CalendarHostEditViewModel
import app.host.calendar.SelectedWeekDaysViewModel
import app.booking.settings.BookingSettingsViewModel
import app.properties.HostAddressViewModel
import app.host.landing.HostMethodViewModel
import app.properties.PropertiesMenuViewModel
import app.properties.PropertiesSuggestedLocationViewModel
import app.trips.viewmodel.ReviewReportViewModel
import app.trips.viewmodel.TripLeaveReviewViewModel
import app.trips.viewmodel.TripRatingReplyViewModel
import app.verify.ProfileCreatePasswordViewModel
import app.verify.SignUpViewModel
import app.viewmodel.BookingNoRegEmailConfirmViewModel
import app.viewmodel.GuestsViewModel
import app.viewmodel.ProfileEditViewModel
import app.viewmodel.ProfileReviewsViewModel
import app.viewmodel.ProfileSessionsViewModel
import app.viewmodel.RegisterViewModel
import app.viewmodel.SearchResultViewModel
import app.verify.VerifyPhoneViewModel
import io.galrerio.rentals.refactor.viewModel.host_calendar.CalendarHostViewModel
import app.properties.PropertiesScoreViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The registrations of [AppModule] whose view-model classes do not compile yet. This piece stays
 * out of the build: each registration, with its import, moves into AppModule.invoke when its class
 * compiles, and the piece is deleted once all its lines stand in AppModule.kt.
 */
internal fun appModulePending(root: Module) {
    root.viewModel<GuestsViewModel> {
      ListArgsViewModelFactory(this, it)
    }
    root.viewModel<BookingViewModel> {
      TopSearchViewModelFactory(this, it)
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
      ReviewReportViewModel(get(), get())
    }
    root.viewModel<ApartmentAvailabilityViewModel> {
      SearchResultsViewModelDefinition(this, it)
    }
    root.viewModel<PromoCodeViewModel> {
      ApartmentDetailsViewModelFactory(this, it)
    }
    // Three different classes share the simple name ApartmentDetailsViewModel; the import aliases
    // only settle the clash inside this file. Koin keys each definition on the real class, so the
    // aliased and unaliased names are separate bindings.
    root.viewModel<BookingNoRegEmailConfirmViewModel> {
      ProfileEditViewModelDefinition(this, it)
    }
    root.viewModel<TripLeaveReviewViewModel> {
      AccountTypeTripsViewModelDefinition(this, it)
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
    root.viewModel<ProfileSessionsViewModel> {
      ProfileSecondaryViewModelFactory(this, it)
    }
    root.viewModel<ProfileEditViewModel> {
      ProfileViewModelDefinition(this, it)
    }
    root.viewModel<VerifyPhoneViewModel> {
      IntParamViewModelDefinition(this, it)
    }
    root.viewModel<HostMethodViewModel> {
      HostViewModelDefinition(this, it)
    }
    root.viewModel<PropertiesMenuViewModel> {
      PropertiesMenuViewModel(get(), get())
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
      calendarViewModel2(this, it)
    }
    root.viewModel<PropertiesScoreViewModel> {
      HostPropertyViewModelDefinition(this, it)
    }
}
