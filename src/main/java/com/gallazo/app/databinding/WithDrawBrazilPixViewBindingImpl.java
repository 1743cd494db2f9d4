/*
 * Maps a layout's views into WithDrawBrazilPixViewBinding. mapBindings fills 30 slots using
 * viewIds, and the private constructor casts twenty-five of them into the base constructor's
 * parameter order before tagging the root and calling invalidateAll. The static block that fills
 * viewIds sits below the constructors but still runs at class load, before any instance is built.
 * Binding state is the single dirtyFlags value.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

public class WithDrawBrazilPixViewBindingImpl extends WithDrawBrazilPixViewBinding {
    public static final SparseIntArray viewIds;
    /**
     * Changed only inside synchronized (this) blocks: 1 after invalidateAll and 0 after
     * executeBindings.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Nothing is bound to the views here; clearing the flag is the whole effect.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public WithDrawBrazilPixViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 slots cover index 0 plus the indices 1 to 29 in viewIds; the count must stay above
        // the largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, viewIds));
    }

    private WithDrawBrazilPixViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. For example, slot 5 is the first
        // argument and becomes hintView, slot 2 becomes inputView, and slot 0, the root, becomes
        // constraintLayout1. A slot whose view has a different class throws ClassCastException at
        // its cast.
        super(bindingComponent, root
            , (EditFlowHintView) bindings[5]
            , (ImaInputView) bindings[2]
            , (EditFlowHintView) bindings[22]
            , (EditFlowHintView) bindings[9]
            , (MyImageView) bindings[19]
            , (MyLinearLayout) bindings[25]
            , (MyLinearLayout) bindings[7]
            , (MyLinearLayout) bindings[6]
            , (MyLinearLayout) bindings[27]
            , (MyLinearLayout) bindings[3]
            , (MyLinearLayout) bindings[20]
            , (MyLinearLayout) bindings[11]
            , (MyLinearLayout) bindings[23]
            , (MyConstraintLayout) bindings[0]
            , (MyRecyclerView) bindings[29]
            , (MyConstraintLayout) bindings[16]
            , (ImaTextView) bindings[26]
            , (ImaTextView) bindings[28]
            , (ImaTextView) bindings[18]
            , (ImaTextView) bindings[24]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[4]
            , (ImaTextView) bindings[21]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[17]
            );
        // The tag is cleared only after mapBindings has used it, and setRootTag then stores this
        // binding on the root view.
        root.setTag(null);
        setRootTag(root);
        // Marks the fresh binding dirty and requests its first rebind once every field is set.
        invalidateAll();
    }

    /**
     * Direct constructor with no mapping, no root tagging and no invalidateAll, so dirtyFlags
     * begins at 0.
     */
    public WithDrawBrazilPixViewBindingImpl(DataBindingComponent bindingComponent, View root, EditFlowHintView hintView, ImaInputView inputView, EditFlowHintView hintView2, EditFlowHintView hintView3, MyImageView imageView, MyLinearLayout sectionLayout1, MyLinearLayout sectionLayout2, MyLinearLayout sectionLayout3, MyLinearLayout sectionLayout4, MyLinearLayout sectionLayout5, MyLinearLayout sectionLayout6, MyLinearLayout sectionLayout7, MyLinearLayout sectionLayout8, MyConstraintLayout constraintLayout1, MyRecyclerView recyclerView, MyConstraintLayout constraintLayout2, ImaTextView textView1, ImaTextView textView2, ImaTextView textView3, ImaTextView textView4, ImaTextView textView5, ImaTextView textView6, ImaTextView textView7, ImaTextView textView8, ImaTextView textView9) {
        super(bindingComponent, root, hintView, inputView, hintView2, hintView3, imageView, sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5, sectionLayout6, sectionLayout7, sectionLayout8, constraintLayout1, recyclerView, constraintLayout2, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
    }

    static {
        // A static initializer runs when the class is initialized, wherever it sits in the source,
        // so the constructors above always see a filled viewIds.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362647, 1);
        viewIds.put(2131362109, 2);
        viewIds.put(2131362775, 3);
        viewIds.put(2131364051, 4);
        viewIds.put(2131362107, 5);
        viewIds.put(2131362656, 6);
        viewIds.put(2131362654, 7);
        viewIds.put(2131363697, 8);
        viewIds.put(2131362141, 9);
        viewIds.put(2131363012, 10);
        viewIds.put(2131362891, 11);
        viewIds.put(2131364388, 12);
        viewIds.put(2131363230, 13);
        viewIds.put(2131362655, 14);
        viewIds.put(2131363541, 15);
        viewIds.put(2131363229, 16);
        viewIds.put(2131364453, 17);
        viewIds.put(2131363562, 18);
        viewIds.put(2131362383, 19);
        viewIds.put(2131362786, 20);
        viewIds.put(2131364128, 21);
        viewIds.put(2131362117, 22);
        viewIds.put(2131362911, 23);
        viewIds.put(2131363563, 24);
        viewIds.put(2131362582, 25);
        viewIds.put(2131363496, 26);
        viewIds.put(2131362736, 27);
        viewIds.put(2131363560, 28);
        viewIds.put(2131363214, 29);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and value, keeping neither.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a field change, so no rebind is requested through this path.
        return false;
    }
}
