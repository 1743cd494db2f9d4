package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackBlackHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Both view fields and the nested title binding are fixed at construction.
 */
public abstract class ActivityFullImgLayoutBinding extends ViewDataBinding {

  @NonNull
  public final MyImageView iconView;

  @NonNull
  public final MyLinearLayout containerLayout;

  @NonNull
  public final BackBlackHeadLayoutBinding includedBar;

  public ActivityFullImgLayoutBinding(Object bindingComponent, View root,
                           MyImageView iconViewArg, MyLinearLayout containerLayoutArg,
                           BackBlackHeadLayoutBinding includedBarArg) {
    // One observable field slot, matching the single nested binding, includedBar.
    super(bindingComponent, root, 1);
    this.iconView = iconViewArg;
    this.containerLayout = containerLayoutArg;
    this.includedBar = includedBarArg;
  }
}
