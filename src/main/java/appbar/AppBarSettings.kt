package appbar

import androidx.customview.widget.Openable
import androidx.navigation.ui.AppBarConfiguration

/**
 * An app bar configuration from its three parts: the top-level destinations (no up arrow there),
 * the drawer (none here) and what up does when navigating up fails.
 */
fun AppBarSettings(
    topLevelDestinations: Set<Int>,
    openable: Openable?,
    fallback: AppBarConfiguration.OnNavigateUpListener?
): AppBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
    .setOpenableLayout(openable)
    .setFallbackOnNavigateUpListener(fallback)
    .build()
