/*
 * Turns any value into a plain-text request body from its toString(), which in Kotlin gives "null"
 * for a null value, encoded with the charset that MEDIA_TYPE declares.
 */
package app.net.converter

import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

internal class PlainTextRequestBodyConverter<T> : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        val strValue = value.toString()
        var charset: Charset = Charsets.UTF_8
        var mediaType: MediaType? = MEDIA_TYPE
        if (mediaType != null) {
            // MEDIA_TYPE declares UTF-8, so the else branch runs here. Without a declared charset,
            // UTF-8 would be both used and added to the header, so the bytes and the header agree.
            val mediaTypeCharset = mediaType.charset(null)
            if (mediaTypeCharset == null) {
                // No charset in the media type: declare UTF-8 explicitly
                mediaType = "$mediaType; charset=utf-8".toMediaType()
            } else {
                charset = mediaTypeCharset
            }
        }
        val bytes = strValue.toByteArray(charset)
        val length = bytes.size
            // The body covers the whole encoded array, from offset 0 to its length.
            return bytes.toRequestBody(mediaType, 0, length)
    }

    companion object {
        val MEDIA_TYPE: MediaType = "text/plain; charset=UTF-8".toMediaType()
        /**
         * One shared instance serves every scalar type.
         */
        val INSTANCE = PlainTextRequestBodyConverter<Any>()
    }
}
