package app.net.converter

import java.nio.charset.Charset
import ol.f_2
import rj.c0_2
import rj.w_2

internal class PlainTextRequestBodyConverter<T> : f_2<T, c0_2> {
    override fun b(value: T): c0_2 {
        // Values are sent as their toString() text, so a null value is encoded as "null".
        val strValue = value.toString()
        var charset: Charset = fj.a_2.b
        var mediaType: w_2? = MEDIA_TYPE
        if (mediaType != null) {
            val mediaTypeCharset = mediaType.a(null)
            if (mediaTypeCharset == null) {
                // No charset in the media type: declare UTF-8 explicitly
                mediaType = w_2.a_2.b("$mediaType; charset=utf-8")
            } else {
                // The media type's own charset is used, so the bytes match the declared charset.
                charset = mediaTypeCharset
            }
        }
        val bytes = strValue.toByteArray(charset)
        val length = bytes.size
        sj.b_2.c(bytes.size, 0, length)
            return c0_2(mediaType, bytes, length, 0)
    }

    companion object {
        val MEDIA_TYPE: w_2 = w_2.a_2.a("text/plain; charset=UTF-8")
        /**
         * One shared instance serves every type, since the converter holds no state.
         */
        val INSTANCE = PlainTextRequestBodyConverter<Any>()
    }
}
