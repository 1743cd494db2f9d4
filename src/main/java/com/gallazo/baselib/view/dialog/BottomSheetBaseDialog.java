package com.gallazo.baselib.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the bottom-sheet dialogs. The constructor has setCustomView inflate getLayout() as the
 * sheet content and call initView; each dismiss is reported by uploadDismissBuried.
 */
public abstract class BottomSheetBaseDialog extends BottomSheetDialog {
    public Context context;
    public View mView;

    public BottomSheetBaseDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetBaseDialog(Context context, int theme) {
        super(context, theme);
        setCustomView(context);
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void uploadDismissBuried();

    public void setCustomView(Context context) {
        this.context = context;
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);
        initView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        uploadDismissBuried();
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        return coverDispatchTouchEvent(ev);
    }

    /**
     * Every touch of the sheet passes here; subclasses may look at it first.
     */
    public boolean coverDispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Touching view fades related (its icon or label).
     */
    public void initRelationTouchEffect(View view, View related) {
        ViewTouchAffectTools.getInstance().setRelationTouchEffect(view, related);
    }

    public void initViewTouchAffect(View... views) {
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(views);
    }

    public void removeTouchAffect(View... views) {
        for (View view : views) {
            ViewTouchAffectTools.getInstance().removeTouchAffect(view);
        }
    }
}
