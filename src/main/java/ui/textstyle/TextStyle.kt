/*
 * Text style made of a SpanStyle, a ParagraphStyle and an optional PlatformTextStyle. The
 * attribute constructor and copy build new SpanStyle and ParagraphStyle instances from separate
 * fields. merge combines two styles part by part. equals, hashCode and toString cover all three
 * parts, so styles built from equal parts act as one value.
 */
package ui.textstyle

import androidx.appcompat.widget.j1_2

class TextStyle constructor(
    val spanStyle: SpanStyle,
    val paragraphStyle: ParagraphStyle,
    val platformStyle: PlatformTextStyle?
) {
    companion object {
        /**
         * Built from every default of the attribute constructor. merge treats any style equal to
         * it as adding nothing.
         */
        val Default = TextStyle()
    }
    /**
     * Attribute constructor. The null arguments leave the other span and paragraph fields empty,
     * and platformStyle is always null. A color equal to c1.v_2.g_3 is stored as h2.j_2.a_2.a, and
     * any other color is wrapped by h2.c_2.
     */
    constructor(
        color: Long = c1.v_2.g_3,
        fontSize: Long = k2.l_2.c,
        fontWeight: b2.z_2? = null,
        fontStyle: b2.u_2? = null,
        fontFamily: b2.l_2? = null,
        letterSpacing: Long = k2.l_2.c,
        textDecoration: h2.h_2? = null,
        textAlign: h2.g? = null,
        lineHeight: Long = k2.l_2.c
    ) : this(
        SpanStyle(
            if (color != c1.v_2.g_3) h2.c_2(color) else h2.j_2.a_2.a,
            fontSize,
            fontWeight,
            fontStyle,
            null,
            fontFamily,
            null,
            letterSpacing,
            null,
            null,
            null,
            c1.v_2.g_3,
            textDecoration,
            null
        ),
        ParagraphStyle(
            textAlign,
            null,
            lineHeight,
            null,
            null,
            null,
            null,
            null
        ),
        null
    )
    /**
     * platformStyle is not passed in but derived from paragraphStyle.e, and stays null when that
     * is null. merge builds its result through this constructor.
     */
    constructor(spanStyle: SpanStyle, paragraphStyle: ParagraphStyle) : this(
        spanStyle = spanStyle,
        paragraphStyle = paragraphStyle,
        platformStyle = paragraphStyle.e?.let { PlatformTextStyle(it) }
    )
    /**
     * Parameters default to the current values, so only the ones passed in change, and all other
     * span and paragraph fields are copied as they are. The fifth ParagraphStyle argument comes
     * from the chosen platformStyle?.a, so passing a null platformStyle also leaves that slot
     * null.
     */
    fun copy(
        color: Long = spanStyle.b(),
        fontSize: Long = spanStyle.b,
        fontFamily: b2.l_2? = spanStyle.f,
        textDecoration: h2.h_2? = spanStyle.m,
        textAlign: h2.g? = paragraphStyle.a,
        lineHeight: Long = paragraphStyle.c,
        platformStyle: PlatformTextStyle? = this.platformStyle
    ): TextStyle {
        // A color that passes c1.v_2.c against the current one keeps the existing spanStyle.a.
        // Otherwise the attribute constructor's color rule applies.
        val colorInVector = if (c1.v_2.c(color, spanStyle.b())) {
            spanStyle.a
        } else if (color != c1.v_2.g_3) {
            h2.c_2(color)
        } else {
            h2.j_2.a_2.a
        }
        return TextStyle(
            spanStyle = SpanStyle(
                colorInVector,
                fontSize,
                spanStyle.c,
                spanStyle.d,
                spanStyle.e,
                fontFamily,
                spanStyle.g,
                spanStyle.h,
                spanStyle.i,
                spanStyle.j,
                spanStyle.k,
                spanStyle.l,
                textDecoration,
                spanStyle.n,
                spanStyle.o
            ),
            paragraphStyle = ParagraphStyle(
                textAlign,
                paragraphStyle.b,
                lineHeight,
                paragraphStyle.d,
                platformStyle?.a,
                paragraphStyle.f,
                paragraphStyle.g,
                paragraphStyle.h,
                paragraphStyle.i
            ),
            platformStyle = platformStyle
        )
    }

    fun merge(other: TextStyle?) : TextStyle {
        // Returns this same instance when there is nothing to merge. Otherwise each part is
        // combined with the other's through spanStyle.d and paragraphStyle.a, and the two-argument
        // constructor derives platformStyle again instead of taking it from either input.
        if (other == null || other == Default) return this
        return TextStyle(
            spanStyle.d(other.spanStyle),
            paragraphStyle.a(other.paragraphStyle)
        )
    }
    override fun toString(): String {
        val builder = StringBuilder(
            "TextStyle(" +
                "color=${c1.v_2.i(spanStyle.b())}, " +
                "brush=${spanStyle.a()}, " +
                "alpha=${spanStyle.a.F()}, " +
                "fontSize=${k2.l_2.e(spanStyle.b)}, " +
                "fontWeight=${spanStyle.c}, "+
                "fontStyle=${spanStyle.d}, "+
                "fontSynthesis=${spanStyle.e}, "+
                "fontFamily=${spanStyle.f}, "+
                "fontFeatureSettings=${spanStyle.g}, "+
                "letterSpacing=${k2.l_2.e(spanStyle.h)}, "+
                "baselineShift=${spanStyle.i}, "+
                "textGeometricTransform=${spanStyle.j}, "+
                "localeList=${spanStyle.k}, "+
                "background="
        )
        // j1_2.j receives spanStyle.l, the builder and the next label, and the remaining fields
        // are appended after it.
        j1_2.j(spanStyle.l, builder, ", textDecoration=")
        return builder.append(
            "${spanStyle.m}, "+
                "shadow=${spanStyle.n}, "+
                "drawStyle=${spanStyle.o}, "+
                "textAlign=${paragraphStyle.a}, " +
                "textDirection=${paragraphStyle.b}, " +
                "lineHeight=${k2.l_2.e(paragraphStyle.c)}, " +
                "textIndent=${paragraphStyle.d}, " +
                "platformStyle=${platformStyle}, " +
                "lineHeightStyle=${paragraphStyle.f}, " +
                "lineBreak=${paragraphStyle.g}, "+
                "hyphens=${paragraphStyle.h}, "+
                "textMotion=${paragraphStyle.i}"+
                ")"
        ).toString()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false

        if (spanStyle != other.spanStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (platformStyle != other.platformStyle) return false

        return true
    }

    /**
     * Hashes the same three parts that equals compares, with a null platformStyle counting as 0,
     * so equal styles hash alike.
     */
    override fun hashCode(): Int {
        var result = spanStyle.hashCode()
        result = 31 * result + paragraphStyle.hashCode()
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        return result
    }
}
