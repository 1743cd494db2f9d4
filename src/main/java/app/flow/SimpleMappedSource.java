package app.flow;

/**
 * The input and output types are both T.
 */
public final class SimpleMappedSource<T> extends MappedSource<T, T> {
   public SimpleMappedSource(h9.b_2<T> source) {
      super(source);
   }
}
