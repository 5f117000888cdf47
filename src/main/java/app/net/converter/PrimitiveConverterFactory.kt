package app.net.converter

import androidx.compose.ui.platform.f3_2
import androidx.lifecycle.v0_2
import b1.d_2
import b1.g
import b2.g0_2
import java.lang.annotation.Annotation
import java.lang.reflect.Type
import kotlin.jvm.internal.k_2
import ol.a0_2
import ol.f_2
import rj.f0_2

public class PrimitiveConverterFactory : f_2.a_2() {
    override fun a(
        type: Type,
        annotations: Array<Annotation>,
    ): f_2<*, *>? {
        // Strings and each primitive, boxed or not, share the plain-text request converter, and
        // any other type returns null so this factory declines it.
        return when (type) {
            String::class.java,
            java.lang.Boolean.TYPE,
            java.lang.Boolean::class.java,
            java.lang.Byte.TYPE,
            java.lang.Byte::class.java,
            Character.TYPE,
            Character::class.java,
            java.lang.Double.TYPE,
            java.lang.Double::class.java,
            java.lang.Float.TYPE,
            java.lang.Float::class.java,
            Integer.TYPE,
            Integer::class.java,
            java.lang.Long.TYPE,
            java.lang.Long::class.java,
            java.lang.Short.TYPE,
            java.lang.Short::class.java,
            -> {
                PlainTextRequestBodyConverter.INSTANCE
            }
            else -> null
        }
    }

    @Suppress("ImplicitNullableNothingType")
    override fun b(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: a0_2,
    ): f_2<f0_2, *>? {
        // Each boxed class and its primitive TYPE share one response converter, so Integer and int
        // are read alike; other types return null.
        return when (type) {
            String::class.java -> {
                g0_2.f
            }

            java.lang.Boolean::class.java, java.lang.Boolean.TYPE -> {
                d_2.H0
            }
            java.lang.Byte::class.java, java.lang.Byte.TYPE -> {
                g.G
            }
            java.lang.Character::class.java, Character.TYPE -> {
                o8.a_2.r
            }
            java.lang.Double::class.java, java.lang.Double.TYPE -> {
                v0_2.n
            }
            java.lang.Float::class.java, java.lang.Float.TYPE -> {
                f3_2.h
            }
            Integer::class.java, Integer.TYPE -> {
                k_2.k
            }
            java.lang.Long::class.java, java.lang.Long.TYPE -> {
                a2.a_2.e
            }
            java.lang.Short::class.java, java.lang.Short.TYPE -> {
                ad.b_2.k
            }
            else -> null
        }
    }
}
