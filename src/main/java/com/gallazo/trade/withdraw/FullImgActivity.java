/*
 * Shows a picked image full-screen from a URI string passed in the bitUrl extra. A delete icon
 * appears in the toolbar unless the cancelDelete extra is true. One onClick handles every tap:
 * back finishes the screen, the delete icon opens a delete dialog that is built once and then
 * reused, and tapping the image toggles containerLayout between visible and gone.
 */
package com.gallazo.trade.withdraw;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.databinding.ActivityFullImgLayoutBinding;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.ImgDeleteDialog;
import com.gallazo.baselib.utils.BtnClickUtils;

public class FullImgActivity extends BaseIMActivity {

    public ActivityFullImgLayoutBinding layoutBinding;
    public ImgDeleteDialog deleteDialog;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        layoutBinding = (ActivityFullImgLayoutBinding) binding;

        layoutBinding.includedBar.titleText.setText(getResources().getString(R.string.ima_text_full_img));

        layoutBinding.includedBar.backButton.setOnClickListener(this);
        setTouchAlphaAffect(layoutBinding.includedBar.backButton);

        // Defaults to false, so without an intent or the extra the delete icon is shown.
        boolean cancelDel = false;
        Intent intent = getIntent();
        if (intent != null) {
            String picturePath = intent.getStringExtra("bitUrl");
            cancelDel = intent.getBooleanExtra("cancelDelete", false);
            // An empty or missing URI leaves the image view as the layout defines it.
            if (!TextUtils.isEmpty(picturePath)) {
                layoutBinding.iconView.setImageURI(Uri.parse(picturePath));
            }
        }

        // The icon is only ever made visible here; when cancelDelete is true its visibility stays
        // as the layout sets it and it gets no click handler.
        if (!cancelDel) {
            layoutBinding.includedBar.backImageView.setVisibility(View.VISIBLE);
            layoutBinding.includedBar.backImageView.setImageResource(R.mipmap.icon_delete_img);
            layoutBinding.includedBar.backImageView.setOnClickListener(this);
            setTouchAlphaAffect(layoutBinding.includedBar.backImageView);
        }

        layoutBinding.iconView.setOnClickListener(this);
        setTouchAlphaAffect(layoutBinding.iconView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_full_img_layout;
    }

    @Override
    public final String getPageName() {
        return "FullImg";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (BtnClickUtils.isFastDoubleClick(id)) {
            return;
        }

        if (id == R.id.layout_back) {
            finish();
        } else if (id == R.id.iv_right) {
            // Built on the first tap and kept in the field, so later taps show the same dialog.
            if (deleteDialog == null) {
                deleteDialog = new ImgDeleteDialog(this);
                deleteDialog.listener = new ImgDeleteDialog.CompleteListener() {
                };
            }
            deleteDialog.showDialog();
        } else if (id == R.id.iv_src) {
            // Each image tap flips the container: visible becomes gone, and any other state
            // becomes visible.
            if (layoutBinding.containerLayout.getVisibility() == View.VISIBLE) {
                layoutBinding.containerLayout.setVisibility(View.GONE);
            } else {
                layoutBinding.containerLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
