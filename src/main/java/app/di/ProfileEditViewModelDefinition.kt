/*
 * Builds a BookingNoRegEmailConfirmViewModel from two dependencies that Koin resolves by
 * constructor parameter type.
 */
package app.di

import app.viewmodel.BookingNoRegEmailConfirmViewModel
import org.koin.core.definition.Definition

internal val ProfileEditViewModelDefinition: Definition<BookingNoRegEmailConfirmViewModel> = {
    BookingNoRegEmailConfirmViewModel(get(), get())
}
