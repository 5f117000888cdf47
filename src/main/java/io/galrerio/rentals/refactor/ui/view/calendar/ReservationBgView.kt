/*
 * Draws the background shape behind one host calendar day cell. updateDay maps the HostCalendarDay
 * subtype to a Direction and sets the paint colors, then invalidates. onDraw switches on that
 * Direction to draw bars, left-rounded edges, right-rounded ends or block fills, outlining the
 * curved parts with a thin white stroke. The direction and the paint colors are state shared
 * between the two methods, and arcRect is reused by every drawing helper so onDraw allocates no
 * rectangles.
 */
package io.galrerio.rentals.refactor.ui.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.data.host.calendar.Direction
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarDay
import logging.AppLogger
import org.threeten.bp.LocalDate
import calendar.CalendarDay

class ReservationBgView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * One density-independent pixel converted to pixels; it sets both the outline width and the
     * vertical inset of the fills.
     */
    private val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)

    private val greySkyColor = ContextCompat.getColor(context, R.color.colorGreySky)
    private val arcRect = RectF()
    /**
     * A second oval, used only by the inverted edge, where two arcs are needed in one path.
     */
    private val endArcRect = RectF()
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val blockPaint = Paint().apply {
        color = greySkyColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Colors the reservation that ends on this day, while fillPaint colors the one that starts or
     * continues here.
     */
    private val endFillPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val strokePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = this@ReservationBgView.strokeWidth
        isAntiAlias = true
    }

    /**
     * Stays NONE until updateDay runs, so a fresh view draws nothing.
     */
    private var direction = Direction.NONE

    override fun onDraw(canvas: Canvas) {
       AppLogger.verbose("Height $height")
        when (direction) {
            Direction.START_RESERVATION -> drawEdge(canvas, false)
            Direction.START_END -> drawEdge(canvas, true)
            // The previous reservation's rounded end is drawn first, and the new reservation's
            // edge is painted over it.
            Direction.END_START_RESERVATION -> {
                drawRoundedEnd(canvas, endFillPaint)
                drawEdge(canvas, false)
            }
            Direction.END_START_END_RESERVATION -> {
                drawRoundedEnd(canvas, endFillPaint)
                drawEdge(canvas, true)
            }
            Direction.END_BLOCK -> {
                // The whole clip area is filled with the block color, then the ending
                // reservation's cap is drawn on top.
                canvas.drawRect(canvas.clipBounds, blockPaint)
                drawRoundedEnd(canvas, fillPaint)
            }
            Direction.MIDDLE -> {
                drawBar(canvas, false)
            }
            Direction.MIDDLE_END -> {
                drawBar(canvas, true)
            }
            Direction.RIGHT -> {
                drawRoundedEnd(canvas, fillPaint)
            }
            Direction.BLOCK -> {
                canvas.drawRect(canvas.clipBounds, blockPaint)
            }
            else -> {
                // do nothing
            }
        }
        super.onDraw(canvas)
    }

    /**
     * The oval spans -(3/4 width) - sw to width/4 - sw, and the arc from 270° sweeping 180° is its
     * right half, so the cap bulges in from the left edge. For example, width 100 and sw 2 give an
     * oval from -77 to 23, with the cap reaching x 23.
     */
    private fun drawRoundedEnd(
        canvas: Canvas,
        paint: Paint,
    ) {
        val rect = arcRect
        val sw = strokeWidth
        val shift = -(width * 3 / 4f)
        rect.set(shift - sw, strokeWidth, width - width * 3 / 4f - sw, height - strokeWidth)
        val path = Path().apply {
            arcTo(rect, 270f, 180f, false)
        }
        canvas.drawPath(path, paint)
        // The outline uses a half-stroke inset so the stroke sits inside the view height rather
        // than being cut at the top and bottom.
        rect.set(shift - sw, strokeWidth / 2, width - width * 3 / 4f - sw, height - strokeWidth / 2)
        val path2 = Path().apply {
            arcTo(rect, 270f, 180f, false)
        }
        canvas.drawPath(path2, strokePaint)
    }

    /**
     * A rounded bar runs from x 0 to three quarters of the width, then closes with the right half
     * of an oval centered there. For example, width 100 and sw 2 give an oval from 27 to 123. A
     * flat bar fills the full width, inset by sw at the top and bottom.
     */
    private fun drawBar(canvas: Canvas, rounded: Boolean) {
        val rect = arcRect
        val sw = strokeWidth

        if (rounded) {
            rect.set(width / 4f + sw, sw, width + width / 4f - sw, height - strokeWidth)
            val path = Path().apply {
                lineTo(0f, sw)
                lineTo(width - width / 4f, sw)
                arcTo(rect, 270f, 180f, false)
                lineTo(0f, height - strokeWidth)
                close()
            }
            canvas.drawPath(path, fillPaint)
        } else {
            rect.set(0f, sw, width.toFloat(), height - sw)
            canvas.drawRect(rect, fillPaint)
        }
    }

    /**
     * The arc from 90° sweeping 180° is the left half of an oval spanning sw to width, which gives
     * the start a rounded left side. When inverted, a right cap centered at three quarters of the
     * width is added, so one cell both starts and ends a reservation.
     */
    private fun drawEdge(canvas: Canvas, inverted: Boolean) {
        val rect = arcRect
        val sw = strokeWidth

        rect.set(sw, sw, width.toFloat(), height - sw)
        if (inverted) {
           endArcRect.set(width / 4f, sw, width + width / 4f, height - sw)

            val path2 = Path().apply {
                moveTo(width.toFloat() - width / 4, height - sw.toFloat())
                lineTo(width / 2f, height - sw.toFloat())
                arcTo(rect, 90f, 180f, false)
                lineTo(width / 2f, sw)
                lineTo(width - width / 4f, sw)
                arcTo(endArcRect, 270f, 180f, false)
                close()
            }

            canvas.drawPath(path2, fillPaint)
        } else {
            val path2 = Path().apply {
                moveTo(width.toFloat(), height - sw.toFloat())
                lineTo(width / 2f, height - sw.toFloat())
                arcTo(rect, 90f, 180f, false)
                lineTo(width.toFloat(), sw)
                close()
            }
            canvas.drawPath(path2, fillPaint)
        }
        // The outline path is left open, so it runs along the bottom, around the left curve and
        // along the top, with no stroke on the right side.
        rect.set(0f, sw / 2, width.toFloat(), height - sw / 2)
        val path = Path().apply {
            moveTo(width.toFloat(), height - sw / 2f)
            lineTo(width / 2f, height - sw / 2f)
            arcTo(rect, 90f, 180f, false)
            lineTo(width.toFloat(), 0f + sw / 2)
        }
        canvas.drawPath(path, strokePaint)
    }

    /**
     * When reservationData is null, the paint keeps the color it last had. The ending cases
     * compute their color for the day before, so the cell for day N asks getShapeColor about day
     * N−1.
     */
    fun updateDay(day: CalendarDay, calendarDay: HostCalendarDay) {
        direction = when(calendarDay) {
            is HostCalendarDay.CustomPriceCalendarDay -> Direction.NONE
            is HostCalendarDay.MiddleGuestReserveCalendarDay -> {
                calendarDay.reservationData?.let {
                    fillPaint.color = it.getShapeColor(context, day)
                }
                Direction.MIDDLE
            }
            is HostCalendarDay.MiddleEndReserveCalendarDay -> {
                calendarDay.reservationData?.let {
                    fillPaint.color = it.getShapeColor(context, day)
                }
                Direction.MIDDLE_END
            }
            is HostCalendarDay.BlockCalendarDay -> day.date.let { localDate ->
                blockPaint.color = if (!localDate.isBefore(LocalDate.now())) greySkyColor else Color.TRANSPARENT
                Direction.BLOCK
            }
            is HostCalendarDay.EndGuestReserveBlockCalendarDay -> day.date.let { localDate ->
                calendarDay.reservationData?.let {
                    fillPaint.color = it.getShapeColor(context, day.copy(date = localDate.minusDays(1)))
                }
                blockPaint.color = if (!localDate.isBefore(LocalDate.now())) greySkyColor else Color.TRANSPARENT
                Direction.END_BLOCK
            }
            is HostCalendarDay.EndGuestReserveCalendarDay -> {
                calendarDay.reservationData?.let {
                    fillPaint.color =
                        it.getShapeColor(context, day.copy(date = day.date.minusDays(1)))
                }
                Direction.RIGHT
            }
            is HostCalendarDay.EndStartEndGuestReserveCalendarDay -> day.date.let { localDate ->
                calendarDay.reservationData?.let {
                    fillPaint.color = it.getShapeColor(context, day)
                }
                calendarDay.reservationDataEnd?.let {
                    endFillPaint.color =
                        it.getShapeColor(context, day.copy(date = localDate.minusDays(1)))
                }
                Direction.END_START_END_RESERVATION
            }
            is HostCalendarDay.EndStartGuestReserveCalendarDay -> day.date.let { localDate ->
                calendarDay.reservationData?.let {
                    fillPaint.color = it.getShapeColor(context, day)
                }
                calendarDay.reservationDataEnd?.let {
                    endFillPaint.color =
                        it.getShapeColor(context, day.copy(date = localDate.minusDays(1)))
                }
                Direction.END_START_RESERVATION
            }
            is HostCalendarDay.StartEndGuestReserveCalendarDay -> {
                calendarDay.reservationData?.let {
                    fillPaint.color = it.getShapeColor(context,day)
                }
                Direction.START_END
            }
            is HostCalendarDay.StartGuestReserveCalendarDay -> {
                calendarDay.reservationData?.let {
                    fillPaint.color = it.getShapeColor(context,day)
                }
                Direction.START_RESERVATION
            }
            else -> Direction.NONE
        }
        // Triggers a redraw so onDraw sees the new direction and colors.
        invalidate()
    }
}
