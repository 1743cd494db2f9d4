/*
 * Shows the FAQ page: four category tabs, a search box and an expandable list, all fed by one
 * list, visibleFaqs, that the adapter displays. initViews builds empty lists, binds the views,
 * selects Trade and starts FaqLoader, which fills allFaqs and the category lists on a worker
 * thread and later appends the chosen category into visibleFaqs. refreshList rebuilds visibleFaqs
 * from selectedCategory and repaints the tabs and the empty view; tab clicks and search-text
 * changes only change selectedCategory and call it. Typing switches to search mode (-1) and
 * remembers the tab in previousCategory, so clearing the text returns to it.
 */
package com.gallazo.faq;

import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FaqListAdapter;
import app.databinding.ActivityImaFaqBinding;
import app.tracking.EventTracker;
import search.SearchKeyListener;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.ImaEditText;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.beanlib.faq.ImaFaqBean;

import java.util.ArrayList;
import java.util.List;

public class ImaFaqActivity extends BaseIMActivity {

    /**
     * Same value as selectedCategory's initial one; refreshList has no case for 0, so it leaves
     * visibleFaqs empty and the tabs visible.
     */
    public static final int DEFAULT_CATEGORY = 0;

    public ActivityImaFaqBinding faqBinding;

    /**
     * Per-category slices of allFaqs filled by FaqLoader; refreshList copies one of them into
     * visibleFaqs for tabs 1 to 4.
     */
    public List<ImaFaqBean> tradeFaqs;

    public List<ImaFaqBean> depositFaqs;

    public List<ImaFaqBean> withdrawFaqs;

    public List<ImaFaqBean> otherFaqs;

    /**
     * The list passed to the adapter's constructor; after initViews it is only cleared and
     * refilled, never reassigned, and adapter positions index into it.
     */
    public ArrayList visibleFaqs;

    /**
     * Every parsed entry, including those with no category; search mode filters this list rather
     * than the category lists.
     */
    public List<ImaFaqBean> allFaqs;

    public FaqListAdapter adapter;

    public ImaEditText searchEdit;

    public LinearLayout layoutTrade;

    public LinearLayout layoutDeposit;

    public LinearLayout layoutWithdraw;

    public LinearLayout layoutOther;

    public ImaTextView tvTrade;

    public ImaTextView tvDeposit;

    public ImaTextView tvWithdraw;

    public ImaTextView tvOther;

    public ImageView imgTrade;

    public ImageView imgDeposit;

    public ImageView imgWithdraw;

    public ImageView imgOther;

    public LinearLayout layoutEmpty;

    public TextView tvSendMsg;

    /**
     * Holds the clear button; shown only while the search box has focus and non-empty text.
     */
    public LinearLayout layoutClear;

    // -1 表示搜索模式，1-4 分别对应交易、存款、取款、其他
    public int selectedCategory = 0;

    /**
     * Tab saved when search mode starts; -1 means none is saved. Example: on Deposit (2), typing
     * "a" sets previousCategory 2 and selectedCategory -1; typing "ab" keeps 2; clearing the text
     * sets selectedCategory back to 2 and previousCategory to -1.
     */
    public int previousCategory = -1;


    /**
     * Builds the lists and adapter before FaqLoader starts, because the loader reads allFaqs,
     * visibleFaqs and the adapter; with a null binding it returns with nothing built.
     */
    @Override
    public final void initViews(Bundle savedInstanceState) {
        faqBinding = (ActivityImaFaqBinding) binding;
        if (faqBinding == null) {
            return;
        }
        ImaStatusBarTool.setDarkMode(this);
        tradeFaqs = new ArrayList<ImaFaqBean>();
        depositFaqs = new ArrayList<ImaFaqBean>();
        withdrawFaqs = new ArrayList<ImaFaqBean>();
        otherFaqs = new ArrayList<ImaFaqBean>();
        visibleFaqs = new ArrayList();
        allFaqs = new ArrayList();
        faqBinding.titleBar.backButton.setOnClickListener(this);
        setTouchAlphaAffect(faqBinding.titleBar.backButton);
        faqBinding.titleBar.titleText.setText(getResources().getString(R.string.ima_text_faq));
        // Trade is the starting tab; refreshList below sets every tab's selected state, so the
        // Deposit setSelected(true) further down does not last.
        selectedCategory = 1;
        searchEdit = findViewById(R.id.edit_search);
        searchEdit.setSingleLine(true);
        layoutTrade = findViewById(R.id.layout_trade);
        tvTrade = findViewById(R.id.tv_trade);
        imgTrade = findViewById(R.id.img_trade);
        layoutDeposit = findViewById(R.id.layout_deposit);
        tvDeposit = findViewById(R.id.tv_deposit);
        imgDeposit = findViewById(R.id.img_deposit);
        layoutClear = findViewById(R.id.layout_clear);
        layoutWithdraw = findViewById(R.id.layout_withdraw);
        tvWithdraw = findViewById(R.id.tv_withdraw);
        imgWithdraw = findViewById(R.id.img_withdraw);
        layoutOther = findViewById(R.id.layout_other);
        tvOther = findViewById(R.id.tv_other);
        imgOther = findViewById(R.id.img_other);
        TextView FaqSearchButton = findViewById(R.id.bt_search);
        layoutEmpty = findViewById(R.id.layout_empty);
        tvSendMsg = findViewById(R.id.tv_send_msg);
        // 初始化FAQ列表
        adapter = new FaqListAdapter(visibleFaqs);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        faqBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setHasStableIds(true);
        faqBinding.recyclerView.setAdapter(adapter);
        faqBinding.recyclerView.setItemAnimator(null);
        layoutDeposit.setSelected(true);
        layoutTrade.setOnClickListener(this);
        layoutDeposit.setOnClickListener(this);
        layoutWithdraw.setOnClickListener(this);
        layoutOther.setOnClickListener(this);
        tvSendMsg.setOnClickListener(this);
        setTouchAlphaAffect(layoutTrade, layoutDeposit, layoutWithdraw, layoutOther, tvSendMsg);
        // Runs before the loader starts, while the lists are still empty, so the page first shows
        // the Trade tab and the empty view until FaqLoader's UI posts arrive.
        refreshList();
        new Thread(new FaqLoader(this)).start();
        // Recorded right after the thread starts; it does not wait for parsing to finish.
        EventTracker.getInstance().trackEvent("faq", "faq", "loadComplete");
    }

    /**
     * Wires the search box and item clicks; it uses searchEdit, layoutClear and adapter, so
     * initViews must have set them first.
     */
    @Override
    public final void initAfterView() {
        // 搜索框按键监听
        searchEdit.setOnKeyListener(new SearchKeyListener(this));
        // 清空按钮
        faqBinding.clearButton.setOnClickListener(v -> {
            // Emptying the text fires afterTextChanged, which restores the saved tab.
            searchEdit.setText("");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        // 搜索框焦点改变
        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // The clear button shows only when the box is focused and holds text; losing focus
            // always hides it.
            if (hasFocus) {
                if (searchEdit.getText().toString().length() <= 0) {
                    layoutClear.setVisibility(View.INVISIBLE);
                } else {
                    layoutClear.setVisibility(View.VISIBLE);
                }
            } else {
                layoutClear.setVisibility(View.INVISIBLE);
            }
        });
        // 搜索词发生改变
        searchEdit.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // An empty box leaves search mode and returns to the saved tab. A non-empty box
                // saves the current tab only on the first change, so later keystrokes in search
                // mode do not save -1 over it.
                if (s.length() == 0) {
                    selectedCategory = previousCategory;
                    previousCategory = -1;
                    layoutClear.setVisibility(View.INVISIBLE);
                } else {
                    if (previousCategory == -1) {
                        previousCategory = selectedCategory;
                    }
                    selectedCategory = -1;
                    layoutClear.setVisibility(View.VISIBLE);
                }
                refreshList();
            }
        });
        // 点击展开/收起
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ((ImaFaqBean) visibleFaqs.get(position)).isExpand = !((ImaFaqBean) visibleFaqs.get(position)).isExpand;
            // Flips the tapped entry's isExpand and redraws the whole list; position indexes
            // visibleFaqs, the list the adapter was created with.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Rebuilds visibleFaqs from selectedCategory, then updates tab visibility, the empty view and
     * the adapter; it does nothing before initViews has a binding.
     */
    public final void refreshList() {
        if (faqBinding == null) {
            return;
        }
        visibleFaqs.clear();
        switch (selectedCategory) {
            case -1:
                // Search is a case-sensitive substring match on question or answer over allFaqs.
                // An empty search text matches every entry, because contains("") is true.
                String searchText = searchEdit.getText().toString();
                for (ImaFaqBean faq : allFaqs) {
                    if (faq.question.contains(searchText) || faq.answer.contains(searchText)) {
                        visibleFaqs.add(faq);
                    }
                }
                break;
            // Each tab case copies its list, then paints the chosen tab selected with white text
            // and its white icon, and the other three unselected with color_FF505463 text and
            // green icons.
            case 1:
                visibleFaqs.addAll(tradeFaqs);
                layoutTrade.setSelected(true);
                tvTrade.setTextColor(ContextCompat.getColor(this, R.color.white));
                imgTrade.setImageResource(R.mipmap.icon_faq_trade_white);
                layoutDeposit.setSelected(false);
                tvDeposit.setTextColor(ContextCompat.getColor(this, R.color.color_FF505463));
                imgDeposit.setImageResource(R.mipmap.icon_faq_deposit_green);
                layoutWithdraw.setSelected(false);
                tvWithdraw.setTextColor(ContextCompat.getColor(this, R.color.color_FF505463));
                imgWithdraw.setImageResource(R.mipmap.icon_faq_withdraw_green);
                layoutOther.setSelected(false);
                tvOther.setTextColor(ContextCompat.getColor(this, R.color.color_FF505463));
                imgOther.setImageResource(R.mipmap.icon_faq_other_green);
                break;
            case 2:
                visibleFaqs.addAll(depositFaqs);
                layoutTrade.setSelected(false);
                tvTrade.setTextColor(ContextCompat.getColor(this, R.color.color_FF505463));
                imgTrade.setImageResource(R.mipmap.icon_faq_trade_green);
                layoutDeposit.setSelected(true);
                tvDeposit.setTextColor(ContextCompat.getColor(this, R.color.white));
                imgDeposit.setImageResource(R.mipmap.icon_faq_deposit_white);
                layoutWithdraw.setSelected(false);
                tvWithdraw.setTextColor(ContextCompat.getColor(this, R.color.color_FF505463));
                imgWithdraw.setImageResource(R.mipmap.icon_faq_withdraw_green);
                layoutOther.setSelected(false);
                tvOther.setTextColor(ContextCompat.getColor(this, R.color.color_FF505463));
                imgOther.setImageResource(R.mipmap.icon_faq_other_green);
                break;
            case 3:
                visibleFaqs.addAll(withdrawFaqs);
                layoutTrade.setSelected(false);
                tvTrade.setTextColor(ContextCompat.getColor(this, R.color.color_FF505463));
                imgTrade.setImageResource(R.mipmap.icon_faq_trade_green);
                layoutDeposit.setSelected(false);
                tvDeposit.setTextColor(ContextCompat.getColor(this, R.color.color_FF505463));
                imgDeposit.setImageResource(R.mipmap.icon_faq_deposit_green);
                layoutWithdraw.setSelected(true);
                tvWithdraw.setTextColor(ContextCompat.getColor(this, R.color.white));
                imgWithdraw.setImageResource(R.mipmap.icon_faq_withdraw_white);
                layoutOther.setSelected(false);
                tvOther.setTextColor(ContextCompat.getColor(this, R.color.color_FF505463));
                imgOther.setImageResource(R.mipmap.icon_faq_other_green);
                break;
            case 4:
                visibleFaqs.addAll(otherFaqs);
                layoutTrade.setSelected(false);
                tvTrade.setTextColor(ContextCompat.getColor(this, R.color.color_FF505463));
                imgTrade.setImageResource(R.mipmap.icon_faq_trade_green);
                layoutDeposit.setSelected(false);
                tvDeposit.setTextColor(ContextCompat.getColor(this, R.color.color_FF505463));
                imgDeposit.setImageResource(R.mipmap.icon_faq_deposit_green);
                layoutWithdraw.setSelected(false);
                tvWithdraw.setTextColor(ContextCompat.getColor(this, R.color.color_FF505463));
                imgWithdraw.setImageResource(R.mipmap.icon_faq_withdraw_green);
                layoutOther.setSelected(true);
                tvOther.setTextColor(ContextCompat.getColor(this, R.color.white));
                imgOther.setImageResource(R.mipmap.icon_faq_other_white);
                break;
        }

        // Search mode hides all four tabs; any other value, including 0, shows them.
        if (selectedCategory == -1) {
            layoutTrade.setVisibility(View.GONE);
            layoutDeposit.setVisibility(View.GONE);
            layoutWithdraw.setVisibility(View.GONE);
            layoutOther.setVisibility(View.GONE);
        } else {
            layoutTrade.setVisibility(View.VISIBLE);
            layoutDeposit.setVisibility(View.VISIBLE);
            layoutWithdraw.setVisibility(View.VISIBLE);
            layoutOther.setVisibility(View.VISIBLE);
        }

        // Same empty-view rule FaqLoader applies after loading.
        if (visibleFaqs.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Tab clicks only set selectedCategory and rebuild the list; layout_back and tv_send_msg both
     * close the page. Every click, whether matched or not, is then passed to
     * ThinkingDataAutoTrackHelper.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
            case R.id.tv_send_msg:
                finish();
                break;
            case R.id.layout_trade:
                selectedCategory = 1;
                refreshList();
                break;
            case R.id.layout_deposit:
                selectedCategory = 2;
                refreshList();
                break;
            case R.id.layout_withdraw:
                selectedCategory = 3;
                refreshList();
                break;
            case R.id.layout_other:
                selectedCategory = 4;
                refreshList();
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void hideKeyboard(IBinder token) {
        // A null token does nothing. Otherwise the keyboard is hidden through the input method
        // service with flag 2 (InputMethodManager.HIDE_NOT_ALWAYS), and the clear button is hidden
        // as well.
        if (token != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(token, 2);
            layoutClear.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_faq;
    }

    @Override
    public final String getPageName() {
        return "faq";
    }
}
