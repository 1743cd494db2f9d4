/*
 * Declares the fields of a video preview binding: an image view, a container, a TextureView, five
 * text views, the binding of an included back header and a proxy for a view stub. Being abstract,
 * it is built through a subclass that supplies these objects to the constructor, which stores each
 * one unchanged in a final field.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class VideoPreviewBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyRelativeLayout container;

    /**
     * Nested binding of an included layout, so its views are reached through it.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding backHead;
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final ImaTextView titleText;
    @NonNull
    public final ImaTextView subtitleText;
    @NonNull
    public final ImaTextView hintText;
    @NonNull
    public final ImaTextView actionText;
    @NonNull
    public final ImaTextView footerText;
    /**
     * A ViewStubProxy exists before its stub is inflated, so this field is set even when the
     * stub's layout has not been created yet.
     */
    @NonNull
    public final ViewStubProxy bindingComponent;


    public VideoPreviewBinding(Object _bindingComponent, View _root,
                                  MyImageView imageView,
                                  MyRelativeLayout container,
                                  BackWhiteHeadLayoutBinding backHead,
                                  TextureView textureView,
                                  ImaTextView titleText,
                                  ImaTextView subtitleText,
                                  ImaTextView hintText,
                                  ImaTextView actionText,
                                  ImaTextView footerText,
                                  ViewStubProxy bindingComponent
    ) {
        // The 1 reserves one local field slot for change tracking.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.container = container;
        this.backHead = backHead;
        this.textureView = textureView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.bindingComponent = bindingComponent;
    }
}
