/*
 * Converts values of T to and from Body; a Factory supplies a converter for a given type and its
 * annotations.
 */
package app.websocket;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface Converter<T>
{
  T convertFromBody(Body paramBody);
  
  Body convertToBody(T paramT);
  
  public static abstract interface Factory
  {
    public abstract Converter<?> create(Type paramType, Annotation[] paramArrayOfAnnotation);
  }
}
