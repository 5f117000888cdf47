/*
 * Creates a new ISO-8859-1 encoder per call, since CharsetEncoder instances keep state.
 */
package app.ui.delegates

import java.nio.charset.CharsetEncoder
import java.nio.charset.StandardCharsets

object IsoEncoderFactory : Function0<CharsetEncoder> {
    override fun invoke(): CharsetEncoder = StandardCharsets.ISO_8859_1.newEncoder()
}
