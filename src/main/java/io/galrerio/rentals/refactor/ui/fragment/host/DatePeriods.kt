package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Parcelable
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import kotlinx.parcelize.Parcelize

/** The periods of a listing's calendar edit as one navigation argument (the save-edit step's "periods"). */
@Parcelize
data class DatePeriods(val periods: List<DatePeriod>) : Parcelable
