/*
 * A bank IFSC code lookup dialog that narrows the choice step by step: bank, then state, then
 * city, then branch, and finally looks up the code for the full combination. Tapping a row either
 * reuses that level's cached options or asks the listener for them with a ReqIFSC holding the
 * choices made so far. The caller later passes the answer to showResults. currentFilterId is
 * shared by onClick, showResults and the item-click handler, and it decides which level incoming
 * data or a tapped row belongs to. Choosing a new value at one level clears the text and cached
 * options of the levels below it, so they are fetched again. Apply hands the found code to the
 * listener and closes the dialog.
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
import ui.widget.SelectionListener;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.text.TextUtils;

public class ImaIfscCodeListDialog extends ImaBaseDialog implements View.OnClickListener {

    /**
     * Every view field below is assigned in initView, so showDialog, showResults and onClick rely
     * on initView having run first. Only loadingLayout and loadingAnimation are null-checked
     * before use.
     */
    public ConstraintLayout rootLayout;
    public RelativeLayout bankNameLayout;
    public RelativeLayout stateLayout;
    public RelativeLayout cityLayout;
    public RelativeLayout branchLayout;
    public RelativeLayout loadingLayout;
    public LinearLayout searchLayout;
    public LinearLayout resultLayout;
    public LinearLayout selectedLayout;
    public ImaTextView searchHintText;
    public ClearSearchEditText searchEdit;
    public ImaTextView bankNameText;
    public ImaTextView stateText;
    public ImaTextView cityText;
    public ImaTextView branchText;
    public ImaTextView stateHintText;
    public ImaTextView cityHintText;
    public ImaTextView bankNameHintText;
    public ImaTextView branchHintText;
    public TextView backButton;
    public TextView applyButton;
    public TextView searchButton;
    public LottieAnimationView loadingAnimation;
    public TextView codeText;
    public TextView resultTitleText;
    public RecyclerView recyclerView;
    /**
     * Rows currently shown in the list. This is the list handed to the adapter in initView, and
     * the code refills it in place with clear and addAll rather than assigning a new list.
     */
    public ArrayList<IFSCCodeBean> displayList;
    /**
     * Per-level caches of the last options received. An empty cache is what makes the matching row
     * tap send a new request instead of showing stored rows.
     */
    public ArrayList<IFSCCodeBean> bankNameList, stateList, cityList, branchList;
    public IfscCodeAdapter adapter;
    /**
     * Receives option and lookup requests, the window token on item taps, and the final code on
     * apply. It is public and may be left null; most uses check for that first.
     */
    public TradeServiceListener listener;
    /**
     * Told through onSelected each time the dialog is closed by cancelSelection.
     */
    public SelectionListener selectionCallback;
    /**
     * View id of the row or button that last started a fetch or listing. showResults and the
     * item-click handler both branch on it to pick the level.
     */
    public int currentFilterId;

    public ImageView clearInputIcon, bankDeleteIcon, stateDeleteIcon, cityDeleteIcon, branchDeleteIcon;

    public ImaIfscCodeListDialog(Context context) {
        // The dialog is built with the dialog style resource; the views themselves come from
        // getLayout and are looked up in initView.
        super(context, R.style.style_dialog);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_ifsc_list;
    }

    @Override
    public final String getDialogClassName() {
        return "ImaIfscCodeListDialog";
    }

    @Override
    public final void initView() {

        // The close icon is routed through onClick, whose iv_cancel branch stops any loading
        // animation before closing.
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        initViewTouchAffect(findViewById(R.id.iv_cancel));

        // The four caches and the display list start empty, so the first tap on each level always
        // goes through the request path.
        bankNameList = new ArrayList<>();
        stateList = new ArrayList<>();
        cityList = new ArrayList<>();
        branchList = new ArrayList<>();
        displayList = new ArrayList<>();

        // The adapter is created before the RecyclerView lookups and attached once below.
        adapter = new IfscCodeAdapter(displayList);

        selectedLayout = findViewById(R.id.linear_selected);
        bankNameLayout = findViewById(R.id.relative_bank_name);
        stateLayout = findViewById(R.id.relative_state);
        cityLayout = findViewById(R.id.relative_city);
        branchLayout = findViewById(R.id.relative_branch);
        searchLayout = findViewById(R.id.linear_search);
        resultLayout = findViewById(R.id.linear_result);
        bankNameText = findViewById(R.id.tv_bank_name);
        stateText = findViewById(R.id.tv_select_state);
        cityText = findViewById(R.id.tv_select_city);
        branchText = findViewById(R.id.tv_select_branch);
        stateHintText = findViewById(R.id.tv_select_state_hint);
        cityHintText = findViewById(R.id.tv_select_city_hint);
        bankNameHintText = findViewById(R.id.tv_bank_name_hint);
        branchHintText = findViewById(R.id.tv_select_branch_hint);
        searchButton = findViewById(R.id.tv_search);
        rootLayout = findViewById(R.id.constrain_root);
        recyclerView = findViewById(R.id.recycler_bank_name);
        searchEdit = findViewById(R.id.search_edit);
        clearInputIcon = findViewById(R.id.iv_delete_input);
        searchHintText = findViewById(R.id.search_edit_hint);
        loadingLayout = findViewById(R.id.relative_loading);
        loadingAnimation = findViewById(R.id.view_lottie_loading);

        backButton = findViewById(R.id.tv_back);
        applyButton = findViewById(R.id.tv_apply);
        codeText = findViewById(R.id.tv_code);
        bankDeleteIcon = findViewById(R.id.iv_bank_delete);
        stateDeleteIcon = findViewById(R.id.iv_state_delete);
        cityDeleteIcon = findViewById(R.id.iv_city_delete);
        branchDeleteIcon = findViewById(R.id.iv_branch_delete);
        resultTitleText = findViewById(R.id.tv_result_title);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The rows, buttons, inner root and delete icons all share onClick, which tells them apart
        // by view id.
        bankNameLayout.setOnClickListener(this);
        stateLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        branchLayout.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        rootLayout.setOnClickListener(this);

        bankDeleteIcon.setOnClickListener(this);
        stateDeleteIcon.setOnClickListener(this);
        cityDeleteIcon.setOnClickListener(this);
        branchDeleteIcon.setOnClickListener(this);

        initViewTouchAffect(bankNameLayout, stateLayout, cityLayout, branchLayout);
        initViewTouchAffect(searchButton, backButton, applyButton,
                bankDeleteIcon, stateDeleteIcon, cityDeleteIcon, branchDeleteIcon);

        // Tapping the outer dialog root resets all four value typefaces and closes the dialog
        // through cancelSelection.
        findViewById(R.id.dialog_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bankNameText.setTypeface(Typeface.DEFAULT);
                stateText.setTypeface(Typeface.DEFAULT);
                cityText.setTypeface(Typeface.DEFAULT);
                branchText.setTypeface(Typeface.DEFAULT);
                cancelSelection();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        // The dialog opens on the selection panel, with the option list and the result panel
        // hidden.
        selectedLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);

        searchEdit.setOnSearchTextChangeListener(new ClearSearchEditText.SearchTextListener() {
            @Override
            public void onBeforeTextChanged() {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters the shown rows by the trimmed text, so leading or trailing
                // spaces do not change the match.
                adapter.filterByKeyword(s.toString().trim());
            }

            @Override
            public void onTextChanged() {

            }
        });

        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While focused, the separate hint label is shown and the inline hint is emptied.
                // When focus leaves an empty field, the label is hidden and its text goes back
                // into the inline hint. A non-empty field keeps the label visible.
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
            }
        });

        clearInputIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text lets the text listener above run the filter again with the new
                // text.
                searchEdit.setText("");
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        initViewTouchAffect(clearInputIcon);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The tapped row's window token goes to the listener before any selection state
                // changes.
                if (listener != null) {
                    listener.onBinderReady(view.getWindowToken());
                }
                // Any tap on a row closes the option list and brings back the selection panel,
                // even when the tapped value equals the current one.
                searchLayout.setVisibility(View.GONE);
                selectedLayout.setVisibility(View.VISIBLE);
                // The position is used as an index into displayList, the list the rows were built
                // from.
                IFSCCodeBean model = displayList.get(position);
                // For a bank pick the row highlights are set first. The rest only runs when the
                // bank differs from the shown text. For example, picking the bank already shown
                // keeps the state, city and branch text and their cached options, while picking
                // another bank empties them so they must be fetched again.
                if (currentFilterId == R.id.relative_bank_name) {
                    bankNameLayout.setSelected(true);
                    branchLayout.setSelected(true);
                    if (!model.getBank().equals(bankNameText.getText().toString())) {
                        bankNameText.setText(model.getBank());
                        bankNameHintText.setVisibility(View.VISIBLE);
                        stateHintText.setVisibility(View.GONE);
                        cityHintText.setVisibility(View.GONE);
                        branchHintText.setVisibility(View.GONE);
                        bankNameText.setTypeface(Typeface.DEFAULT_BOLD);
                        stateText.setTypeface(Typeface.DEFAULT);
                        cityText.setTypeface(Typeface.DEFAULT);
                        branchText.setTypeface(Typeface.DEFAULT);
                        stateList.clear();
                        cityList.clear();
                        branchList.clear();
                        stateText.setText("");
                        cityText.setText("");
                        branchText.setText("");
                        bankDeleteIcon.setVisibility(View.INVISIBLE);
                        branchDeleteIcon.setVisibility(View.INVISIBLE);
                        searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
                    }
                } else if (currentFilterId == R.id.relative_state) {
                    // A new state clears city and branch, keeps the bank, and bolds only the state
                    // text.
                    stateLayout.setSelected(true);
                    cityLayout.setSelected(true);
                    if (!model.getState().equals(stateText.getText().toString())) {
                        stateText.setText(model.getState());
                        stateText.setTypeface(Typeface.DEFAULT_BOLD);
                        cityText.setTypeface(Typeface.DEFAULT);
                        branchText.setTypeface(Typeface.DEFAULT);
                        bankNameHintText.setVisibility(View.VISIBLE);
                        stateHintText.setVisibility(View.VISIBLE);
                        cityHintText.setVisibility(View.GONE);
                        branchHintText.setVisibility(View.GONE);
                        cityList.clear();
                        branchList.clear();
                        cityText.setText("");
                        branchText.setText("");
                        bankNameLayout.setSelected(false);
                        branchLayout.setSelected(false);
                        stateDeleteIcon.setVisibility(View.INVISIBLE);
                        bankDeleteIcon.setVisibility(View.INVISIBLE);
                        cityDeleteIcon.setVisibility(View.INVISIBLE);
                        branchDeleteIcon.setVisibility(View.INVISIBLE);
                        searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
                    }
                } else if (currentFilterId == R.id.relative_city) {
                    // A new city clears only the branch; bank and state text and their caches
                    // stay.
                    bankNameLayout.setSelected(true);
                    cityLayout.setSelected(true);
                    if (!model.getCity().equals(cityText.getText().toString())) {
                        cityText.setText(model.getCity());
                        cityHintText.setVisibility(View.VISIBLE);
                        branchHintText.setVisibility(View.GONE);
                        cityText.setTypeface(Typeface.DEFAULT_BOLD);
                        branchText.setTypeface(Typeface.DEFAULT);
                        branchList.clear();
                        branchText.setText("");
                        branchLayout.setSelected(false);
                        cityDeleteIcon.setVisibility(View.INVISIBLE);
                        bankDeleteIcon.setVisibility(View.INVISIBLE);
                        branchDeleteIcon.setVisibility(View.INVISIBLE);
                        searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
                    }
                } else if (currentFilterId == R.id.relative_branch) {
                    // A branch pick touches no other level because nothing depends on it. The
                    // search button background is set here whether or not the branch changed.
                    branchLayout.setSelected(true);
                    if (!model.getBranch().equals(branchText.getText().toString())) {
                        branchText.setText(model.getBranch());
                        branchDeleteIcon.setVisibility(View.INVISIBLE);
                        branchHintText.setVisibility(View.VISIBLE);
                        branchText.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
                }
            }
        });
    }


    @Override
    public final void showDialog() {
        super.showDialog();
        searchLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        selectedLayout.setVisibility(View.VISIBLE);
        bankNameLayout.setSelected(false);
        stateLayout.setSelected(true);
        cityLayout.setSelected(false);
        branchLayout.setSelected(false);
        bankNameText.setText("");
        stateText.setText("");
        cityText.setText("");
        branchText.setText("");
        bankDeleteIcon.setVisibility(View.INVISIBLE);
        stateDeleteIcon.setVisibility(View.INVISIBLE);
        cityDeleteIcon.setVisibility(View.INVISIBLE);
        branchDeleteIcon.setVisibility(View.INVISIBLE);
        searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
        stateHintText.setVisibility(View.GONE);
        cityHintText.setVisibility(View.GONE);
        bankNameHintText.setVisibility(View.GONE);
        branchHintText.setVisibility(View.GONE);
    }


    public final void showLoading() {
        // Shown by onClick right before a request is handed to the listener. It is hidden again by
        // showResults or the close icon.
        loadingLayout.setVisibility(View.VISIBLE);
        loadingAnimation.playAnimation();
    }


    /**
     * Called with the listener's answer. The loading view is stopped first in every case, so a
     * null or empty answer also ends the spinner.
     */
    public final void showResults(List<IFSCCodeBean> dataList) {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (loadingAnimation != null) {
            loadingAnimation.cancelAnimation();
        }
        // A null or empty answer falls to the else branch. That branch leaves the level's cache
        // empty, so the next tap on that row asks again.
        if (dataList != null && dataList.size() > 0) {
            displayList.clear();
            // At each level the answer replaces that level's cache and is copied into displayList.
            // The adapter is then given the level number (1 bank, 2 state, 3 city, 4 branch) and
            // the option list is shown in place of the selection panel.
            if (currentFilterId == R.id.relative_bank_name) {
                bankNameList.clear();
                bankNameList.addAll(dataList);
                displayList.addAll(bankNameList);
                adapter.setFilterType(1);
                selectedLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
            } else if (currentFilterId == R.id.relative_state) {
                stateList.clear();
                stateList.addAll(dataList);
                displayList.addAll(stateList);
                adapter.setFilterType(2);
                selectedLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
            } else if (currentFilterId == R.id.relative_city) {
                cityList.clear();
                cityList.addAll(dataList);
                displayList.addAll(cityList);
                adapter.setFilterType(3);
                selectedLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
            } else if (currentFilterId == R.id.relative_branch) {
                branchList.clear();
                branchList.addAll(dataList);
                displayList.addAll(branchList);
                adapter.setFilterType(4);
                selectedLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
            } else if (currentFilterId == R.id.tv_search) {
                if (dataList.size() > 0) {
                    IFSCCodeBean model = dataList.get(0);
                    codeText.setText(model.getIfsc());
                    resultLayout.setVisibility(View.VISIBLE);
                    // The title puts the bank and branch on two lines. For example, bank "A" and
                    // branch "B" give "A-" followed by "B" on the next line.
                    resultTitleText.setText(model.getBank() + "-" + '\n' + model.getBranch());
                    selectedLayout.setVisibility(View.GONE);
                }
            }
            // Scrolls back to the top so a newly filled list does not keep the old scroll
            // position.
            recyclerView.scrollToPosition(0);
        } else {
            resultLayout.setVisibility(View.GONE);
            selectedLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void onClick(View v) {
        // The clicked view's id picks the branch below.
        int i = v.getId();
        {
            // When the utility reports a repeated fast tap on the same id, the click is only
            // tracked and nothing else happens.
            if (BtnClickUtils.isFastDoubleClick(i)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
        }

        if (i == R.id.relative_bank_name) {
            // currentFilterId is set before any request, so the later showResults call knows the
            // answer is the bank list.
            currentFilterId = R.id.relative_bank_name;
            // Clearing the search text and setting both hints means each level opens with an empty
            // filter and its own prompt.
            searchEdit.setText("");
            searchEdit.setHint(R.string.ima_text_select_bank_name);
            searchHintText.setText(R.string.ima_text_select_bank_name);
            searchHintText.setVisibility(View.GONE);
            // The bank request carries no fields. With a cached list the rows are shown at once,
            // with no request.
            if (bankNameList.size() == 0) {
                // Without a listener an empty level does nothing: no spinner and no request.
                if (listener != null) {
                    showLoading();
                    ReqIFSC reqOrder = new ReqIFSC();
                    listener.onOrderRequest(reqOrder);
                }
            } else {
                displayList.clear();
                displayList.addAll(bankNameList);
                adapter.setFilterType(1);
                searchLayout.setVisibility(View.VISIBLE);
                selectedLayout.setVisibility(View.GONE);
            }
        } else if (i == R.id.relative_state) {
            // State needs a bank first. Without one the tap is only tracked and currentFilterId
            // stays as it was.
            if (TextUtils.isEmpty(bankNameText.getText())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            currentFilterId = R.id.relative_state;
            searchEdit.setText("");
            searchEdit.setHint(R.string.ima_text_select_state);
            searchHintText.setText(R.string.ima_text_select_state);
            searchHintText.setVisibility(View.GONE);
            if (stateList.size() == 0) {
                if (listener != null) {
                    showLoading();
                    ReqIFSC reqOrder = new ReqIFSC();
                    // The state request is scoped by the chosen bank.
                    reqOrder.setBank(bankNameText.getText().toString());
                    listener.onOrderRequest(reqOrder);
                }
            } else {
                displayList.clear();
                displayList.addAll(stateList);
                adapter.setFilterType(2);
                searchLayout.setVisibility(View.VISIBLE);
                selectedLayout.setVisibility(View.GONE);
            }
        } else if (i == R.id.relative_city) {
            // City needs both bank and state text to be non-empty.
            if (TextUtils.isEmpty(bankNameText.getText()) || TextUtils.isEmpty(stateText.getText())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            currentFilterId = R.id.relative_city;
            searchEdit.setText("");
            searchEdit.setHint(R.string.ima_text_select_city);
            searchHintText.setText(R.string.ima_text_select_city);
            searchHintText.setVisibility(View.GONE);
            if (cityList.size() == 0) {
                if (listener != null) {
                    showLoading();
                    ReqIFSC reqOrder = new ReqIFSC();
                    // The city request carries bank and state.
                    reqOrder.setBank(bankNameText.getText().toString());
                    reqOrder.setState(stateText.getText().toString());
                    listener.onOrderRequest(reqOrder);
                }
            } else {
                displayList.clear();
                displayList.addAll(cityList);
                adapter.setFilterType(3);
                searchLayout.setVisibility(View.VISIBLE);
                selectedLayout.setVisibility(View.GONE);
            }
        } else if (i == R.id.relative_branch) {
            // Branch needs bank, state and city.
            if (TextUtils.isEmpty(bankNameText.getText()) || TextUtils.isEmpty(stateText.getText()) || TextUtils.isEmpty(cityText.getText())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            currentFilterId = R.id.relative_branch;
            searchEdit.setText("");
            searchEdit.setHint(R.string.ima_text_select_branch);
            searchHintText.setText(R.string.ima_text_select_branch);
            searchHintText.setVisibility(View.GONE);
            if (branchList.size() == 0) {
                if (listener != null) {
                    showLoading();
                    ReqIFSC reqOrder = new ReqIFSC();
                    // The branch request carries bank, city and state.
                    reqOrder.setBank(bankNameText.getText().toString());
                    reqOrder.setCity(cityText.getText().toString());
                    reqOrder.setState(stateText.getText().toString());
                    listener.onOrderRequest(reqOrder);
                }
            } else {
                displayList.clear();
                displayList.addAll(branchList);
                adapter.setFilterType(4);
                searchLayout.setVisibility(View.VISIBLE);
                selectedLayout.setVisibility(View.GONE);
            }
        } else if (i == R.id.tv_search) {
            // The final lookup needs all four values. Any empty one makes the tap only tracked.
            if (TextUtils.isEmpty(bankNameText.getText()) || TextUtils.isEmpty(stateText.getText()) || TextUtils.isEmpty(cityText.getText()) || TextUtils.isEmpty(branchText.getText())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Unlike the level rows, this branch shows loading and sends the request without
            // checking listener for null, and it does not read any cache.
            showLoading();
            // Marks the answer in showResults as the final lookup rather than a list of options.
            currentFilterId = R.id.tv_search;
            ReqIFSC reqOrder = new ReqIFSC();
            reqOrder.setBank(bankNameText.getText().toString());
            reqOrder.setCity(cityText.getText().toString());
            reqOrder.setState(stateText.getText().toString());
            reqOrder.setBranch(branchText.getText().toString());
            listener.onOrderRequest(reqOrder);
        } else if (i == R.id.iv_cancel) {
            // Stops a running load before closing, so the spinner is not left playing.
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.GONE);
            }
            if (loadingAnimation != null) {
                loadingAnimation.cancelAnimation();
            }
            cancelSelection();
        } else if (i == R.id.tv_back) {
            // Leaves the result panel and returns to the selection panel, keeping all four values
            // so the user can change one.
            resultLayout.setVisibility(View.GONE);
            selectedLayout.setVisibility(View.VISIBLE);
        } else if (i == R.id.tv_apply) {
            // Reads the code shown by the last successful lookup.
            String code = codeText.getText().toString();
            // The dialog closes on apply only when a listener is there to take the code.
            if (listener != null) {
                listener.onMessage(code);
                cancelSelection();
            }
        }else if (i == R.id.iv_state_delete) {
            // Clears the state, city and branch caches and all four texts, including the bank
            // text, and leaves only the state row selected, as after showDialog.
            stateList.clear();
            cityList.clear();
            branchList.clear();
            bankNameText.setText("");
            stateText.setText("");
            cityText.setText("");
            branchText.setText("");
            stateLayout.setSelected(true);
            bankNameLayout.setSelected(false);
            cityLayout.setSelected(false);
            branchLayout.setSelected(false);
            bankDeleteIcon.setVisibility(View.INVISIBLE);
            stateDeleteIcon.setVisibility(View.INVISIBLE);
            cityDeleteIcon.setVisibility(View.INVISIBLE);
            branchDeleteIcon.setVisibility(View.INVISIBLE);
            searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
        }  else if (i == R.id.iv_city_delete) {
            // Clears bank, city and branch text and the city and branch caches. The state text and
            // state cache are kept.
            bankNameText.setText("");
            cityText.setText("");
            branchText.setText("");
            cityList.clear();
            branchList.clear();
            cityLayout.setSelected(true);
            bankNameLayout.setSelected(false);
            branchLayout.setSelected(false);
            bankDeleteIcon.setVisibility(View.INVISIBLE);
            cityDeleteIcon.setVisibility(View.INVISIBLE);
            branchDeleteIcon.setVisibility(View.INVISIBLE);
            searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
        } else if (i == R.id.iv_bank_delete) {
            // Clears bank and branch text and the branch cache. State and city text stay as they
            // are.
            bankNameText.setText("");
            branchText.setText("");
            branchList.clear();
            bankNameLayout.setSelected(true);
            branchLayout.setSelected(false);
            bankDeleteIcon.setVisibility(View.INVISIBLE);
            branchDeleteIcon.setVisibility(View.INVISIBLE);
            searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
        } else if (i == R.id.iv_branch_delete) {
            // Clears only the branch text. The branch cache is kept, so the next branch tap shows
            // the stored rows.
            branchText.setText("");
            branchLayout.setSelected(true);
            branchDeleteIcon.setVisibility(View.INVISIBLE);
            searchButton.setBackgroundResource(R.drawable.view_click_main_bg);
        } else if (i == R.id.constrain_root) {
            // A tap on the inner root while the option list is open goes back to the selection
            // panel without choosing anything.
            if (searchLayout.getVisibility() == View.VISIBLE) {
                searchLayout.setVisibility(View.GONE);
                selectedLayout.setVisibility(View.VISIBLE);
            }
        }
        // Every click that gets past the early returns above is tracked once here.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    public final void cancelSelection() {
        // Closes the dialog first, then sends an empty string to selectionCallback if one is set.
        cancel();
        if (selectionCallback != null) {
            selectionCallback.onSelected("");
        }
    }
}
