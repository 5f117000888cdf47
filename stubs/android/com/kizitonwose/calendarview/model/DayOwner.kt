/*
 * Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), written from the app's calls:
 * whether a cell's date belongs to the month shown, or pads its first or last week.
 */
package com.kizitonwose.calendarview.model

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
