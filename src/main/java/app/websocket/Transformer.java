/*
 * Maps a Pipeline to another object; its Factory creates a transformer from a type.
 */
package app.websocket;

import java.lang.reflect.Type;

import rx.Pipeline;

public abstract interface Transformer<T, R>
{
  public abstract Object apply(Pipeline paramPipeline);
  
  public static abstract interface Factory
  {
    public abstract Transformer<Object, Object> create(Type paramType);
  }
}
