/*
 * Bundles thirty-two typed references for one screen: four constraint layouts, six image views, a
 * relative layout, a linear layout, nineteen text views and one nested binding object. The
 * constructor is the only place these are set. It first passes the shared base arguments up, then
 * copies each argument into the field of the same name. Because the fields are final, a binding
 * never points at a different view once it is built. Callers must match the long positional
 * parameter list exactly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * Abstract, so only a subclass can be instantiated. That subclass must call this constructor with
 * every view already resolved, and each must be non-null to keep the annotations below true.
 */
public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final com.gallazo.baselib.view.custom.MyConstraintLayout constraintLayoutA;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyConstraintLayout constraintLayoutB;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyConstraintLayout constraintLayoutC;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageA;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageB;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageC;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageD;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageE;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageF;
    /**
     * Declared after the image views rather than beside the other three constraint layouts. The
     * constructor's parameter order follows this position, so it is the tenth view argument.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyConstraintLayout constraintLayoutD;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeLayoutA;
    /**
     * Holds another binding object instead of a view, so the views inside it are reached through
     * that object's own fields.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding backHeadInclude;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearLayoutA;
    /**
     * The nineteen fields from textA to textS share one type, so the compiler cannot catch two of
     * their arguments swapped in the constructor. A swap would silently wire each field to the
     * wrong view.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textA;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textB;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textC;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textD;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textE;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textF;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textG;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textH;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textI;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textJ;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textK;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textL;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textM;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textN;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textO;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textP;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textQ;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textR;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textS;

    /**
     * Arguments after the first two are positional. Counting constraintLayoutA as the first view
     * argument, the fourteenth lands in textA and the thirty-second in textS.
     */
    public FormBinding(Object _bindingComponent, View _root
            , com.gallazo.baselib.view.custom.MyConstraintLayout constraintLayoutA
            , com.gallazo.baselib.view.custom.MyConstraintLayout constraintLayoutB
            , com.gallazo.baselib.view.custom.MyConstraintLayout constraintLayoutC
            , com.gallazo.baselib.view.custom.MyImageView imageA
            , com.gallazo.baselib.view.custom.MyImageView imageB
            , com.gallazo.baselib.view.custom.MyImageView imageC
            , com.gallazo.baselib.view.custom.MyImageView imageD
            , com.gallazo.baselib.view.custom.MyImageView imageE
            , com.gallazo.baselib.view.custom.MyImageView imageF
            , com.gallazo.baselib.view.custom.MyConstraintLayout constraintLayoutD
            , com.gallazo.baselib.view.custom.MyRelativeLayout relativeLayoutA
            , BackWhiteHeadLayoutBinding backHeadInclude
            , com.gallazo.baselib.view.custom.MyLinearLayout linearLayoutA
            , com.gallazo.baselib.view.custom.MyTextView textA
            , com.gallazo.baselib.view.custom.MyTextView textB
            , com.gallazo.baselib.view.custom.MyTextView textC
            , com.gallazo.baselib.view.custom.MyTextView textD
            , com.gallazo.baselib.view.custom.MyTextView textE
            , com.gallazo.baselib.view.custom.MyTextView textF
            , com.gallazo.baselib.view.custom.MyTextView textG
            , com.gallazo.baselib.view.custom.MyTextView textH
            , com.gallazo.baselib.view.custom.MyTextView textI
            , com.gallazo.baselib.view.custom.MyTextView textJ
            , com.gallazo.baselib.view.custom.MyTextView textK
            , com.gallazo.baselib.view.custom.MyTextView textL
            , com.gallazo.baselib.view.custom.MyTextView textM
            , com.gallazo.baselib.view.custom.MyTextView textN
            , com.gallazo.baselib.view.custom.MyTextView textO
            , com.gallazo.baselib.view.custom.MyTextView textP
            , com.gallazo.baselib.view.custom.MyTextView textQ
            , com.gallazo.baselib.view.custom.MyTextView textR
            , com.gallazo.baselib.view.custom.MyTextView textS
    ) {
        // The 1 asks the base class to reserve one slot for tracking an observable local field,
        // unlike the detail binding, which reserves none.
        super(_bindingComponent, _root, 1);
            // Each assignment copies the parameter of the same name. If a field is left out of
            // this list, the code will not compile, because every final field must be assigned
            // here.
            this.constraintLayoutA = constraintLayoutA;
            this.constraintLayoutB = constraintLayoutB;
            this.constraintLayoutC = constraintLayoutC;
            this.imageA = imageA;
            this.imageB = imageB;
            this.imageC = imageC;
            this.imageD = imageD;
            this.imageE = imageE;
            this.imageF = imageF;
            this.constraintLayoutD = constraintLayoutD;
            this.relativeLayoutA = relativeLayoutA;
            // Stores the nested binding as given; this constructor does not touch the views inside
            // it.
            this.backHeadInclude = backHeadInclude;
            this.linearLayoutA = linearLayoutA;
            this.textA = textA;
            this.textB = textB;
            this.textC = textC;
            this.textD = textD;
            this.textE = textE;
            this.textF = textF;
            this.textG = textG;
            this.textH = textH;
            this.textI = textI;
            this.textJ = textJ;
            this.textK = textK;
            this.textL = textL;
            this.textM = textM;
            this.textN = textN;
            this.textO = textO;
            this.textP = textP;
            this.textQ = textQ;
            this.textR = textR;
            // After this last assignment, all thirty-two final fields stay fixed for the lifetime
            // of the binding.
            this.textS = textS;
    }
}
