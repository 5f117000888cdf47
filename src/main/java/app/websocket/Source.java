/*
 * Extends Producer with a subscribe call that takes a channel callback and returns a pipeline
 * handle, plus a three-event subscriber interface.
 */
package app.websocket;

import reactive.Producer;
import rx.Pipeline;
import app.socket.ChannelCallback;

public interface Source<T>
  extends Producer<T>
{
  Pipeline.Handle subscribe(ChannelCallback paramChannelCallback);
  
  public static abstract interface Subscriber<T>
  {
    public abstract void onComplete();
    
    public abstract void onError(Throwable paramThrowable);
    
    public abstract void onNext(T paramT);
  }
}
