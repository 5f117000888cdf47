/*
 * Draws a full-width row with 16dp padding: a back icon, the toolbar title in white semibold text,
 * and a share icon pushed to the right end. The two icons forward taps to the callbacks passed in;
 * the composable holds no state of its own.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.TextStyles
import com.karta.R

/**
 * The Switch landing page's toolbar: back, the page title and a share button.
 */
@Composable
fun SwitchLandingToolbar(onUserClicked: () -> Unit, onCopyLinkClicked: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back icon's tap area is its 32dp size; a tap calls onUserClicked.
        Image(
            painter = painterResource(id = R.drawable.ic_back_new),
            contentDescription = stringResource(R.string.search_result_back),
            modifier = Modifier.size(32.dp).clickable { onUserClicked() }
        )
        Text(
            text = stringResource(R.string.switch_landing_toolbar),
            modifier = Modifier.padding(start = 16.dp),
            style = TextStyles.semiboldText().copy(color = colorResource(R.color.colorWhite))
        )
        // The weighted Spacer takes all leftover width in the Row, which pushes the share icon to
        // the end whatever the title length.
        Spacer(Modifier.weight(1f))
        // A tap on the share icon calls onCopyLinkClicked.
        Image(
            painter = painterResource(id = R.drawable.ic_search_share),
            contentDescription = stringResource(R.string.switch_landing_share),
            modifier = Modifier.size(32.dp).clickable { onCopyLinkClicked() }
        )
    }
}
