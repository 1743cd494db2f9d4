/*
 * Drives a stepwise picker that builds a lookup request from state, city, bank and branch, shows
 * the matching code, and hands it back through a listener. Each picker row sends a request through
 * listener.onOrderRequest carrying only the choices made so far. It then waits for showResults,
 * which files the reply under whichever row selectedFilterId names at that moment. A later
 * selection clears the cached lists and texts of the steps after it, so those steps fetch again.
 * The final search puts the first result's branch number on screen, and apply passes that text to
 * listener.onMessage.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IfscCodeAdapter;

import ui.widget.TradeServiceListener;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.req.trade.ReqIFSC;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.trade.IFSCCodeBean;
import com.gallazo.trade.view.ClearSearchEditText;

import java.util.ArrayList;
import java.util.List;
import android.text.TextUtils;

/**
 * One instance serves as its own click listener for every clickable child, and onClick branches on
 * the view id.
 */
public class ImaDialogWithDrawaBrazilBranchNumber extends ImaBaseDialog implements View.OnClickListener {

    /**
     * All view fields stay null until initView assigns them; showResults null-checks only the two
     * loading views.
     */
    public LinearLayout selectLayout, searchLayout, resultLayout;
    public RelativeLayout bankLayout, stateLayout, cityLayout, branchLayout, loadingView;
    public LottieAnimationView loadingAnimation;
    public TextView searchButton, backButton, applyButton, codeText, resultTitleText;
    public ImageView clearSearchIcon, bankClearIcon, stateClearIcon, cityClearIcon, branchClearIcon;
    public ImaTextView bankText, stateText, cityText, branchText, bankHintText, searchHintText, cityHintText, stateHintText, branchHintText;
    public ConstraintLayout rootLayout;
    public RecyclerView resultRecycler;
    public ClearSearchEditText searchEdit;

    /**
     * Lists, one per step, cache fetched items so that reopening a row reuses them without a
     * request. An empty list means the row must fetch again. displayedItems is the list object
     * given to the adapter, so code refills it in place and never reassigns it.
     */
    public ArrayList<IFSCCodeBean> bankItems, stateItems, cityItems, branchItems, displayedItems;
    public IfscCodeAdapter resultAdapter;
    /**
     * Supplied from outside; when it is null, the row clicks show no loader and send no request.
     */
    public TradeServiceListener listener;
    /**
     * Holds the id of the row last opened, or tv_search after a search. It is 0 before any
     * accepted click, and no branch of showResults matches 0.
     */
    public int selectedFilterId;

    public ImaDialogWithDrawaBrazilBranchNumber(Context context) {
        super(context, R.style.style_dialog);
    }


    @Override
    public final int getLayout() {
        return R.layout.dialog_withdrawal_brazil_branch_number;
    }

    /**
     * Does not null-check, so it must only run after initView has assigned the loading views.
     */
    public final void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        loadingAnimation.playAnimation();
    }

    /**
     * Receives replies to requests sent from onClick; nothing in this class calls it. The reply is
     * routed by the current selectedFilterId rather than by the request that produced it.
     */
    public final void showResults(List<IFSCCodeBean> resultData) {
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
        if (loadingAnimation != null)
            loadingAnimation.cancelAnimation();
        // A null or empty reply falls to the else branch and fills no cache. For example, an empty
        // bank reply leaves bankItems empty, so the next bank tap sends the request again.
        if (resultData != null && resultData.size() > 0) {
            // Cleared before the branch checks, so even when no branch matches, the shown list
            // ends up empty.
            displayedItems.clear();
            // Each row branch replaces its cache with the reply, copies it into the shown list,
            // and sets the adapter filter type: 1 bank, 2 state, 3 city, 4 branch. It then swaps
            // the select panel for the search panel.
            if (selectedFilterId == R.id.relative_bank_name) {
                bankItems.clear();
                bankItems.addAll(resultData);
                displayedItems.addAll(bankItems);
                resultAdapter.setFilterType(1);

                selectLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);

            } else if (selectedFilterId == R.id.relative_state) {
                stateItems.clear();
                stateItems.addAll(resultData);
                displayedItems.addAll(stateItems);
                resultAdapter.setFilterType(2);

                selectLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);

            } else if (selectedFilterId == R.id.relative_city) {
                cityItems.clear();
                cityItems.addAll(resultData);
                displayedItems.addAll(cityItems);
                resultAdapter.setFilterType(3);

                selectLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);

            } else if (selectedFilterId == R.id.relative_branch) {
                branchItems.clear();
                branchItems.addAll(resultData);
                displayedItems.addAll(branchItems);
                resultAdapter.setFilterType(4);

                selectLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);

            } else if (selectedFilterId == R.id.tv_search && resultData.size() > 0) {
                IFSCCodeBean data = resultData.get(0);
                codeText.setText(data.getBranchNumber());

                resultLayout.setVisibility(View.VISIBLE);
                // The title takes the form bank, a dash, a line break, then branch. For example,
                // bank "A" and branch "B" become "A-" above "B".
                resultTitleText.setText(data.getBank() + "-\n" + data.getBranch());

                selectLayout.setVisibility(View.GONE);
            }

        } else {
            // The search panel's visibility is left unchanged here; only the result and select
            // panels switch.
            resultLayout.setVisibility(View.GONE);
            selectLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void initView() {
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        initViewTouchAffect(findViewById(R.id.iv_cancel));
        // The lists are created before the adapter so that it receives a non-null displayedItems.
        bankItems = new ArrayList<>();
        stateItems = new ArrayList<>();
        cityItems = new ArrayList<>();
        branchItems = new ArrayList<>();
        displayedItems = new ArrayList<>();

        resultAdapter = new IfscCodeAdapter(displayedItems);


        selectLayout = findViewById(R.id.linear_selected);
        bankLayout = findViewById(R.id.relative_bank_name);
        stateLayout = findViewById(R.id.relative_state);
        cityLayout = findViewById(R.id.relative_city);
        branchLayout = findViewById(R.id.relative_branch);

        searchLayout = findViewById(R.id.linear_search);
        resultLayout = findViewById(R.id.linear_result);

        bankText = findViewById(R.id.tv_bank_name);
        stateText = findViewById(R.id.tv_select_state);
        cityText = findViewById(R.id.tv_select_city);
        branchText = findViewById(R.id.tv_select_branch);

        stateHintText = findViewById(R.id.tv_select_state_hint);
        cityHintText = findViewById(R.id.tv_select_city_hint);
        bankHintText = findViewById(R.id.tv_bank_name_hint);
        branchHintText = findViewById(R.id.tv_select_branch_hint);
        searchButton = findViewById(R.id.tv_search);

        rootLayout = findViewById(R.id.constrain_root);

        resultRecycler = findViewById(R.id.recycler_bank_name);
        searchEdit = findViewById(R.id.search_edit);
        clearSearchIcon = findViewById(R.id.iv_delete_input);
        searchHintText = findViewById(R.id.search_edit_hint);

        loadingView = findViewById(R.id.relative_loading);
        loadingAnimation = findViewById(R.id.view_lottie_loading);

        backButton = findViewById(R.id.tv_back);
        applyButton = findViewById(R.id.tv_apply);
        codeText = findViewById(R.id.tv_code);
        bankClearIcon = findViewById(R.id.iv_bank_delete);
        stateClearIcon = findViewById(R.id.iv_state_delete);
        cityClearIcon = findViewById(R.id.iv_city_delete);
        branchClearIcon = findViewById(R.id.iv_branch_delete);
        resultTitleText = findViewById(R.id.tv_result_title);

        resultRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        resultRecycler.setAdapter(resultAdapter);

        bankLayout.setOnClickListener(this);
        stateLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        branchLayout.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        bankClearIcon.setOnClickListener(this);
        stateClearIcon.setOnClickListener(this);
        cityClearIcon.setOnClickListener(this);
        branchClearIcon.setOnClickListener(this);

        initViewTouchAffect(bankLayout, stateLayout, cityLayout, branchLayout);
        initViewTouchAffect(searchButton, backButton, applyButton, bankClearIcon, stateClearIcon, cityClearIcon, branchClearIcon);

        // A tap on the outer dialog_root cancels the dialog and is tracked as a click.
        findViewById(R.id.dialog_root).setOnClickListener(v -> {
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });


        // Starts on the select panel, and showDialog repeats this reset each time the dialog
        // opens.
        selectLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);


        searchEdit.setOnSearchTextChangeListener(new ClearSearchEditText.SearchTextListener() {
            @Override
            public void onBeforeTextChanged() {

            }

            @Override
            public void onTextChanged() {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters the adapter by the trimmed keyword, so typing "  abc " filters by "abc".
                resultAdapter.filterByKeyword(s.toString().trim());
            }
        });
        // While the field has focus, the separate hint label shows and the inline hint is emptied.
        // On losing focus, the label stays if text was typed. Otherwise it hides and its text goes
        // back in as the inline hint.
        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                searchHintText.setVisibility(View.VISIBLE);
                searchEdit.setHint("");
            } else {
                if (searchEdit.length() > 0) {
                    searchHintText.setVisibility(View.VISIBLE);
                } else {
                    searchHintText.setVisibility(View.GONE);
                    searchEdit.setHint(searchHintText.getText());
                }
            }
        });
        // Empties the search field; the panels and the chosen filter stay as they are.
        clearSearchIcon.setOnClickListener(v -> {
            searchEdit.setText("");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        initViewTouchAffect(clearSearchIcon);

        // A list pick passes the clicked view's window token to the listener and returns to the
        // select panel. It then applies the picked item to the row named by selectedFilterId.
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) listener.onBinderReady(view.getWindowToken());
            searchLayout.setVisibility(View.GONE);
            selectLayout.setVisibility(View.VISIBLE);
            // The position indexes displayedItems, the same list the adapter was built on.
            IFSCCodeBean data = displayedItems.get(position);
            // Picking a state marks the state and city rows selected. Only a state that differs
            // from the shown text resets the later steps.
            if (selectedFilterId == R.id.relative_state) {

                stateLayout.setSelected(true);
                cityLayout.setSelected(true);

                // The equals check means that re-picking the same state keeps the city, bank and
                // branch choices and their cached lists.
                if (!data.getState().equals(stateText.getText().toString())) {
                    stateText.setText(data.getState());
                    stateText.setTypeface(Typeface.DEFAULT_BOLD);
                    cityText.setTypeface(Typeface.DEFAULT);
                    cityText.setTypeface(Typeface.DEFAULT);
                    cityText.setTypeface(Typeface.DEFAULT);
                    stateHintText.setVisibility(View.VISIBLE);
                    cityHintText.setVisibility(View.GONE);
                    bankHintText.setVisibility(View.GONE);
                    branchHintText.setVisibility(View.GONE);
                    // Clearing these caches forces the bank, city and branch rows to fetch again
                    // for the new state; stateItems is kept.
                    bankItems.clear();
                    cityItems.clear();
                    branchItems.clear();
                    bankText.setText("");
                    cityText.setText("");
                    branchText.setText("");
                    bankLayout.setSelected(false);
                    branchLayout.setSelected(false);
                    stateClearIcon.setVisibility(View.VISIBLE);
                    bankClearIcon.setVisibility(View.INVISIBLE);
                    cityClearIcon.setVisibility(View.INVISIBLE);
                    branchClearIcon.setVisibility(View.INVISIBLE);
                    searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
                }
            } else if (selectedFilterId == R.id.relative_city) {

                // Picking a city marks the bank and city rows selected. Only a changed city clears
                // the bank and branch choices and their caches.
                bankLayout.setSelected(true);
                cityLayout.setSelected(true);
                if (!data.getCity().equals(cityText.getText().toString())) {
                    cityText.setText(data.getCity());
                    cityHintText.setVisibility(View.VISIBLE);
                    bankHintText.setVisibility(View.GONE);
                    branchHintText.setVisibility(View.GONE);
                    cityText.setTypeface(Typeface.DEFAULT_BOLD);
                    bankText.setTypeface(Typeface.DEFAULT);
                    branchText.setTypeface(Typeface.DEFAULT);
                    bankItems.clear();
                    branchItems.clear();
                    bankText.setText("");
                    branchText.setText("");
                    branchLayout.setSelected(false);
                    cityClearIcon.setVisibility(View.VISIBLE);
                    bankClearIcon.setVisibility(View.INVISIBLE);
                    branchClearIcon.setVisibility(View.INVISIBLE);
                    searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
                }

            } else if (selectedFilterId == R.id.relative_bank_name) {
                // Picking a bank marks the bank and branch rows selected, and a changed bank
                // clears only the branch choice and branchItems.
                bankLayout.setSelected(true);
                branchLayout.setSelected(true);
                if (!data.getBank().equals(bankText.getText().toString())) {
                    bankText.setText(data.getBank());
                    bankHintText.setVisibility(View.VISIBLE);
                    branchHintText.setVisibility(View.GONE);
                    bankText.setTypeface(Typeface.DEFAULT_BOLD);
                    branchText.setTypeface(Typeface.DEFAULT);
                    branchItems.clear();
                    branchText.setText("");
                    bankClearIcon.setVisibility(View.VISIBLE);
                    branchClearIcon.setVisibility(View.INVISIBLE);
                    searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
                }
            } else if (selectedFilterId == R.id.relative_branch) {

                // The branch is the last step, so a change clears no other cache. The search
                // button background is reset whether or not the branch changed.
                branchLayout.setSelected(true);
                if (!data.getBranch().equals(branchText.getText().toString())) {
                    branchText.setText(data.getBranch());
                    branchClearIcon.setVisibility(View.VISIBLE);
                    branchHintText.setVisibility(View.VISIBLE);
                    branchText.setTypeface(Typeface.DEFAULT_BOLD);
                }
                searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
            }
        });

    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogWithDrawaBrazilBranchNumber";
    }

    /**
     * Runs after the base show and resets the view state to the first step, with only the state
     * row selected. The texts are emptied and the clear icons and hint labels are hidden. The
     * cached item lists are not cleared here.
     */
    @Override
    public final void showDialog() {
        super.showDialog();
        searchLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        selectLayout.setVisibility(View.VISIBLE);
        bankLayout.setSelected(false);
        stateLayout.setSelected(true);
        cityLayout.setSelected(false);
        branchLayout.setSelected(false);

        bankText.setText("");
        stateText.setText("");
        cityText.setText("");
        branchText.setText("");

        bankClearIcon.setVisibility(View.INVISIBLE);
        stateClearIcon.setVisibility(View.INVISIBLE);
        cityClearIcon.setVisibility(View.INVISIBLE);
        branchClearIcon.setVisibility(View.INVISIBLE);

        searchButton.setBackgroundResource(R.drawable.view_click_main_bg);

        stateHintText.setVisibility(View.GONE);
        cityHintText.setVisibility(View.GONE);
        bankHintText.setVisibility(View.GONE);
        branchHintText.setVisibility(View.GONE);

    }

    /**
     * Each path through this method calls trackViewOnClick exactly once: either before an early
     * return or at the end.
     */
    @Override
    public final void onClick(View v) {
        // When BtnClickUtils reports a fast repeat for this id, the click is tracked and otherwise
        // ignored.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        if (v.getId() == R.id.relative_bank_name) {

            // The bank row needs a state and a city first; without them the tap does nothing
            // beyond tracking.
            if (TextUtils.isEmpty(stateText.getText()) || TextUtils.isEmpty(cityText.getText())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            // Set before any request, so showResults files the coming reply under the bank list.
            selectedFilterId = R.id.relative_bank_name;

            // Clears the previous keyword and sets the prompt for this step in both the inline
            // hint and the hint label.
            searchEdit.setText("");
            searchEdit.setHint(R.string.ima_text_select_bank_name);
            searchHintText.setText(R.string.ima_text_select_bank_name);
            searchHintText.setVisibility(View.GONE);

            // A request goes out only when nothing is cached. Otherwise the cached banks are shown
            // at once, with no loader and no request.
            if (bankItems.size() == 0) {
                if (listener != null) {

                    showLoading();
                    ReqIFSC reqTradeBean = new ReqIFSC();
                    reqTradeBean.setCity(cityText.getText().toString());
                    reqTradeBean.setState(stateText.getText().toString());
                    listener.onOrderRequest(reqTradeBean);
                }
            } else {
                displayedItems.clear();
                displayedItems.addAll(bankItems);
                resultAdapter.setFilterType(1);

                searchLayout.setVisibility(View.VISIBLE);
                selectLayout.setVisibility(View.GONE);

            }

        } else if (v.getId() == R.id.relative_state) {

            selectedFilterId = R.id.relative_state;

            searchEdit.setText("");
            searchEdit.setHint(R.string.ima_text_select_state);
            searchHintText.setText(R.string.ima_text_select_state);
            searchHintText.setVisibility(View.GONE);

            if (stateItems.size() == 0) {
                if (listener != null) {

                    showLoading();
                    // The state request carries no fields, since state is the first step.
                    ReqIFSC reqTradeBean = new ReqIFSC();
                    listener.onOrderRequest(reqTradeBean);
                }
            } else {
                displayedItems.clear();
                displayedItems.addAll(stateItems);
                resultAdapter.setFilterType(2);

                searchLayout.setVisibility(View.VISIBLE);
                selectLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.relative_city) {

            // The city row needs a chosen state, and its request carries that state only.
            if (TextUtils.isEmpty(stateText.getText())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            selectedFilterId = R.id.relative_city;

            searchEdit.setText("");
            searchEdit.setHint(R.string.ima_text_select_city);
            searchHintText.setText(R.string.ima_text_select_city);
            searchHintText.setVisibility(View.GONE);

            if (cityItems.size() == 0) {
                if (listener != null) {

                    showLoading();
                    ReqIFSC reqTradeBean = new ReqIFSC();
                    reqTradeBean.setState(stateText.getText().toString());
                    listener.onOrderRequest(reqTradeBean);
                }
            } else {
                displayedItems.clear();
                displayedItems.addAll(cityItems);
                resultAdapter.setFilterType(3);

                searchLayout.setVisibility(View.VISIBLE);
                selectLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.relative_branch) {
            // The branch row needs bank, state and city, and all three go into its request.
            if (TextUtils.isEmpty(bankText.getText()) || TextUtils.isEmpty(stateText.getText()) || TextUtils.isEmpty(cityText.getText())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            selectedFilterId = R.id.relative_branch;

            searchEdit.setText("");
            searchEdit.setHint(R.string.ima_text_select_branch);
            searchHintText.setText(R.string.ima_text_select_branch);
            searchHintText.setVisibility(View.GONE);

            if (branchItems.size() == 0) {
                if (listener != null) {
                    showLoading();
                    ReqIFSC req = new ReqIFSC();
                    req.setBank(bankText.getText().toString());
                    req.setCity(cityText.getText().toString());
                    req.setState(stateText.getText().toString());
                    listener.onOrderRequest(req);
                }
            } else {
                displayedItems.clear();
                displayedItems.addAll(branchItems);
                resultAdapter.setFilterType(4);

                searchLayout.setVisibility(View.VISIBLE);
                selectLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.tv_search) {

            // Search needs all four choices. Unlike the row branches, it calls listener without a
            // null check.
            if (TextUtils.isEmpty(bankText.getText()) || TextUtils.isEmpty(stateText.getText()) || TextUtils.isEmpty(cityText.getText()) || TextUtils.isEmpty(branchText.getText())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            // selectedFilterId becomes tv_search, so showResults takes the single-result branch
            // for this reply.
            showLoading();
            selectedFilterId = R.id.tv_search;
            ReqIFSC req = new ReqIFSC();
            req.setBank(bankText.getText().toString());
            req.setCity(cityText.getText().toString());
            req.setState(stateText.getText().toString());
            req.setBranch(branchText.getText().toString());
            listener.onOrderRequest(req);
        } else if (v.getId() == R.id.iv_cancel) {
            // Stops the loader before cancelling, so a pending request leaves no running
            // animation.
            if (loadingView != null)
                loadingView.setVisibility(View.GONE);
            if (loadingAnimation != null)
                loadingAnimation.cancelAnimation();
            cancel();
        } else if (v.getId() == R.id.tv_back) {
            // Leaves the result panel for the select panel and keeps every choice, so the user can
            // change one step and search again.
            resultLayout.setVisibility(View.GONE);
            selectLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_apply) {
            // Reads back the branch number that showResults put in codeText. The dialog closes
            // only when a listener is present to receive it.
            String code = codeText.getText().toString();
            if (listener != null) {
                listener.onMessage(code);
                cancel();
            }
        } else if (v.getId() == R.id.iv_state_delete) {

            // Clearing the state empties every choice and the state, city and branch caches, and
            // returns to the first step with only the state row selected.
            stateItems.clear();
            cityItems.clear();
            branchItems.clear();
            bankText.setText("");
            stateText.setText("");
            cityText.setText("");
            branchText.setText("");

            stateLayout.setSelected(true);
            bankLayout.setSelected(false);
            cityLayout.setSelected(false);
            branchLayout.setSelected(false);

            bankClearIcon.setVisibility(View.INVISIBLE);
            stateClearIcon.setVisibility(View.INVISIBLE);
            cityClearIcon.setVisibility(View.INVISIBLE);
            branchClearIcon.setVisibility(View.INVISIBLE);

            searchButton.setBackgroundResource(R.drawable.view_click_main_bg);

        } else if (v.getId() == R.id.iv_city_delete) {
            //城市
            bankText.setText("");
            // Clearing the city empties the city, bank and branch texts and the city and branch
            // caches; the chosen state is kept.
            cityText.setText("");
            branchText.setText("");

            cityItems.clear();
            branchItems.clear();

            cityLayout.setSelected(true);
            bankLayout.setSelected(false);
            branchLayout.setSelected(false);

            bankClearIcon.setVisibility(View.INVISIBLE);
            cityClearIcon.setVisibility(View.INVISIBLE);
            branchClearIcon.setVisibility(View.INVISIBLE);

            searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
        } else if (v.getId() == R.id.iv_bank_delete) {

            // Clearing the bank empties the bank and branch texts and branchItems; the state and
            // city stay.
            bankText.setText("");
            branchText.setText("");

            branchItems.clear();

            bankLayout.setSelected(true);
            branchLayout.setSelected(false);

            bankClearIcon.setVisibility(View.INVISIBLE);
            branchClearIcon.setVisibility(View.INVISIBLE);

            searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
        } else if (v.getId() == R.id.iv_branch_delete) {
            // Clearing the branch touches only the branch text, since no later step depends on it.
            branchText.setText("");
            branchLayout.setSelected(true);
            branchClearIcon.setVisibility(View.INVISIBLE);
            searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
        } else if (v.getId() == R.id.constrain_root) {
            // A tap on the root while the search panel is open goes back to the select panel
            // without picking an item.
            if (searchLayout.getVisibility() == View.VISIBLE) {
                searchLayout.setVisibility(View.GONE);
                selectLayout.setVisibility(View.VISIBLE);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

    }

}
