package androidx.databinding;

/**
 * Written by the data binding compiler in a normal build: one getter per @BindingAdapter holder.
 * The app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
