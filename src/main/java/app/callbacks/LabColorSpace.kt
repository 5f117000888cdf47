/*
 * Implements a CIE L*a*b* colour space whose L* spans 0 to 100 and whose a* and b* span −128 to
 * 128. Inputs are clamped to those ranges, converted to XYZ through a cube above a small cut and a
 * linear segment below it, and scaled per axis by h0_2.e. The reverse direction divides by the
 * same h0_2.e entries, takes cube roots or the linear segment, and clamps the resulting L*, a* and
 * b*.
 */
package app.callbacks

import kotlin.jvm.internal.h0_2
import math.CoroutineUtils

class LabColorSpace : ColorSpace("Generic L*a*b*", Model.Lab, id = 15) {
    override fun getMin(component: Int): Float {
        return if (component == 0) 0.0f else -128f
    }

    override fun getMax(component: Int): Float {
        return if (component == 0) 100.0f else 128f
    }

    override fun toXy(x: Float, y: Float, z: Float): Long {
        val l = CoroutineUtils.clampFloat(x, 0.0f, 100.0f)
        val a = CoroutineUtils.clampFloat(y, -128f, 128f)
        // L* = 50 gives fy = 66/116 ≈ 0.569 and a cube of about 0.184. L* = 0 gives fy ≈
        // 0.13793103, where the linear branch yields zero, so black maps to zero.
        val fy = (l + 16.0f) / 116.0f
        val fx = fy + a * 0.002f
        val xx: Float = if (fx > 0.20689656f) fx * fx * fx else 0.12841855f * (fx - 0.13793103f)
        val yy: Float = if (fy > 0.20689656f) fy * fy * fy else 0.12841855f * (fy - 0.13793103f)
        // x in the high 32 bits, y in the low 32 bits
        return java.lang.Float.floatToIntBits(xx * h0_2.e[0]).toLong() shl 32 or (java.lang.Float.floatToIntBits(
            yy * h0_2.e[1]
        ).toLong() and 0xffffffffL)
    }

    /**
     * Works in place on an XYZ array of at least three entries, overwriting and returning it. An
     * input equal to h0_2.e gives ratios of 1 and cube roots of 1, so L* = 116 − 16 = 100 and a* =
     * b* = 0.
     */
    override fun fromXy(components: FloatArray): FloatArray {
        val xr = components[0] / h0_2.e[0]
        val yr = components[1] / h0_2.e[1]
        val zr = components[2] / h0_2.e[2]

        // Below the 0.008856452 cut the straight segment replaces the cube root, which keeps very
        // small or negative ratios away from Math.pow.
        val fx = if (xr > 0.008856452f) {
            Math.pow(xr.toDouble(), 0.3333333432674408).toFloat()
        } else {
            7.787037f * xr + 0.13793103f
        }
        val fy = if (yr > 0.008856452f) {
            Math.pow(yr.toDouble(), 0.3333333432674408).toFloat()
        } else {
            7.787037f * yr + 0.13793103f
        }
        val fz = if (zr > 0.008856452f) {
            Math.pow(zr.toDouble(), 0.3333333432674408).toFloat()
        } else {
            7.787037f * zr + 0.13793103f
        }

        val a = 500.0f * (fx - fy)
        val b = 200.0f * (fy - fz)
        components[0] = CoroutineUtils.clampFloat(116.0f * fy - 16.0f, 0.0f, 100.0f)
        components[1] = CoroutineUtils.clampFloat(a, -128f, 128f)
        components[2] = CoroutineUtils.clampFloat(b, -128f, 128f)

        return components
    }

    override fun toXyz(components: FloatArray): FloatArray {
        // Clamping happens first and in place, so the caller's array briefly holds the clamped Lab
        // values before they are replaced by XYZ.
        components[0] = CoroutineUtils.clampFloat(components[0], 0.0f, 100.0f)
        components[1] = CoroutineUtils.clampFloat(components[1], -128f, 128f)
        components[2] = CoroutineUtils.clampFloat(components[2], -128f, 128f)
        val fy = (components[0] + 16.0f) / 116.0f
        val fx = components[1] * 0.002f + fy
        // b* is subtracted for Z while a* is added for X, each relative to the shared fy.
        val fz = fy - components[2] * 0.005f
        val xx = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val yy = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val zz = if (fz > 0.20689656f) fz * fz * fz else (fz - 0.13793103f) * 0.12841855f
        components[0] = xx * h0_2.e[0]
        components[1] = yy * h0_2.e[1]
        components[2] = zz * h0_2.e[2]
        return components
    }

    /**
     * Uses the same maths as fromXy but leaves its inputs unmodified. The clamped L*, a* and b* go
     * with alpha and colorSpace to CoroutineUtils.colorFromLab, whose result is returned.
     */
    override fun xyzaToColor(a: Float, b: Float, c: Float, alpha: Float, colorSpace: ColorSpace): Long {
        val xr = a / h0_2.e[0]
        val yr = b / h0_2.e[1]
        val zr = c / h0_2.e[2]

        val fx = if (xr > 0.008856452f) {
            Math.pow(xr.toDouble(), 0.3333333432674408).toFloat()
        } else {
            7.787037f * xr + 0.13793103f
        }
        val fy = if (yr > 0.008856452f) {
            Math.pow(yr.toDouble(), 0.3333333432674408).toFloat()
        } else {
            7.787037f * yr + 0.13793103f
        }
        val fz = if (zr > 0.008856452f) {
            Math.pow(zr.toDouble(), 0.3333333432674408).toFloat()
        } else {
            7.787037f * zr + 0.13793103f
        }

        val aStar = 500.0f * (fx - fy)
        val bStar = 200.0f * (fy - fz)

        return CoroutineUtils.colorFromLab(
            CoroutineUtils.clampFloat(116.0f * fy - 16.0f, 0.0f, 100.0f),
            CoroutineUtils.clampFloat(aStar, -128f, 128f),
            CoroutineUtils.clampFloat(bStar, -128f, 128f),
            alpha, colorSpace
        )
    }

    /**
     * Combines L* with the third argument through the same minus-0.005 offset toXyz uses for Z,
     * then scales by h0_2.e[2]. So L* = 100 and c = 0 return h0_2.e[2].
     */
    override fun getY(a: Float, b: Float, c: Float): Float {
        val l = CoroutineUtils.clampFloat(a, 0.0f, 100.0f)
        val bb = CoroutineUtils.clampFloat(c, -128f, 128f)
        val fx = (l + 16.0f) / 116.0f - bb * 0.005f
        val x = if (fx > 0.20689656f) {
            fx * fx * fx
        } else {
            0.12841855f * (fx - 0.13793103f)
        }
        return x * h0_2.e[2]
    }
}
