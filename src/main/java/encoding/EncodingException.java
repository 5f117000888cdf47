/*
 * Checked exception for encoding failures, created empty, with a message, or wrapping an
 * UnsupportedEncodingException as its cause.
 */
package encoding;

import java.io.UnsupportedEncodingException;

public final class EncodingException extends Exception
{
  public EncodingException() {}
  
  public EncodingException(UnsupportedEncodingException paramUnsupportedEncodingException)
  {
    super(paramUnsupportedEncodingException);
  }
  
  public EncodingException(String paramString)
  {
    super(paramString);
  }
}
