package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackBlackHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Base for a two-image layout with one included BackBlackHeadLayoutBinding, reached as toolbarBinding.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final MyImageView leftImage;
    @NonNull
    public final MyRelativeLayout layoutRoot;
    @NonNull
    public final MyImageView rightImage;
    @NonNull
    public final MyRelativeLayout rightLayout;
    @NonNull
    public final BackBlackHeadLayoutBinding toolbarBinding;
    @NonNull
    public final MyTextView titleView;

    public ActivitySettingBinding(Object obj, View view, MyImageView myImageView, MyImageView myImageView2, MyRelativeLayout myRelativeLayout, MyRelativeLayout myRelativeLayout2, MyTextView myTextView, BackBlackHeadLayoutBinding imageTitleBinding) {
        // One local field slot, matching the single included binding.
        super(obj, view, 1);
        // Parameter order differs from field order. Subclasses pass both images, then both
        // layouts, the title and the include.
        this.leftImage = myImageView;
        this.rightImage = myImageView2;
        this.layoutRoot = myRelativeLayout;
        this.rightLayout = myRelativeLayout2;
        this.titleView = myTextView;
        this.toolbarBinding = imageTitleBinding;
    }

}
