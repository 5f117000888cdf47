package app.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Keeps a compose screen's content below the status bar. */
object StatusBarSpacer {
    /** A spacer of the status bar's height. */
    @Composable
    fun Content() {
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
    }
}
