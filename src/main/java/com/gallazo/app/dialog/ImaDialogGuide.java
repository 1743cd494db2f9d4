/*
 * Guide dialog built from dialog_guide. It underlines the link text and routes the close icon, the
 * link and the confirm text to one ImaDialogGuideClickListener type, which tells them apart by the
 * indexes 0, 1 and 2.
 */
package com.gallazo.app.dialog;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.ImaTextView;

public class ImaDialogGuide extends ImaBaseSortDialog {

    public static final int DEFAULT_TYPE = 0;
    public ImageView closeIcon;
    public ImaTextView confirmText,linkText;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_guide;
    }

    @Override
    public String getDialogName() {
        return "ImaDialogGuide";
    }

    @Override
    public void initContentView() {
        View root = contentView;
        closeIcon = root.findViewById(R.id.close_icon);
        confirmText = root.findViewById(R.id.confirm_text_2);
        linkText = root.findViewById(R.id.link_text);

        // setFlags replaces every paint flag with the underline flag alone, rather than adding the
        // underline to the flags already set.
        linkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Index 0 is the close icon, 1 is the link and 2 is the confirm text. The listener relies
        // on these values to know which view fired.
        closeIcon.setOnClickListener(new ImaDialogGuideClickListener(this,0) );
        linkText.setOnClickListener(new ImaDialogGuideClickListener(this,1) );
        confirmText.setOnClickListener(new ImaDialogGuideClickListener(this,2) );

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(closeIcon,linkText,confirmText);



    }

    protected ImaDialogGuide() {
        super(null, 0);
    }

    public interface OnItemClickListener {
    }


}
