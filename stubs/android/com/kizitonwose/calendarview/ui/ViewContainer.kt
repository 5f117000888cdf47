/*
 * Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), written from the app's calls:
 * holds the views of one calendar cell, header or footer.
 */
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
