/*
 * Shows two fixed header pages in an AutoScrollViewPager. The pages scroll automatically while the
 * dialog is started and stop when it is stopped.
 */
package com.gallazo.app.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.gallazo.adapter.ViewCirclePagerAdapter;
import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.trade.view.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

//页面轮播弹窗
public class ViewCarouselDialog extends ImaBaseDialog {
    public AutoScrollViewPager carouselPager;

    @Override
    public final String getDialogClassName() {
        return "ViewCarouselDialog";
    }

    @Override
    public final int getLayout() {
        return R.layout.ima_dialog_view_carousel;
    }

    @Override
    public final void initView() {
        carouselPager = findViewById(R.id.carousel_pager);

        List<View> pageViews = new ArrayList<>();
        // Inflated with a null parent, so the root layout params of these two layouts are not
        // applied. A page added here also joins the rotation.
        pageViews.add(getLayoutInflater().inflate(R.layout.gak_layout_header_add_balance, null));
        pageViews.add(getLayoutInflater().inflate(R.layout.gak_layout_header_add_balance_two, null));

        ViewCirclePagerAdapter mAdapter = new ViewCirclePagerAdapter(pageViews);

        carouselPager.setAdapter(mAdapter);
        //开启轮播
        carouselPager.startAutoScroll();

    }



    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开启轮播
        if (carouselPager != null) {
            carouselPager.startAutoScroll();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //关闭轮播
        if (carouselPager != null) {
            carouselPager.stopAutoScroll();
        }
    }

    protected ViewCarouselDialog() {
        super(null);
    }
}
