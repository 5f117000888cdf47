/*
 * Wraps Material Button and OutlinedButton with the app's semibold text style so screens share one
 * look. PrimaryButton always fills the width and uses the colorSwitchAccentBlue background with
 * white text; SecondaryButton keeps the caller's modifier unchanged.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.ui.common.TextStyles
import com.karta.R

/**
 * The two buttons of the Compose screens: a filled one for the main action and an outlined one.
 */
object Buttons {
    @Composable
    fun PrimaryButton(modifier: Modifier, text: String, onClick: () -> Unit) {
        // fillMaxWidth is chained after the caller's modifier rather than replacing it.
        Button(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.colorSwitchAccentBlue))
        ) {
            Text(text = text, style = TextStyles.semiboldText().copy(color = colorResource(R.color.colorWhite)))
        }
    }

    /**
     * No colors are passed, so the outline and background come from OutlinedButton's defaults.
     */
    @Composable
    fun SecondaryButton(modifier: Modifier, text: String, onClick: () -> Unit) {
        OutlinedButton(onClick = onClick, modifier = modifier) {
            Text(text = text, style = TextStyles.semiboldText())
        }
    }
}
