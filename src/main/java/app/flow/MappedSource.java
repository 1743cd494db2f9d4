package app.flow;

/**
 * The output type R may differ from the source type T.
 */
public abstract class MappedSource<T, R> extends h9.b_2<R> {
   // The upstream source is accepted but not retained
   public MappedSource(h9.b_2<T> source) {
   }
}
