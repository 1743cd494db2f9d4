/*
 * Subclass of the base library's MyViewTreeWConstraintLayout that adds nothing except the
 * two-argument constructor used when inflating from XML.
 */
package com.gallazo.trade.treelayout;

import android.content.Context;
import android.util.AttributeSet;

import com.gallazo.baselib.view.custom.MyViewTreeWConstraintLayout;

public class SelectAccountLayout extends MyViewTreeWConstraintLayout {

    public SelectAccountLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
