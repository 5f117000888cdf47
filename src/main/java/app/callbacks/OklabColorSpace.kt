/*
 * Implements the Oklab colour space, with L in 0 to 1 and a and b in −0.5 to 0.5. Going to XYZ,
 * clamped Lab passes through labToLms, each LMS value is cubed, and lmsToXyz gives the result.
 * Coming from XYZ, xyzToLms is applied, each value takes a sign-keeping cube root, and lmsToLab
 * gives Lab. The four matrices live in the companion, built lazily on first use and shared by
 * every instance.
 */
package app.callbacks

import math.CoroutineUtils
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sign

class OklabColorSpace : ColorSpace("Oklab", Model.Lab, id = 17) {
    companion object {
        /**
         * The cone matrix m is multiplied with a chromatic adaptation built from
         * ColorSpec.D65.matrix and the two given triples. The product is computed once.
         */
        val xyzToLms by lazy {
            // XYZ to LMS (Cone response)
            val m = floatArrayOf(
                0.818933f, 0.032984544f, 0.0482003f,
                0.36186674f, 0.9293119f, 0.26436627f,
                -0.12885971f, 0.03614564f, 0.6338517f
            )
            MatrixUtils.multiply(
                m,
                MatrixUtils.chromaticAdaptation(
                    ColorSpec.D65.matrix,
                    floatArrayOf(0.964212f, 1.0f, 0.8251883f),
                    floatArrayOf(0.95042855f, 1.0f, 1.0889004f)
                )
            )
        }

        /**
         * Read down columns, the first, fourth and seventh entries sum to 1, and the other two
         * interleaved triples each sum to 0 (1.9779985 − 2.4285922 + 0.4505937 ≈ 0). So LMS (1, 1,
         * 1) gives L = 1 and a = b = 0.
         */
        val lmsToLab by lazy {
            floatArrayOf(
                0.21045426f, 1.9779985f, 0.025904037f,
                0.7936178f, -2.4285922f, 0.78277177f,
                -0.004072047f, 0.4505937f, -0.80867577f
            )
        }
        /**
         * Both inverses are computed on first access, and by lazy is synchronized by default.
         * Touching lmsToXyz also forces xyzToLms to be built.
         */
        val lmsToXyz by lazy {
            MatrixUtils.invert(xyzToLms)
        }
        val labToLms by lazy {
            MatrixUtils.invert(lmsToLab)
        }
    }

    override fun getMin(component: Int): Float {
        return if (component == 0) 0.0f else -0.5f
    }

    override fun getMax(component: Int): Float {
        return if (component == 0) 1.0f else 0.5f
    }

    override fun toXy(x: Float, y: Float, z: Float): Long {
        // From Oklab
        val l = CoroutineUtils.clampFloat(x, 0f, 1f)
        val a = CoroutineUtils.clampFloat(y, -0.5f, 0.5f)
        val b = CoroutineUtils.clampFloat(z, -0.5f, 0.5f)

        // With the column reading above, L = 1 and a = b = 0 give (1, 1, 1), which cubing leaves
        // unchanged. l_ *= l_ * l_ is that cube.
        var l_ = MatrixUtils.row0(labToLms, l, a, b)
        var m_ = MatrixUtils.row1(labToLms, l, a, b)
        var s_ = MatrixUtils.row2(labToLms, l, a, b)
        l_ *= l_ * l_
        m_ *= m_ * m_
        s_ *= s_ * s_

        // Only rows 0 and 1 of lmsToXyz are evaluated, with row 0's bits in the high 32 and row
        // 1's in the low 32.
        return java.lang.Float.floatToIntBits(
            MatrixUtils.row0(
                lmsToXyz,
                l_,
                m_,
                s_
            )
        )
            .toLong() shl 32 or (java.lang.Float.floatToIntBits(
            MatrixUtils.row1(
                lmsToXyz,
                l_,
                m_,
                s_
            )
        )
            .toLong() and 0xffffffffL)
    }

    override fun fromXy(components: FloatArray): FloatArray {
        // LMS (nonlinear)
        MatrixUtils.multiplyVector(xyzToLms, components)
        val x = components[0]
        val y = components[1]
        val z = components[2]
        // Taking sign times the root of the absolute value keeps negative LMS values finite, where
        // pow on a negative base with a fractional exponent would give NaN.
        components[0] = x.sign * abs(x).pow(0.333333333f)
        components[1] = y.sign * abs(y).pow(0.333333333f)
        components[2] = z.sign * abs(z).pow(0.333333333f)
        // To Oklab
        MatrixUtils.multiplyVector(lmsToLab, components)
        return components
    }

    override fun toXyz(components: FloatArray): FloatArray {
        // From Oklab
        components[0] = CoroutineUtils.clampFloat(components[0], 0f, 1f)
        components[1] = CoroutineUtils.clampFloat(components[1], -0.5f, 0.5f)
        components[2] = CoroutineUtils.clampFloat(components[2], -0.5f, 0.5f)
        MatrixUtils.multiplyVector(labToLms, components)
        val l = components[0]
        components[0] = l * l * l
        val m = components[1]
        components[1] = m * m * m
        val s = components[2]
        components[2] = s * s * s
        MatrixUtils.multiplyVector(lmsToXyz, components)
        return components
    }

    override fun xyzaToColor(a: Float, b: Float, c: Float, alpha: Float, colorSpace: ColorSpace): Long {
        // LMS (nonlinear)
        var l = MatrixUtils.row0(xyzToLms, a, b, c)
        var m = MatrixUtils.row1(xyzToLms, a, b, c)
        var s = MatrixUtils.row2(xyzToLms, a, b, c)
        l = l.sign * abs(l).pow(0.333333333f)
        m = m.sign * abs(m).pow(0.333333333f)
        s = s.sign * abs(s).pow(0.333333333f)

        // To Oklab
        return CoroutineUtils.colorFromLab(
            MatrixUtils.row0(lmsToLab, l, m, s),
            MatrixUtils.row1(lmsToLab, l, m, s),
            MatrixUtils.row2(lmsToLab, l, m, s), alpha, colorSpace
        )
    }

    override fun getY(a: Float, b: Float, c: Float): Float {
        // From Oklab
        val l = CoroutineUtils.clampFloat(a, 0f, 1f)
        val aa = CoroutineUtils.clampFloat(b, -0.5f, 0.5f)
        val bb = CoroutineUtils.clampFloat(c, -0.5f, 0.5f)

        var l_ = MatrixUtils.row0(labToLms, l, aa, bb)
        var m_ = MatrixUtils.row1(labToLms, l, aa, bb)
        var s_ = MatrixUtils.row2(labToLms, l, aa, bb)
        l_ *= l_ * l_
        m_ *= m_ * m_
        s_ *= s_ * s_

        // Returns row 2 of lmsToXyz, the third output, applied to the cubed LMS values.
        return MatrixUtils.row2(lmsToXyz, l_, m_, s_)
    }
}
