package views

import android.view.View

/** Sets [action] as the click listener, run at most once a second however fast the taps come. */
fun View.onSingleClick(action: () -> Unit) = setOnClickListener(DebouncedClickListener(1000, action))
