package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.karta.R

// Объект с настройками текста. Используется в Composable функциях.
object TextStyles {
    /**
     * Each font resource is paired with the weight it serves; the styles below select a face by
     * passing one of these weights.
     */
    val intertightFamily = FontFamily(
        Font(R.font.intertight_regular_400, FontWeight.Normal),
        Font(R.font.intertight_medium_500, FontWeight.Medium),
        Font(R.font.intertight_semibold_600, FontWeight.SemiBold),
        Font(R.font.intertight_bold_700, FontWeight.Bold)
    )

    val archivoFamily = FontFamily(
        Font(R.font.archivo_regular_400, FontWeight.Normal),
        Font(R.font.archivo_medium_500, FontWeight.Medium),
        Font(R.font.archivo_semibold_600, FontWeight.SemiBold),
        Font(R.font.archivo_bold_700, FontWeight.Bold)
    )

    @Composable
    fun boldText() = TextStyle(
        color = colorResource(R.color.colorGrayFontMain),
        fontSize = dimensionResource(R.dimen.text_size_normal).value.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = intertightFamily
    )

    /**
     * Same colour and size as boldText, with medium weight.
     */
    @Composable
    fun mediumText() = TextStyle(
        color = colorResource(R.color.colorGrayFontMain),
        fontSize = dimensionResource(R.dimen.text_size_normal).value.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = intertightFamily
    )

    /**
     * Same colour and size as boldText, with semibold weight.
     */
    @Composable
    fun semiboldText() = TextStyle(
        color = colorResource(R.color.colorGrayFontMain),
        fontSize = dimensionResource(R.dimen.text_size_normal).value.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = intertightFamily
    )

    /**
     * Uses the second main grey and the large-normal size, with medium weight.
     */
    @Composable
    fun largeMediumText() = TextStyle(
        color = colorResource(R.color.colorGrayFontMain2),
        fontSize = dimensionResource(R.dimen.text_size_large_normal).value.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = intertightFamily
    )

    /**
     * Same size and weight as mediumText, but with the inactive-switch colour.
     */
    @Composable
    fun inactiveSwitchText() = TextStyle(
        color = colorResource(R.color.colorSwitchTextInactive),
        fontSize = dimensionResource(R.dimen.text_size_normal).value.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = intertightFamily
    )
}
