/*
 * Subclasses SwipeDeleteDecoration with a Context, adding no members of its own.
 */
package io.galrerio.rentals.refactor.ui.fragment.notifications

import android.content.Context
import app.calendar.util.SwipeDeleteDecoration

class NotificationsAdapter(
    context: Context,
) : SwipeDeleteDecoration(context)
