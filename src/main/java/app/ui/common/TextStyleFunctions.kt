package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.karta.R

/** Running text of the compose screens: the main grey at the normal size. */
@Composable
fun bodyTextStyle() = TextStyle(
    color = colorResource(R.color.colorGrayFontMain),
    fontSize = dimensionResource(R.dimen.text_size_normal).value.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = TextStyles.intertightFamily
)

/** Small labels, such as a badge's text. */
@Composable
fun labelTextStyle() = TextStyle(
    color = colorResource(R.color.colorGrayFontMain),
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = TextStyles.intertightFamily
)

/** Titles of sections and menu items. */
@Composable
fun titleTextStyle() = TextStyle(
    color = colorResource(R.color.colorGrayFontMain),
    fontSize = dimensionResource(R.dimen.text_size_large_normal).value.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = TextStyles.archivoFamily
)
