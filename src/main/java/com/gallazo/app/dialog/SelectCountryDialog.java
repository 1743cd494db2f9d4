/*
 * Full-screen bottom sheet listing countries, each row showing a flag, a label and a check mark on
 * the selected one. setCustomView sizes the window, inflates the layout and calls initView.
 * initView builds an anonymous adapter over a list that starts empty and makes a tap on the root
 * view cancel the sheet. Tapping a row moves the selection flag from the old item to the tapped
 * one, redraws both rows, passes the country to the picker's listener and closes the sheet.
 * selectedPosition is shared by binding and clicking and tracks the row last seen as selected.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.BottomSheetBaseDialog;
import com.gallazo.beanlib.iuser.ImaCountryInfoBean;

import java.util.ArrayList;

import app.tracking.BaseRecyclerAdapter;
import app.tracking.CountryPicker;
import app.tracking.CountryPickerHandler;
import app.tracking.EventTracker;

/**
 * 选择地区弹窗
 */
public class SelectCountryDialog extends BottomSheetBaseDialog {

    public SelectCountryDialog(Context context) {
        super(context, R.style.style_sheet_dialog);
    }

    public BaseRecyclerAdapter adapter;
    public RecyclerView countryRecycler;
    public CountrySelectListener listener;
    /**
     * Starts at 0, so a click made before any row has been seen as selected treats the first item
     * as the old selection.
     */
    public int selectedPosition = 0;

    @Override
    public final void initView() {
        countryRecycler = findViewById(R.id.recycler_country);
        findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SelectCountryDialog.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        ArrayList<ImaCountryInfoBean> items = new ArrayList<>();
        adapter = new BaseRecyclerAdapter(items) {
            @Override
            public void bindData(ViewHolder holder, Object item, int position) {
                ImaCountryInfoBean country = (ImaCountryInfoBean) item;
                holder.setText(R.id.tv_country, country.getShowCountryContent());
                holder.setImageByLocal(R.id.iv_country, country.getIconResource());
                ImageView selectIcon = (ImageView) holder.getView(R.id.iv_select);
                if (country.isSelected()) {
                    // Binding has a side effect: every selected row that gets drawn updates
                    // selectedPosition.
                    selectedPosition = position;
                    selectIcon.setVisibility(View.VISIBLE);
                } else {
                    selectIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.adapter_country_item_layout;
            }

            @Override
            public void onItemClick(Object item, ViewHolder holder, int position) {
                ImaCountryInfoBean country = (ImaCountryInfoBean) item;
                // Rescans the data for the first selected item instead of trusting
                // selectedPosition; if no item is selected, the value from the last bind or click
                // is kept.
                for (int i = 0; i < adapter.data.size(); i++) {
                    if (((ImaCountryInfoBean) adapter.data.get(i)).isSelected()) {
                        selectedPosition = i;
                        break;
                    }
                }
                // Example: items 0 to 3 with item 1 selected and a tap on item 3. The scan finds
                // 1, so item 1 is unselected and item 3 selected, rows 1 and 3 redraw, and
                // selectedPosition becomes 3.
                ImaCountryInfoBean oldCountry = (ImaCountryInfoBean) adapter.data.get(selectedPosition);
                // Unselecting comes before selecting, so tapping the already selected item leaves
                // it selected.
                oldCountry.setSelected(false);
                country.setSelected(true);
                notifyItemChanged(selectedPosition);
                notifyItemChanged(position);
                selectedPosition = position;
                CountrySelectListener selectListener = SelectCountryDialog.this.listener;
                if (selectListener != null) {
                    // The dialog's listener must be a CountryPickerHandler or this cast throws;
                    // the country is forwarded only when the picker's own listener is set.
                    CountryPicker.CountryPickerListener countryListener =
                            ((CountryPickerHandler) selectListener).countryPicker.listener;
                    if (countryListener != null) {
                        countryListener.onCountrySelected(country.getCountry());
                    }
                }
                // The sheet closes after every row tap, even when no listener received the
                // country.
                SelectCountryDialog.this.cancel();
            }
        };
        countryRecycler = findViewById(R.id.recycler_country);
        // The layout manager is set before the adapter, so rows are laid out as a plain vertical
        // list.
        countryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        countryRecycler.setAdapter(adapter);
    }

    /**
     * 重写 设置弹窗为全屏
     */
    @Override
    public final void setCustomView(Context context) {
        Window window = getWindow();
        // Zero padding and MATCH_PARENT size make the sheet's window fill the screen; the view is
        // inflated and set as content before initView looks up its children.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        this.context = context;
        mView = LayoutInflater.from(this.getContext()).inflate(this.getLayout(), (ViewGroup) null);
        super.setContentView(mView);
        this.initView();
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_select_country_layout;
    }

    public interface CountrySelectListener {
    }

    @Override
    public final void uploadDismissBuried() {
        // Sends one dialog_dismiss analytics event named for this dialog.
        EventTracker.getInstance().trackEvent(
                "dialog_dismiss",
                "select_country_dialog",
                "loadComplete");
    }
}
