package app.flow;

import io.reactivex.Flowable;

/**
 * The output type R may differ from the source type T.
 */
public abstract class MappedSource<T, R> extends Flowable<R> {
   // The upstream source, which subclasses subscribe to
   protected final Flowable<T> source;

   public MappedSource(Flowable<T> source) {
      this.source = source;
   }
}
