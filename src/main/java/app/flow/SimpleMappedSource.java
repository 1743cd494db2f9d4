/*
 * Passes each subscriber straight to the upstream source, so items, errors and completion arrive
 * unchanged.
 */
package app.flow;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

public final class SimpleMappedSource<T> extends MappedSource<T, T> {
   public SimpleMappedSource(Flowable<T> source) {
      super(source);
   }

   @Override
   protected void subscribeActual(Subscriber<? super T> s) {
      source.subscribe(s);
   }
}
