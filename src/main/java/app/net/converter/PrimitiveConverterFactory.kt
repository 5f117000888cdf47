/*
 * Lets a Retrofit service send and read String and each Java primitive type, boxed or unboxed, as
 * plain text. For example, an Int 42 is sent as "42". Any other type gets null, which makes
 * Retrofit try its next converter factory.
 */
package app.net.converter

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

public class PrimitiveConverterFactory : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, okhttp3.RequestBody>? {
        // Types match by exact equality, so subclasses, generic types and collections fall through
        // to null. The list names both the primitive class (TYPE) and the boxed class, because a
        // parameter may be reported as either.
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
                // A single converter fits every listed type because it only relies on toString().
                PlainTextRequestBodyConverter.INSTANCE
            }
            else -> null
        }
    }

    @Suppress("ImplicitNullableNothingType")
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        // Reading is delegated to ScalarsConverterFactory for the same set of types, so request
        // and response support stay in step. A type missing from this list falls through to null
        // even though the scalars factory might handle it.
        return when (type) {
            String::class.java -> {
                SCALARS.responseBodyConverter(type, annotations, retrofit)
            }

            java.lang.Boolean::class.java, java.lang.Boolean.TYPE -> {
                SCALARS.responseBodyConverter(type, annotations, retrofit)
            }
            java.lang.Byte::class.java, java.lang.Byte.TYPE -> {
                SCALARS.responseBodyConverter(type, annotations, retrofit)
            }
            java.lang.Character::class.java, Character.TYPE -> {
                SCALARS.responseBodyConverter(type, annotations, retrofit)
            }
            java.lang.Double::class.java, java.lang.Double.TYPE -> {
                SCALARS.responseBodyConverter(type, annotations, retrofit)
            }
            java.lang.Float::class.java, java.lang.Float.TYPE -> {
                SCALARS.responseBodyConverter(type, annotations, retrofit)
            }
            Integer::class.java, Integer.TYPE -> {
                SCALARS.responseBodyConverter(type, annotations, retrofit)
            }
            java.lang.Long::class.java, java.lang.Long.TYPE -> {
                SCALARS.responseBodyConverter(type, annotations, retrofit)
            }
            java.lang.Short::class.java, java.lang.Short.TYPE -> {
                SCALARS.responseBodyConverter(type, annotations, retrofit)
            }
            else -> null
        }
    }

    /**
     * Created once and reused for every response converter lookup.
     */
    private companion object {
        // Retrofit's plain-text readers of String and each primitive
        val SCALARS: ScalarsConverterFactory = ScalarsConverterFactory.create()
    }
}
