package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Exposes one image view and five text views. They are assigned in parameter order without checks,
 * so swapping two MyTextView arguments compiles but binds the wrong views.
 */
public abstract class LayoutProductDetailsBinding extends ViewDataBinding {

  @NonNull
  public final MyImageView imageView;
  @NonNull
  public final MyTextView nameText;
  @NonNull
  public final MyTextView priceText;
  @NonNull
  public final MyTextView changeText;
  @NonNull
  public final MyTextView volumeText;
  @NonNull
  public final MyTextView timeText;

  public LayoutProductDetailsBinding(@Nullable DataBindingComponent bindingComponent,
    @Nullable View root, @NonNull MyImageView imageView, @NonNull MyTextView nameText,
    @NonNull MyTextView priceText, @NonNull MyTextView changeText, @NonNull MyTextView volumeText,
    @NonNull MyTextView timeText) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.timeText = timeText;
  }
}
