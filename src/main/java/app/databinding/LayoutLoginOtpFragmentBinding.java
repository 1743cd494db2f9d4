package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Base binding holding the form's list, texts, inputs and buttons; it tracks no local observable
 * fields.
 */
public abstract class LayoutLoginOtpFragmentBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImaTextView actionButton;
  @NonNull
  public final ImaTextView cancelButton;
  @NonNull
  public final MyLinearLayout formContainer;
  @NonNull
  public final MyTextView hintText;
  @NonNull
  public final ImaInputView inputField;
  @NonNull
  public final ImaTextView linkButton;
  @NonNull
  public final ImaInputPasswordView passwordField;
  @NonNull
  public final MyRecyclerView recyclerList;
  @NonNull
  public final ImaTextView submitButton;
  @NonNull
  public final MyTextView subtitleText;
  @NonNull
  public final MyTextView titleText;

  /**
   * Order differs from the field declarations; four parameters are ImaTextView and three are
   * MyTextView, so a swapped argument compiles and binds the wrong view.
   */
  public LayoutLoginOtpFragmentBinding(Object bindingComponent, View root, MyRecyclerView recyclerList, MyTextView titleText, MyTextView subtitleText, ImaTextView actionButton, ImaTextView cancelButton, MyLinearLayout formContainer, ImaInputView inputField, ImaInputPasswordView passwordField, ImaTextView linkButton, MyTextView hintText, ImaTextView submitButton)
  {
    super(bindingComponent, root, 0);
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.formContainer = formContainer;
    this.inputField = inputField;
    this.passwordField = passwordField;
    this.linkButton = linkButton;
    this.hintText = hintText;
    this.submitButton = submitButton;
  }
}
