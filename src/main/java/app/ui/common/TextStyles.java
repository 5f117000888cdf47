/*
 * Shared font families and text styles for composable UI. Each of the two families pairs four font
 * resources with the z_2 constants f, g, h and i, in that order. Each style method opens a
 * composer group with its own key through e() and resolves a color and a text size dimension from
 * resources through the composer. It then builds a y_2 with intertightFamily and one of those
 * constants, and calls B() before returning the style.
 */
package app.ui.common;

import b2.k_2;
import b2.r_2;
import b2.z_2;

import com.karta.R;

import ji.m_2;

import m0.f0_2;
import m0.i_2;

import ui.textstyle.y_2;

// Объект с настройками текста. Используется в Composable функциях.
public final class TextStyles {
    public static final r_2 intertightFamily = new r_2(m_2.M(new k_2[]{
            a2.a_2.a(R.font.intertight_regular_400, z_2.f),
            a2.a_2.a(R.font.intertight_medium_500, z_2.g),
            a2.a_2.a(R.font.intertight_semibold_600, z_2.h),
            a2.a_2.a(R.font.intertight_bold_700, z_2.i)
    }));

    public static final r_2 archivoFamily = new r_2(m_2.M(new k_2[]{
            a2.a_2.a(R.font.archivo_regular_400, z_2.f),
            a2.a_2.a(R.font.archivo_medium_500, z_2.g),
            a2.a_2.a(R.font.archivo_semibold_600, z_2.h),
            a2.a_2.a(R.font.archivo_bold_700, z_2.i)
    }));

    /**
     * Main gray at normal size, with z_2.i, the constant paired with the bold 700 font resource.
     */
    public static y_2 boldText(i_2 composer) {
        composer.e(-168404303);
        f0_2.b companion = f0_2.a_5;
        y_2 style = new y_2(t1.b_2.a(R.color.colorGrayFontMain, composer),
                bl.a_2.X(a6.b_2.I(R.dimen.text_size_normal, composer)),
                z_2.i, null,
                TextStyles.intertightFamily,
                0L, null, null, 0L, 4194264
        );
        // Each method calls B() once after building the style, matching its single e() call at the
        // start.
        composer.B();
        return style;
    }

    /**
     * Same color and size as boldText, with z_2.g, paired with the medium 500 resource.
     */
    public static y_2 mediumText(i_2 composer) {
        composer.e(699352737);
        f0_2.b companion = f0_2.a_5;
        y_2 style = new y_2(t1.b_2.a(R.color.colorGrayFontMain, composer),
                bl.a_2.X(a6.b_2.I(R.dimen.text_size_normal, composer)),
                z_2.g, null,
                TextStyles.intertightFamily,
                0L, null, null, 0L, 4194264
        );
        composer.B();
        return style;
    }

    /**
     * Same color and size as boldText, with z_2.h, paired with the semibold 600 resource.
     */
    public static y_2 semiboldText(i_2 composer) {
        composer.e(162724799);
        f0_2.b companion = f0_2.a_5;
        y_2 style = new y_2(t1.b_2.a(R.color.colorGrayFontMain, composer),
                bl.a_2.X(a6.b_2.I(R.dimen.text_size_normal, composer)),
                z_2.h, null,
                TextStyles.intertightFamily,
                0L, null, null, 0L, 4194264
        );
        composer.B();
        return style;
    }

    /**
     * Differs from mediumText only in its color and text size resources.
     */
    public static y_2 largeMediumText(i_2 composer) {
        composer.e(1796494885);
        f0_2.b companion = f0_2.a_5;
        y_2 style = new y_2(t1.b_2.a(R.color.colorGrayFontMain2, composer),
                bl.a_2.X(a6.b_2.I(R.dimen.text_size_large_normal, composer)),
                z_2.g, null,
                TextStyles.intertightFamily,
                0L, null, null, 0L, 4194264
        );
        composer.B();
        return style;
    }

    /**
     * Differs from mediumText only in its color resource.
     */
    public static y_2 inactiveSwitchText(i_2 composer) {
        composer.e(-1159726318);
        f0_2.b companion = f0_2.a_5;
        y_2 style = new y_2(t1.b_2.a(R.color.colorSwitchTextInactive, composer),
                bl.a_2.X(a6.b_2.I(R.dimen.text_size_normal, composer)),
                z_2.g, null,
                TextStyles.intertightFamily,
                0L, null, null, 0L, 4194264
        );
        composer.B();
        return style;
    }
}
