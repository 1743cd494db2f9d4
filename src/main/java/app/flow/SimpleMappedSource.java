package app.flow;

import io.reactivex.Flowable;

/**
 * The input and output types are both T.
 */
public final class SimpleMappedSource<T> extends MappedSource<T, T> {
   public SimpleMappedSource(Flowable<T> source) {
      super(source);
   }
}
