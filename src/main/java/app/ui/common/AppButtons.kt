package app.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The buttons of the compose screens. */
object AppButtons {
    /** A full-width outlined button with [text], for a secondary action such as logging out. */
    @Composable
    fun SecondaryButton(modifier: Modifier, text: String, onClick: () -> Unit) {
        OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth()) {
            Text(text = text, style = bodyTextStyle())
        }
    }
}
