package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Abstract base for a page holding a WebView and an included title bar.
 */
public abstract class ActivityWebVideoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MyFrameLayout layoutRoot;
    @NonNull
    public final MyRelativeLayout layoutLeft;
    @NonNull
    public final MyRelativeLayout layoutRight;
    @NonNull
    public final BackWhiteHeadLayoutBinding includeToolbar;
    @NonNull
    public final WebView webView;

    /**
     * layoutLeft and layoutRight share a type, so a caller that swaps them still compiles.
     */
    public ActivityWebVideoLayoutBinding(Object _bindingComponent, View _root, MyFrameLayout layoutRoot, MyRelativeLayout layoutLeft, MyRelativeLayout layoutRight, BackWhiteHeadLayoutBinding includeToolbar, WebView webView) {
        // 1 is the local field count handed to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.layoutRoot = layoutRoot;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.includeToolbar = includeToolbar;
        this.webView = webView;
    }
}
