/*
 * Builds an about screen that shows a sideways carousel of four images, with a row of indicator
 * dots under it. initViews inflates one page per image resource into pageViews and sizes the pager
 * from the screen width. It then creates one dot per page and wires up the page transformer, the
 * negative page margin, the adapter and the page listener. MypagerAdapter hands out the prebuilt
 * views from pageViews, and PageChangeListener recolours the dots by index, so dots and pageViews
 * must stay the same length. Tracking events mark the start and end of setup.
 */
package com.gallazo.about;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;

import java.util.ArrayList;

import app.databinding.ActivityImaAboutBinding;

import app.tracking.EventTracker;

/**
 * 关于页面的activity
 */
public class ImaAboutActivity extends BaseIMActivity {
    /**
     * Assigned in initViews from the base class binding, so it is null before that method runs.
     */
    public ActivityImaAboutBinding aboutBinding;
    /**
     * Holds the prebuilt pages, one per entry of imageResIds; the adapter, the dot count and the
     * offscreen limit all come from this list.
     */
    public ArrayList<View> pageViews = new ArrayList<View>();
    /**
     * 图片ID
     */
    public int[] imageResIds = {
            R.mipmap.icon_vp_1, R.mipmap.icon_vp_2, R.mipmap.icon_vp_3, R.mipmap.icon_vp_4
    };
    /**
     * Replaced in initViews by an array of pageViews.size(), so onPageSelected can index it by
     * page position.
     */
    public View[] dots = new View[4];
    /**
     * Overwritten on each pass of the dot loop, so after setup it holds the last page's dot.
     */
    public ImageView lastDot;

    @Override
    public final String getPageName() {
        return "about";
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // This and the loadComplete event at the end of initViews mark the start and end of screen
        // setup.
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");

        // The base class inflates the layout from getLayoutId, so binding must be a
        // ActivityImaAboutBinding. Any other binding type throws ClassCastException here.
        aboutBinding = (ActivityImaAboutBinding) binding;
        ImaScreenUtils.appStatusBarBg(this, getResources().getColor(R.color.color_FF083654));
        // Tapping this image closes the screen, and the tap is then reported to the analytics
        // helper.
        aboutBinding.imageView.setOnClickListener(v -> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(aboutBinding.imageView);
        /**
         * 加载图片
         */
        for (int imageResId : imageResIds) {
            // Inflated with no parent; the adapter attaches it to the pager later in
            // instantiateItem.
            View inflate = getLayoutInflater().inflate(R.layout.view_about_img, null);
            ((ImageView) inflate.findViewById(R.id.img_bg)).setImageResource(imageResId);
            pageViews.add(inflate);
        }
        // Sized to the page count so that dot i matches page i.
        dots = new View[pageViews.size()];
        // The cast assumes the pager sits inside a LinearLayout; any exception is swallowed and
        // the pager keeps its layout size.
        try {
            int screenWidthPX = ImaScreenUtils.Width(this) - ImaScreenUtils.dip2px(this, 0f);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) aboutBinding.viewPager.getLayoutParams();
            linearParams.width = screenWidthPX;
            // Height keeps a fixed aspect ratio, e.g. a width of 1080 px gives 1080 / 1.124424 ≈
            // 960.5, which is cast down to 960 px.
            linearParams.height = (int) ((float) screenWidthPX / 1.124424f);
            aboutBinding.viewPager.setLayoutParams(linearParams);
        } catch (Exception e) {
        }
        int pointSizeDp = 5;
        int pointSize = ImaScreenUtils.dip2px(this, pointSizeDp);
        // The margin is half the dot size on each side, e.g. 10 px dots get 5 px left and right,
        // so dots sit 20 px apart.
        int pointMargin = ImaScreenUtils.dip2px(this, pointSizeDp) / 2;
        for (int i = 0; i < pageViews.size(); i++) {
            lastDot = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pointSize, pointSize);
            layoutParams.setMargins(pointMargin, 0, pointMargin, 0);
            lastDot.setLayoutParams(layoutParams);
            dots[i] = lastDot;
            // The first dot starts highlighted because the pager opens on item 0.
            if (i == 0) {
                dots[i].setBackgroundResource(R.drawable.dot_21c25e);
            } else {
                dots[i].setBackgroundResource(R.drawable.dot_ffffff);
            }
            aboutBinding.linearLayout.addView(dots[i]);
        }
        ZoomPageTransformer zoomPageTransformer = new ZoomPageTransformer();
        aboutBinding.viewPager.setPageTransformer(true, zoomPageTransformer);
        // A negative margin of 44 dp makes neighbouring pages overlap the current one, so their
        // edges show at the sides.
        int mPageMargin = -ImaScreenUtils.dip2px(this, 44f);
        aboutBinding.viewPager.setPageMargin(mPageMargin);
        // With the limit equal to the page count, every page stays instantiated instead of being
        // destroyed and rebuilt while swiping.
        aboutBinding.viewPager.setOffscreenPageLimit(pageViews.size());
        aboutBinding.viewPager.setAdapter(new MypagerAdapter(pageViews));
        aboutBinding.viewPager.addOnPageChangeListener(new PageChangeListener());
        aboutBinding.viewPager.setCurrentItem(0);

        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadComplete");

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_about;
    }

    /**
     * ViewPager的监听器
     * 当ViewPager中页面的状态发生改变时调用
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Highlights the chosen dot and turns every other dot grey; it reads dots[i] for every
         * page, so dots must have at least pageViews.size() entries.
         */
        @Override
        public void onPageSelected(int position) {
            // 切换背景 切换下标
            dots[position].setBackgroundResource(R.drawable.dot_21c25e);
            for (int i = 0; i < pageViews.size(); i++) {
                if (position != i) {
                    dots[i].setBackgroundResource(R.drawable.dot_999999);
                }
            }
        }
    }

    /**
     * Serves a fixed list of prebuilt views, and each view doubles as its own page key object.
     */
    public class MypagerAdapter extends PagerAdapter {
        private ArrayList<View> pages;

        public MypagerAdapter(ArrayList<View> pages) {
            this.pages = pages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (pages.get(position) != null) {
                container.removeView(pages.get(position));
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view instance is added back each time, and Android's addView throws if that
            // view still has a parent.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the page view itself.
            return object == view;
        }
    }

    public final class ZoomPageTransformer implements ViewPager.PageTransformer {
        private static final float DEFAULT_MIN_SCALE = 1f;
        private static final float MIN_ALPHA = 1f;

        @Override
        public void transformPage(View view, float position) {
            // Alpha is max(MIN_ALPHA, 1 - |position|); with MIN_ALPHA at 1 it comes out as 1, e.g.
            // position 0.5 gives max(1, 0.5) = 1.
            view.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));

            if (position <= 1) { // (-Infinity,1]
                // The scale moves from DEFAULT_MIN_SCALE at |position| 1 up to 1 at the centre;
                // with the constant at 1 the factor is 1, so pages to the right shift by -2 px and
                // pages to the left by +2 px.
                float scaleFactor = DEFAULT_MIN_SCALE + (1 - DEFAULT_MIN_SCALE) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                if (position > 0) {
                    view.setTranslationX(-scaleFactor * 2);
                } else if (position < 0) {
                    view.setTranslationX(scaleFactor * 2);
                }
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setScaleX(DEFAULT_MIN_SCALE);
                view.setScaleY(DEFAULT_MIN_SCALE);
            }
        }
    }

}
