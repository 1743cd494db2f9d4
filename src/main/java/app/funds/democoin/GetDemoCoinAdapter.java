/*
 * Binds the reward list on the get-demo-coin screen. Each row's rule type picks a title and an
 * icon, and its claim amount is formatted. Its claim status picks one of three button styles,
 * attaching a NotAchievedClickListener for status 0 and a ClaimClickListener for status 1. Every
 * bind hides the row's loading animation. It also resets the button width to the hint view's width
 * before styling, because the claimed style halves that width on the same recycled view.
 */
package app.funds.democoin;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ObtainDemoCoinBean;
import com.gallazo.funds.ImaFundsGetDemoCoinActivity;

import java.util.List;

import app.tracking.BaseRecyclerAdapter;
import com.gallazo.baselib.utils.DeviceUtils;

/**获取试用金列表适配器*/
public final class GetDemoCoinAdapter extends BaseRecyclerAdapter<ObtainDemoCoinBean> {

    /**
     * Owner screen; it supplies resources, touch-effect helpers, loading helpers and the content
     * layout.
     */
    public final ImaFundsGetDemoCoinActivity activity;

    public GetDemoCoinAdapter(ImaFundsGetDemoCoinActivity activity, List<ObtainDemoCoinBean> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int resId) {//获取子项布局文件
        return R.layout.view_funds_get_demo_coin_item_layout;
    }

    @Override
    public void convert(ViewHolder holder, ObtainDemoCoinBean coinBean, int position) {
        if (coinBean==null){
            return;
        }
        String ruleType=coinBean.getRuleType();
        String title="";
        // Defaults to the registration icon, so an unrecognized rule type shows that icon with no
        // title.
        int titleIconId=R.mipmap.ima_coin_regist;
        if ("03".equals(ruleType)) {//注册成功
            title = activity.getAppResources().getString(R.string.tv_registration);
        } else if ("04".equals(ruleType)) {//首次交存资金
            title = activity.getAppResources().getString(R.string.tv_first_deposit);
            titleIconId=R.mipmap.ima_coin_first_deposit;
        } else if ("05".equals(ruleType)) {//第一次完成交易
            title = activity.getAppResources().getString(R.string.tv_first_trade);
            titleIconId=R.mipmap.ima_coin_first_order;
        } else if ("06".equals(ruleType)) {//首次手机添加交易账户
            title = activity.getAppResources().getString(R.string.tv_first_add_phone);
            titleIconId=R.mipmap.ima_coin_add_phone;
        }
        holder.setImageByLocal(R.id.img_icon,titleIconId);
        // An empty title leaves whatever text the recycled holder already had.
        if (!TextUtils.isEmpty(title)) {
            holder.setText(R.id.tv_title,title);
        }
        String coin = coinBean.getClaimCoin();
        if (TextUtils.isEmpty(coin)) {
            coin = "0";
        }
        // An empty claim amount is formatted as 0 with no unit suffix.
        holder.setText(R.id.tv_amount,FormatTools.decimalFormatInsetUnit(coin, ""));
        //领取状态：0未达成，1待领取，2已领取
        String status=coinBean.getClaimStatus();
        TextView tvClaim=holder.getText(R.id.tv_claim);
        TextView tvClaimHint=holder.getText(R.id.tv_claim_hint);
        // Hides any loading animation that ClaimClickListener started, so a rebind after a claim
        // result restores the row.
        activity.hideLoading(activity.demoCoinBinding.contentLayout,
                (LottieAnimationView) holder.getView(R.id.lottie_loading),
                holder.getView(R.id.tv_coin));
        // Restores the button to the hint's width. Without this, a row first bound as claimed
        // would pass its halved width, for example 80 reduced to 40, to the next status bound on
        // this view.
        int claimWidth= tvClaimHint.getLayoutParams().width;
        ViewGroup.LayoutParams params=tvClaim.getLayoutParams();
        if (claimWidth != params.width){
            params.width=claimWidth;
            tvClaim.setLayoutParams(params);
        }
        // Not achieved: a tap explains which condition is missing instead of claiming. A status
        // other than 0, 1 or 2 changes neither the button's style nor its listener.
        if("0".equals(status)){
            activity.setTouchAlphaAffect(tvClaim);
            tvClaim.setText(activity.getAppResources().getString(R.string.tv_not_achieved));
            tvClaim.setCompoundDrawables(null,null,null,null);
            tvClaim.setTextColor(activity.getAppResources().getColor(R.color.color_1F4CFF));
            tvClaim.setBackgroundResource(R.drawable.shape_corner_stroke_4_1f4cff_bg);
            tvClaim.setOnClickListener(new NotAchievedClickListener(this,ruleType));
        }else if ("1".equals(status)){
            tvClaim.setText(activity.getAppResources().getString(R.string.tv_claim));
            tvClaim.setCompoundDrawables(null,null,null,null);
            tvClaim.setTextColor(activity.getAppResources().getColor(R.color.white));
            tvClaim.setBackgroundResource(R.drawable.view_click_main_bg);
            activity.setTouchAlphaAffect(tvClaim);
            tvClaim.setOnClickListener(new ClaimClickListener(this,coinBean,title,holder,tvClaim));
        }else if ("2".equals(status)){
            activity.removeTouchAffect(tvClaim);
            tvClaim.setText("");
            ViewGroup.LayoutParams claimParams=tvClaim.getLayoutParams();
            claimParams.width/=2;
            tvClaim.setLayoutParams(claimParams);
            tvClaim.setBackgroundColor(activity.getAppResources().getColor(R.color.color_translate));
            Drawable complete=activity.getAppResources().getDrawable(R.mipmap.ima_complete);
            // setCompoundDrawables draws only a drawable with bounds set, so the bounds are set to
            // the icon's minimum size.
            complete.setBounds(0, 0, complete.getMinimumWidth(), complete.getMinimumHeight());
            tvClaim.setCompoundDrawablePadding(DeviceUtils.dip2px(2f));
            tvClaim.setCompoundDrawables(null,null,complete,null);
            tvClaim.setOnClickListener(null);
        }
    }

    @Override
    public void handleItem(ObtainDemoCoinBean coinBean, ViewHolder holder, int position) {
        // Nothing to handle for this item type.
    }
}
