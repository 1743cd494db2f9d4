package app.compat;

import com.gallazo.app.tool.ClearEditText;

/**
 * The edit focus listener that ClearEditText hands its focus changes to; target is the activity
 * that owns the field.
 */
public final class CompatCallbackAdapter implements ClearEditText.EditFocusListener {
   public final Object target;

   public CompatCallbackAdapter(Object target) {
      this.target = target;
   }
}
