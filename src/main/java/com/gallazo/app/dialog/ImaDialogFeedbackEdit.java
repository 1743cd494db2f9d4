/*
 * Shows a feedback form dialog with a description box, a count label, a submit button, a
 * three-column screenshot grid and a loading overlay. initView wires the views to listener objects
 * that are each built with this dialog, so they can read and change its public fields. Screenshot
 * data is kept in two lists, one of bytes and one of paths, which their getters create lazily and
 * removeImageAt trims by index. A touch that starts outside the focused view hides the soft
 * keyboard before the event is passed on.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import java.util.ArrayList;
import java.util.List;

import dialoglisteners.FeedbackCancelListener;
import dialoglisteners.FeedbackTextWatcher;

public class ImaDialogFeedbackEdit extends ImaBaseDialog {

    public LinearLayout rootLayout;
    public EditText descriptionInput;
    public TextView countText;
    public TextView submitButton;

    public RecyclerView screenshotList;
    public RelativeLayout loadingLayout;

    /**
     * Backing list handed to the screenshot adapter; stays null until initView runs.
     */
    public ArrayList<Object> screenshotSlots = null;
    public FeedbackImageAdapter screenshotAdapter;

    public FeedbackListener listener;
    public String source;
    /**
     * Read as parallel to imagePaths, since removeImageAt drops the same index from both lists.
     */
    public ArrayList<byte[]> imageBytes;
    public ArrayList<String> imagePaths;

    /**
     * Creates the list on first call and then always returns that same instance, so callers can
     * add to it directly.
     */
    public final List<byte[]> getImageBytes() {
        if (imageBytes == null) {
            imageBytes = new ArrayList<>();
        }
        return imageBytes;
    }

    public final List<String> getImagePaths() {
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }

        return imagePaths;
    }

    public ImaDialogFeedbackEdit(Context context, String source, FeedbackListener listener) {
        super(context, R.style.style_dialog);
        setCancelable(true);
        this.source = source;
        this.listener = listener;
    }

    /**
     * Removes the entry at the given index from both the byte and the path list.
     */
    public static void removeImageAt(ImaDialogFeedbackEdit dialog, int index) {
        // Each list is checked on its own, so a null list or an index past its end is skipped
        // rather than thrown. For example, removing index 2 when there are 3 byte entries and 2
        // paths drops only the byte entry.
        if (dialog.imageBytes != null && dialog.imageBytes.size() > index) {
            dialog.imageBytes.remove(index);
        }
        if (dialog.imagePaths != null && dialog.imagePaths.size() > index) {
            dialog.imagePaths.remove(index);
        }
    }

    public interface FeedbackListener {
    }

    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent event) {
        super.coverDispatchTouchEvent(event);
        // Only ACTION_DOWN runs the keyboard check; every other action goes straight to the
        // window.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean isOutside = false;
            // Check whether the touch falls outside the focused view
            View v = this.getCurrentFocus();
            try {
                int[] sLocation = {0, 0};
                if (v != null) {
                    v.getLocationInWindow(sLocation);
                    int left = sLocation[0];
                    int top = sLocation[1];
                    int bottom = top + v.getHeight();
                    // Edges count as outside: a focused view with left 20 and width 100 has right
                    // 120, so a touch at x = 120 hides the keyboard.
                    int right = left + v.getWidth();
                    // Hide keyboard if touch is outside the focused view
                    isOutside = event.getX() <= (left) || event.getX() >= (right) || event.getY() <= top || event.getY() >= bottom;
                }
            } catch (Exception ignored) {
            }
            // If measuring the focused view threw, isOutside is still false and the keyboard stays
            // open.
            if (isOutside) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.coverDispatchTouchEvent(event);
        } else {
            // Dispatch touch event to window, fallback to onTouchEvent
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            } else {
                return onTouchEvent(event);
            }
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_feedback_edit_layout;
    }

    @Override
    public final void initView() {
        rootLayout = findViewById(R.id.layout_root);
        descriptionInput = findViewById(R.id.et_description);
        countText = findViewById(R.id.tv_count);
        submitButton = findViewById(R.id.tv_submit);
        screenshotList = findViewById(R.id.rv_shot);
        loadingLayout = findViewById(R.id.layout_loading);

        // Starts disabled; no code in this class enables it again.
        submitButton.setEnabled(false);

        rootLayout.setOnClickListener(new FeedbackCancelListener(this));
        descriptionInput.addTextChangedListener(new FeedbackTextWatcher(this));
        submitButton.setOnClickListener(new FeedbackSendClickListener(this));

        // The slot list starts with one null entry, so the adapter receives a non-empty list
        // before any screenshot is added.
        screenshotSlots = new ArrayList<>();
        screenshotSlots.add(null);
        screenshotAdapter = new FeedbackImageAdapter(this, screenshotSlots);
        screenshotList.setLayoutManager(new GridLayoutManager(context, 3));
        screenshotList.setAdapter(screenshotAdapter);

        initViewTouchAffect(submitButton);
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogAlert";
    }
}
