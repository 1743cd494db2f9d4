/*
 * Makes two spans inside the registration agreement text respond to touches by measuring their
 * on-screen areas by hand. From character offsets and the TextView's Layout, it computes each
 * span's start and end x, widened by dip2px(35F) on each side, and the line bands they sit in, and
 * caches these in dialog fields. Down and move events inside a span call that span's highlight
 * setter. An up event inside a span opens agreement page 0 or 1, and then, like any other action,
 * calls refreshAgreementText.
 */
package dialoglisteners;

import android.graphics.Rect;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.dialog.ImaDialogRegisterAccept;
import com.gallazo.baselib.utils.DeviceUtils;

public final class RegisterAcceptTouchListener implements View.OnTouchListener {
    public RegisterAcceptTouchListener(ImaDialogRegisterAccept dialog) {
        this.dialog = dialog;
    }

    public final ImaDialogRegisterAccept dialog;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The first span's bounds are measured once and cached. They are recomputed only while
        // both x values are still zero, which is also the case when the Layout was null on an
        // earlier touch.
        if (dialog.marginBottom == 0F && dialog.paddingStart == 0F) {
            //获取Rect属性
            TextView textView = this.dialog.contentText;
            int startPrivacyIndex = dialog.acceptText.length() + this.dialog.separatorText.length();
            if(textView!=null) {
                Layout layout = textView.getLayout();
                if (layout != null) {
                    Rect boundsRect = new Rect();
                    layout.getLineBounds(layout.getLineForOffset(startPrivacyIndex), boundsRect);

                    // marginBottom stores the start x moved left by dip2px(35F); marginStart and
                    // marginEnd store the top and bottom of the line holding the start character.
                    dialog.marginBottom = layout.getPrimaryHorizontal(startPrivacyIndex) - DeviceUtils.dip2px(35F);//x
                    dialog.marginEnd = boundsRect.bottom;//y
                    dialog.marginStart = boundsRect.top;
                }
            }
            textView = this.dialog.contentText;
            // Adding serviceAgreementText's length makes this offset point just past the first
            // span.
            startPrivacyIndex = dialog.acceptText.length() + this.dialog.separatorText.length() + this.dialog.serviceAgreementText.length() ;
            if(textView!=null) {
                Layout layout = textView.getLayout();
                if (layout != null) {
                    Rect boundsRect = new Rect();
                    layout.getLineBounds(layout.getLineForOffset(startPrivacyIndex), boundsRect);

                    // paddingStart is the end x pushed right by dip2px(35F), and marginTop is the
                    // bottom of the end character's line, which closes the wrapped span's lower
                    // band.
                    dialog.paddingStart = layout.getSecondaryHorizontal(startPrivacyIndex) + DeviceUtils.dip2px(35F);//x
                    dialog.marginTop = boundsRect.bottom;//y
                }
            }
        }
        // The second span is cached the same way, recomputed while textScale and cornerRadius are
        // both zero. Its start skips three separators, serviceAgreementText and andText, and its
        // end below adds privacyPolicyText's length.
        if (dialog.textScale == 0F && dialog.cornerRadius == 0F) {
            TextView textView = dialog.contentText;
            int startPrivacyIndex = dialog.acceptText.length() + dialog.separatorText.length() * 3 + dialog.serviceAgreementText.length() + dialog.andText.length();
            if(textView!=null) {
                Layout layout = textView.getLayout();
                if (layout != null) {
                    Rect boundsRect = new Rect();
                    layout.getLineBounds(layout.getLineForOffset(startPrivacyIndex), boundsRect);

                    dialog.textScale = layout.getPrimaryHorizontal(startPrivacyIndex) - DeviceUtils.dip2px(35F);//x
                    dialog.paddingBottom = boundsRect.bottom;
                    dialog.paddingEnd = boundsRect.top;
                }
            }
            textView = dialog.contentText;
            startPrivacyIndex = dialog.acceptText.length() + dialog.separatorText.length() * 3 + dialog.serviceAgreementText.length() + dialog.andText.length() + dialog.privacyPolicyText.length();
            if(textView!=null) {
                Layout layout = textView.getLayout();
                if (layout != null) {
                    Rect boundsRect = new Rect();
                    layout.getLineBounds(layout.getLineForOffset(startPrivacyIndex), boundsRect);

                    dialog.cornerRadius = layout.getSecondaryHorizontal(startPrivacyIndex) + DeviceUtils.dip2px(35F);//x
                    dialog.paddingTop = boundsRect.bottom;
                }
            }
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float x = event.getX();
                float y = event.getY();
                // A start x greater than the end x means the span wraps onto a second line. It is
                // hit right of the start within the first line, or left of the end between the
                // first line's bottom and the end line's bottom. For example, if dip2px(35F) gives
                // 100, a start at 700 and an end at 150 become 600 and 250.
                if (dialog.marginBottom > dialog.paddingStart) {//链接跨两行
                    if (x > dialog.marginBottom && y > dialog.marginStart && y < dialog.marginEnd) {
                        ImaDialogRegisterAccept.setPrimaryHighlight(dialog);
                    } else if (x < dialog.paddingStart && y > dialog.marginEnd && y < dialog.marginTop) {
                        ImaDialogRegisterAccept.setPrimaryHighlight(dialog);
                    }
                } else {//链接在同一行
                    // On a single line the hit box is the widened x range within that line; for
                    // example, a start at 300 and an end at 500 give 200 to 600.
                    if (x > dialog.marginBottom && x < dialog.paddingStart && y > dialog.marginStart && y < dialog.marginEnd) {
                        ImaDialogRegisterAccept.setPrimaryHighlight(dialog);
                    }
                }

                if (dialog.textScale > dialog.cornerRadius) {//链接跨两行
                    if (x > dialog.textScale && y > dialog.paddingEnd && y < dialog.paddingBottom) {
                        ImaDialogRegisterAccept.setSecondaryHighlight(dialog);
                    } else if (x < dialog.cornerRadius && y > dialog.paddingBottom && y < dialog.paddingTop) {
                        ImaDialogRegisterAccept.setSecondaryHighlight(dialog);
                    }
                } else {//链接在同一行
                    if (x > dialog.textScale && x < dialog.cornerRadius && y > dialog.paddingEnd && y < dialog.paddingBottom) {
                        ImaDialogRegisterAccept.setSecondaryHighlight(dialog);
                    }
                }
            } catch (Exception e) {
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                float x = event.getX();
                float y = event.getY();
                if (dialog.marginBottom > dialog.paddingStart) {//链接跨两行
                    if (x > dialog.marginBottom && y > dialog.marginStart && y < dialog.marginEnd) {
                        // Page 0 belongs to the first span and page 1 to the second; a lift inside
                        // both hit boxes opens both pages.
                        dialog.openAgreementPage(0);
                    } else if (x < dialog.paddingStart && y > dialog.marginEnd && y < dialog.marginTop) {
                        dialog.openAgreementPage(0);
                    }
                } else {//链接在同一行
                    if (x > dialog.marginBottom && x < dialog.paddingStart && y > dialog.marginStart && y < dialog.marginEnd) {
                        dialog.openAgreementPage(0);
                    }
                }

                if (dialog.textScale > dialog.cornerRadius) {//链接跨两行
                    if (x > dialog.textScale && y > dialog.paddingEnd && y < dialog.paddingBottom) {
                        dialog.openAgreementPage(1);
                    } else if (x < dialog.cornerRadius && y > dialog.paddingBottom && y < dialog.paddingTop) {
                        dialog.openAgreementPage(1);
                    }
                } else {//链接在同一行
                    if (x > dialog.textScale && x < dialog.cornerRadius && y > dialog.paddingEnd && y < dialog.paddingBottom) {
                        dialog.openAgreementPage(1);
                    }
                }

                // Runs after every lift, hit or not, and runs again from the catch if hit testing
                // throws.
                dialog.refreshAgreementText();
            } catch (Exception ignored) {
                dialog.refreshAgreementText();
            }
        } else {
            // Any other action, such as cancel, also calls refreshAgreementText.
            dialog.refreshAgreementText();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
