/*
 * Abstract module whose registerComponents is final and empty. Subclasses therefore cannot add
 * anything to the Glide registry through this hook.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;

public abstract class GlideLibraryModule implements RegistersComponents {
  @Override
  public final void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                       @NonNull Registry registry) {

  }
}
