/*
 * Binds each deposit channel bean to a list row. The first row gets a recommendation badge, the
 * selected row gets a check mark and a selected background, and two channel code prefixes pick a
 * fixed icon. The badge image is chosen once in the constructor from the current user's language,
 * so every row bound later reuses it.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.user.UserSessionManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DepositChannelAdapter extends BaseQuickAdapter {
    /**
     * Badge drawable for the first row. It stays 0 when there is no current user, and then convert
     * shows the badge view without setting its image.
     */
    public int recommendIconRes;

    public DepositChannelAdapter(List list) {
        super(R.layout.view_deposit_channel_item, list);

        // The user is read once at construction, so a language change after the adapter exists
        // does not change the badge.
        ImaUserBean userbean = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        if (userbean != null) {
            if (CountryConstant.BRAZIL.getLanguage().equals(userbean.getLanguage())){
                recommendIconRes = R.mipmap.icon_deposit_recommand_channel_br;
            }else {
                recommendIconRes = R.mipmap.icon_deposit_recommand_channel;
            }
        }
    }

    @Override
    public final void convert(@NonNull BaseViewHolder inBaseViewHolder, Object inO) {
        ImaDepositChannelBean bean = (ImaDepositChannelBean) inO;
        View v_layout_item = inBaseViewHolder.getView(R.id.layout_item);
        ImageView v_iconImg = (ImageView) inBaseViewHolder.getView(R.id.img_icon);
        ImageView v_select = (ImageView) inBaseViewHolder.getView(R.id.iv_select);
        TextView v_name = (TextView) inBaseViewHolder.getView(R.id.tv_name);
        ImageView v_icon_recommend = inBaseViewHolder.getView(R.id.iv_recommend);

        // The position comes from the bean, not from the holder, so the badge follows whichever
        // item sits at index 0 of the data.
        if (getItemPosition(bean) == 0){
            if (recommendIconRes != 0){
                v_icon_recommend.setImageResource(recommendIconRes);
            }
            v_icon_recommend.setVisibility(View.VISIBLE);
        }else {
            v_icon_recommend.setVisibility(View.GONE);
        }

        // Both branches set the selected state and the check mark explicitly because row views are
        // recycled. Without the else branch, a reused row would keep a stale check mark.
        if (bean.isSelect()) {
            if (v_layout_item != null){
                v_layout_item.setSelected(true);
            }
            if (v_select != null){
                v_select.setImageResource(R.mipmap.icon_deposit_channel_select);
                v_select.setVisibility(View.VISIBLE);
            }
        } else {
            if (v_layout_item != null){
                v_layout_item.setSelected(false);
            }
            if (v_select != null){
                // INVISIBLE rather than GONE keeps the space of the check mark, so the row layout
                // does not shift when the selection changes.
                v_select.setVisibility(View.INVISIBLE);
            }
        }
        String channelCode = bean.getChannelCode();
        // Only these two prefixes replace the icon, and any other or empty code leaves the image
        // view unchanged. startsWith is case-sensitive, so a code beginning "internet-bank" falls
        // through.
        if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("Internet-Bank")){
            v_iconImg.setImageResource(R.mipmap.icon_deposit_ngn_internet_bank_default);
        }else if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("bank-Transfer")){
            v_iconImg.setImageResource(R.mipmap.icon_deposit_ngn_bank_transfer_default);
        }
        v_name.setText(bean.getShowName());
    }
}
