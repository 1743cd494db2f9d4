/*
 * Holds the chat window view and the included header binding of one layout, both fixed at
 * construction. The 1 passed to the superclass is its local field count.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellanor.inappchat.ChatWindowViewImpl;

public abstract class ActivityOnlineSupportLiveChatBinding extends ViewDataBinding {

  public final ChatWindowViewImpl chatWindow;

  public final BackWhiteHeadLayoutBinding headLayout;

  public ActivityOnlineSupportLiveChatBinding(DataBindingComponent _bindingComponent, View _root,
      ChatWindowViewImpl chatWindow, BackWhiteHeadLayoutBinding headLayout) {
    super(_bindingComponent, _root, 1);
    this.chatWindow = chatWindow;
    this.headLayout = headLayout;
  }
}
