/*
 * Holds the views of one layout as final fields for a data binding: two images, a title, a
 * subtitle and a detail text, and top, content, rise and bottom containers. A subclass passes in
 * the already inflated views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {

   @NonNull
   public final MyImageView leftImage;
   @NonNull
   public final MyLinearLayout contentLayout;
   @NonNull
   public final MyLinearLayout swiftRiseLayout;
   @NonNull
   public final MyRelativeLayout bottomLayout;
   @NonNull
   public final MyTextView detailText;
   @NonNull
   public final MyImageView rightImage;
   @NonNull
   public final MyTextView subtitleText;
   @NonNull
   public final MyRelativeLayout topLayout;
   @NonNull
   public final MyTextView titleText;

   /**
    * Views are taken in parameter order, which differs from field declaration order, so callers
    * must match argument positions rather than field order.
    */
   public BaseLayoutBinding2(Object bindingComponent, View view, MyImageView leftImage, MyImageView rightImage, MyRelativeLayout topLayout, MyLinearLayout contentLayout, MyLinearLayout swiftRiseLayout, MyRelativeLayout bottomLayout, MyTextView titleText, MyTextView subtitleText, MyTextView detailText) {
      // The 0 is the count of locally observed fields, so no observable field change ever reaches
      // this binding.
      super(bindingComponent, view, 0);
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.topLayout = topLayout;
      this.contentLayout = contentLayout;
      this.swiftRiseLayout = swiftRiseLayout;
      this.bottomLayout = bottomLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
   }
}
