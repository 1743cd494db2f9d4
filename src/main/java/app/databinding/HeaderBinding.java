/*
 * Gives typed access to a nested binding object and three text views of one shared type. All four
 * are assigned once in the constructor, in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final BackWhiteHeadLayoutBinding backHeadInclude;
    @NonNull
    public final com.gallazo.baselib.view.ImaTextView titleText;
    @NonNull
    public final com.gallazo.baselib.view.ImaTextView subtitleText;
    @NonNull
    public final com.gallazo.baselib.view.ImaTextView actionText;

    public HeaderBinding(Object _bindingComponent, View _root
            , BackWhiteHeadLayoutBinding backHeadInclude
            , com.gallazo.baselib.view.ImaTextView titleText
            , com.gallazo.baselib.view.ImaTextView subtitleText
            , com.gallazo.baselib.view.ImaTextView actionText
    ) {
        // The 1 reserves one tracked observable local field in the base class. The three text
        // views must arrive in the order titleText, subtitleText, actionText, because their
        // matching types let a swap compile unnoticed.
        super(_bindingComponent, _root, 1);
            this.backHeadInclude = backHeadInclude;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.actionText = actionText;
    }
}
