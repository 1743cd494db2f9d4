/*
 * Shows preset deposit amounts as selectable tiles. The currency unit is chosen once at
 * construction from the logged-in user's country. convert then draws each ImaAmountBean with that
 * unit, event or normal styling, and its selection state, and dims disabled or out-of-range
 * amounts last. A click is forwarded as a position to listener, which the caller assigns after
 * construction, unless the bean is marked unEnable.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.user.UserSessionManager;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ImaAmountBean;

import java.util.List;

import app.tracking.BaseRecyclerAdapter;

public final class DepositAmountAdapter extends BaseRecyclerAdapter {
    public Context context;
    /**
     * Stays null when the user is not really logged in or the country is none of the four handled;
     * convert then shows the bare amount.
     */
    public String unit;

    public interface OnAmountSelectListener {
        void onSelect(int position);
    }

    public DepositAmountAdapter(List<ImaAmountBean> datas, Context context) {
        super(datas);
        this.context = context;
        initUnit();
    }

    /**
     * addV2 is not read; this constructor behaves like the two-argument one.
     */
    public DepositAmountAdapter(List<ImaAmountBean> datas, Context context, boolean addV2) {
        super(datas);
        this.context = context;
        initUnit();
    }

    /**
     * Must run after context is set, because it reads string resources from it. The constant is
     * compared with equals, so a null country matches nothing and leaves unit unchanged. A login
     * after construction is not picked up unless this is called again.
     */
    public final void initUnit() {
        UserSessionManager sessionManager = UserSessionManager.Holder.INSTANCE;
        if (sessionManager.isRealLogin()) {
            ImaUserBean currentUser = sessionManager.getCurrentUser();
            String country = currentUser.getCountry();
            if (CountryConstant.INDONESIA.getCountry().equals(country)) {
                unit = context.getResources().getString(R.string.tv_trade_inni_unit);
            } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
                unit = context.getResources().getString(R.string.ima_txt_trade_ngn_unit);
            } else if (CountryConstant.INDIA.getCountry().equals(country)) {
                unit = context.getResources().getString(R.string.tv_trade_india_currency);
            } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
                unit = context.getResources().getString(R.string.ima_text_brazil_currency);
            }
        }
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.deposit_amount_item;
    }

    @Override
    public final void convert(ViewHolder holder, Object item, int position) {
        ImaAmountBean bean = (ImaAmountBean) item;
        // With unit U and amount 100 the text is "U 100"; a null unit gives just "100".
        holder.setText(R.id.view_amount, (unit == null ? "" : unit + " ") + bean.getAmount());
        boolean eventAmt = bean.isEventAmt();
        View desView = holder.getText(R.id.tv_des);
        ImageView imageVivew = (ImageView) holder.getView(R.id.img_select);
        if (eventAmt) {
            desView.setVisibility(View.VISIBLE);
        } else {
            desView.setVisibility(View.GONE);
        }
        // Event amounts use the bg13 background and the green tick, and other amounts use bg12 and
        // the plain tick.
        int background = eventAmt ? R.drawable.shape_edt_bg13 : R.drawable.shape_edt_bg12;
        holder.getView(R.id.view_select).setBackgroundResource(background);

        background = eventAmt ? R.mipmap.icon_deposit_select_green : R.mipmap.icon_deposit_select;
        imageVivew.setImageResource(background);

        // Selection styling is applied first; the checks below may override it.
        if (bean.isSelect()) {
            holder.getView(R.id.view_select).setSelected(true);
            holder.getView(R.id.img_select).setVisibility(View.VISIBLE);
            holder.getText(R.id.view_amount).setSelected(true);
            holder.getText(R.id.view_amount).setTextColor(context.getResources().getColor(R.color.color_FF333333));
        } else {
            holder.getView(R.id.view_select).setSelected(false);
            holder.getView(R.id.img_select).setVisibility(View.GONE);
            holder.getText(R.id.view_amount).setSelected(false);
            holder.getText(R.id.view_amount).setTextColor(context.getResources().getColor(R.color.color_FF999999));
        }
        // This runs after the selection block so that a selected amount that is out of range
        // (event) or unEnable (normal) is still drawn unselected, grey and at 0.8 alpha. Alpha is
        // reset to 1 in the other cases so a recycled row does not stay dimmed.
        if (eventAmt) {
            if (bean.isInRange()) {
                holder.rootView.setAlpha(1f);

            } else {
                holder.rootView.setAlpha(0.8f);
                holder.getView(R.id.view_select).setSelected(false);
                holder.getView(R.id.img_select).setVisibility(View.GONE);
                holder.getText(R.id.view_amount).setTextColor(context.getResources().getColor(R.color.color_FFCCCCCC));
            }
        } else {
            if (bean.isUnEnable()) {
                holder.rootView.setAlpha(0.8f);
                holder.getView(R.id.view_select).setSelected(false);
                holder.getView(R.id.img_select).setVisibility(View.GONE);
                holder.getText(R.id.view_amount).setTextColor(context.getResources().getColor(R.color.color_FFCCCCCC));
            } else {
                holder.rootView.setAlpha(1f);
            }
        }
    }

    @Override
    public final void onItemClick(Object item, ViewHolder holder, int position) {
        ImaAmountBean bean = (ImaAmountBean) item;
        // Only isUnEnable blocks a click; isInRange is not checked here.
        if (!bean.isUnEnable()) {
            if (listener != null) {
                listener.onSelect(position);
            }
        }
    }

    /**
     * While this is null, clicks are ignored.
     */
    public OnAmountSelectListener listener;
}
