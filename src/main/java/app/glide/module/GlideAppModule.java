/*
 * Abstract module whose applyOptions is final and empty. Subclasses therefore cannot change the
 * GlideBuilder through this hook.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.GlideBuilder;

public abstract class GlideAppModule extends GlideLibraryModule implements AppliesOptions {
  @Override
  public final void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {}
}
