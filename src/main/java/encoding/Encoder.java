/*
 * Encodes a string in a given format with options from an EnumMap, or throws EncodingException.
 */
package encoding;

import java.util.EnumMap;

import codec.EncodeResult;

public interface Encoder
{
  EncodeResult encode(String paramString, Format paramFormat, EnumMap paramEnumMap)
    throws EncodingException;
}
