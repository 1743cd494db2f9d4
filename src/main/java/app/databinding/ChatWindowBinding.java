/*
 * Abstract data binding that holds a chat window view and an included layout's binding as non-null
 * final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBinding;
import com.sellanor.inappchat.ChatWindowViewImpl;

public abstract class ChatWindowBinding extends ViewDataBinding {
  @NonNull
  public final ChatWindowViewImpl chatWindow;

  @NonNull
  public final BackWhiteHeadWebLayoutBinding chatLayout;

  public ChatWindowBinding(Object _bindingComponent, View _root, ChatWindowViewImpl chatWindow,
      BackWhiteHeadWebLayoutBinding chatLayout) {
    // One local field slot is reserved for observing changes.
    super(_bindingComponent, _root, 1);
    this.chatWindow = chatWindow;
    this.chatLayout = chatLayout;
  }
}
