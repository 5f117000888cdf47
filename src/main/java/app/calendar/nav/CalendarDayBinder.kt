/*
 * Fills each day cell of the host calendar from the view model's loaded calendar data. create
 * wraps every cell view in a CalendarReservationSource. bind resets that container, then looks up
 * the day's host state by its formatted date and picks a drawing: a reservation's start, middle or
 * end piece, a blocked day, or a free day with its price. Past dates are greyed and lose their
 * price, today gets its own colour, and days of neighbouring months hide their number.
 */
package app.calendar.nav

import android.view.View
import androidx.core.content.ContextCompat
import app.calendar.holders.CalendarReservationSource
import com.karta.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarDay
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class CalendarDayBinder(private val fragment: HostCalendarFragment) : DayBinder<ViewContainer> {

    /**
     * Each container gets the view model, the fragment as its listener and the shared drawable
     * set; reading drawableData.value builds that set when the first cell is created.
     */
    override fun create(view: View): ViewContainer {
        return CalendarReservationSource(view, fragment.viewModel, fragment, fragment.drawableData.value)
    }

    override fun bind(container: ViewContainer, day: CalendarDay) {
        // The cast holds because create always returns a CalendarReservationSource.
        val reservationSource = container as CalendarReservationSource
        val context = fragment.requireContext()
        // Read once per bind; while it is null the cell keeps only the reset state and its day
        // number.
        val calendarData = fragment.viewModel.calendarData.value

        // Containers are reused for other days, so every view is reset to an empty, hidden state
        // before the new day is drawn; without this, guests, icons or prices from an earlier day
        // would stay visible.
        reservationSource.day = day
        reservationSource.backgroundView.background = reservationSource.dayContainer.rootBg
        reservationSource.dayText.text = null
        reservationSource.guestView.visibility = View.GONE
        reservationSource.iconView.visibility = View.GONE
        reservationSource.priceText.text = null
        reservationSource.reservationView.background = null
        // The reader is first drawn with the default day state, and the branches below draw over
        // it.
        reservationSource.reader.bindDay(reservationSource.currentDay(), HostCalendarDay.DefaultCalendarDay)
        reservationSource.dayText.text = reservationSource.currentDay().day.toString()

        if (calendarData != null) {
            // Only days of the shown month are styled; leading and trailing days of neighbouring
            // months keep the reset look.
            when (reservationSource.currentDay().owner) {
                DayOwner.THIS_MONTH -> {
                    reservationSource.dayStyle.applyDay(context, day)
                    // hostData is keyed by the date as a four-digit year, month and day joined by
                    // dashes; a day with no entry gives null and falls to the else branch, which
                    // uses the base price.
                    val hostDay =
                        calendarData.hostData[reservationSource.currentDay().date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))]
                    // Pieces that begin a stay pass the guest so the cell can show who arrives;
                    // the middle pieces are drawn without one.
                    when (hostDay) {
                        is HostCalendarDay.StartGuestReserveCalendarDay ->
                            reservationSource.bindReservation(
                                context,
                                hostDay,
                                hostDay.reservationData?.guest
                            )
                        is HostCalendarDay.EndStartGuestReserveCalendarDay ->
                            reservationSource.bindReservation(
                                context,
                                hostDay,
                                hostDay.reservationData?.guest
                            )
                        is HostCalendarDay.EndStartEndGuestReserveCalendarDay ->
                            reservationSource.bindReservation(
                                context,
                                hostDay,
                                hostDay.reservationData?.guest
                            )
                        is HostCalendarDay.StartEndGuestReserveCalendarDay ->
                            reservationSource.bindReservation(
                                context,
                                hostDay,
                                hostDay.reservationData?.guest
                            )
                        is HostCalendarDay.MiddleGuestReserveCalendarDay,
                        is HostCalendarDay.MiddleEndReserveCalendarDay ->
                            reservationSource.bindReservation(context, hostDay)
                        is HostCalendarDay.EndGuestReserveBlockCalendarDay,
                        is HostCalendarDay.BlockCalendarDay -> {
                            // Blocked days, and blocked days that follow a checkout, draw the
                            // block and are then styled by date: past ones greyed with price and
                            // icon hidden, today and later with icon and price shown.
                            reservationSource.bindReservation(context, hostDay)
                            if (reservationSource.currentDay().date.isBefore(LocalDate.now())) {
                                reservationSource.dayText.setTextAppearance(R.style.TextAppearance_App_Heading7)
                                reservationSource.dayText.setTextColor(ContextCompat.getColor(context,
                                    R.color.colorLightGrey
                                ))
                                reservationSource.priceText.visibility = View.GONE
                                reservationSource.iconView.visibility = View.GONE
                            } else {
                                reservationSource.iconView.visibility = View.VISIBLE
                                reservationSource.priceText.visibility = View.VISIBLE
                                reservationSource.dayText.setTextAppearance(R.style.TextAppearance_App_Subtitle)
                                reservationSource.dayText.setTextColor(ContextCompat.getColor(context,
                                    R.color.colorGreyText
                                ))
                            }

                        }
                        else -> {
                            // A checkout day draws the ending stay in violet without a guest and
                            // still offers its own price. Custom-price days use their own price,
                            // and any other day, including one missing from hostData, uses the
                            // listing's base price.
                            val price = when (hostDay) {
                                is HostCalendarDay.EndGuestReserveCalendarDay -> {
                                    reservationSource.bindReservation(context, hostDay, null,
                                        R.color.colorViolet
                                    )
                                    hostDay.price
                                }
                                is HostCalendarDay.CustomPriceCalendarDay -> hostDay.price
                                else -> calendarData.basePrice
                            }
                            if (reservationSource.currentDay().date.isBefore(LocalDate.now())) {
                                reservationSource.dayText.setTextAppearance(R.style.TextAppearance_App_Heading7)
                                reservationSource.dayText.setTextColor(ContextCompat.getColor(context,
                                    R.color.colorLightGrey
                                ))
                                reservationSource.priceText.visibility = View.GONE
                            } else {
                                reservationSource.dayText.setTextAppearance(R.style.TextAppearance_App_Subtitle)
                                // Today is coloured with the host's primary colour, and later days
                                // are violet.
                                reservationSource.dayText.setTextColor(
                                    ContextCompat.getColor(context, if (reservationSource.currentDay().date == LocalDate.now())
                                        R.color.colorPrimaryHost
                                    else
                                        R.color.colorViolet
                                    )
                                )
                                // Whole prices drop decimals and others keep two: 120.0 shows as
                                // 120, and 99.5 as 99.50.
                                reservationSource.priceText.text =
                                    if (price % 1 == 0f)
                                        "%.0f".format(price)
                                    else "%.2f".format(price)
                                reservationSource.priceText.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                else -> {}
            }
            // INVISIBLE hides the number for other months' days but keeps its space in the cell
            // layout.
            reservationSource.dayText.visibility = if (reservationSource.currentDay().owner == DayOwner.THIS_MONTH) View.VISIBLE else View.INVISIBLE
        }
    }


}
