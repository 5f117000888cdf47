/*
 * Creates a fresh ISO-8859-1 encoder on each call, so no two callers share encoder state.
 */
package app.ui.apartment

import java.nio.charset.CharsetEncoder
import java.nio.charset.StandardCharsets

internal object Iso88591EncoderFactory : () -> CharsetEncoder {
    override fun invoke(): CharsetEncoder {
        return StandardCharsets.ISO_8859_1.newEncoder()
    }
}
