/*
 * Opens an ImaDialogPositionMore dialog for one order on IMPositionDetailActivity and fills it
 * from the order's trades snapshot. It sets the product icon and name, the open and close times,
 * either the ask or the bid prices, the equity before and after, and a margin-level description. A
 * fast double click on the same view id only reports the tap. If the order or its snapshot is
 * null, the dialog is still shown but this listener puts no data into it.
 */
package app.positions.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogPositionMore;
import com.gallazo.app.positions.IMPositionDetailActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.pro.GallaZoOrderBean;
import com.gallazo.beanlib.pro.GallaZoOrderSnapShotBean;

import dialoglisteners.ImageViewTarget;

import app.tracking.IconCache;
import app.tracking.TradeCurrencyHelper;

public final class MorePositionClickListener implements View.OnClickListener {
    public final IMPositionDetailActivity activity;
    /**
     * Captured when the listener is built and may be null.
     */
    public final GallaZoOrderBean order;

    public MorePositionClickListener(IMPositionDetailActivity activity, GallaZoOrderBean order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        // The dialog is created before the null checks, so it is shown whatever data is present.
        ImaDialogPositionMore dialog = new ImaDialogPositionMore(activity);

        if (order != null) {
            GallaZoOrderSnapShotBean snapshot = order.getTradesSnapshotModel();
            if (snapshot != null) {
                String code = snapshot.getCloseSymbol();
                if (!TextUtils.isEmpty(code)) {
                    ImageView productIcon = dialog.productIcon;
                    // With an Activity context the icon is loaded through IconCache.loadIcon.
                    // Otherwise a resource id is looked up by symbol and set directly, and that
                    // branch skips a null icon view.
                    if (dialog.context instanceof Activity) {
                        IconCache.getInstance().loadIcon((Activity) dialog.context, productIcon, code, new ImageViewTarget(productIcon));
                    } else {
                        int iconResId = IconCache.getInstance().getIconResId(code);
                        if (productIcon != null) {
                            productIcon.setImageResource(iconResId);
                        }
                    }
                }
                // The name and the fields below are set whether or not the symbol was empty; only
                // the icon depends on the symbol.
                String name = snapshot.getCloseName();
                dialog.productNameText.setText(name);
                long openTime = snapshot.getOpenPositionTimestamp();
                long closeTime = snapshot.getClosePositionTimestamp();

                dialog.openTimeText.setText(DateFormatUtils.getHHmmssSSS(openTime));
                dialog.closeTimeText.setText(DateFormatUtils.getHHmmssSSS(closeTime));

                String abType = snapshot.getAbType();
                String openAsk = snapshot.getOpenAsk();
                String closeAsk = snapshot.getCloseAsk();
                // All four prices use the decimal count looked up for the close symbol, so the
                // open and close values are formatted the same way.
                int symbolAccuracy = IMTradeApp.instance.getSymbolAccuracy(snapshot.getCloseSymbol());
                String openAskPriceStr = FormatTools.decimalFormatByCount(openAsk, symbolAccuracy);
                String closeAskPriceStr = FormatTools.decimalFormatByCount(closeAsk, symbolAccuracy);
                // price1/price3 hold the open/close ask and price2/price4 the open/close bid. Both
                // pairs are always filled, and the visibility step below picks one pair to show.
                dialog.price1Text.setText(openAskPriceStr);
                dialog.price3Text.setText(closeAskPriceStr);

                String openBid = snapshot.getOpenBid();
                String closeBid = snapshot.getCloseBid();
                String openBidPriceStr = FormatTools.decimalFormatByCount(openBid, symbolAccuracy);
                String closeBidPriceStr = FormatTools.decimalFormatByCount(closeBid, symbolAccuracy);
                dialog.price2Text.setText(openBidPriceStr);
                dialog.price4Text.setText(closeBidPriceStr);

                // Only an abType exactly equal to "bid" shows the bid pair. Any other value,
                // including null, shows the ask pair. INVISIBLE, unlike GONE, keeps the hidden
                // pair's space in the layout.
                if ("bid".equals(abType)) {
                    dialog.price2Text.setVisibility(View.VISIBLE);
                    dialog.price4Text.setVisibility(View.VISIBLE);
                    dialog.price1Text.setVisibility(View.INVISIBLE);
                    dialog.price3Text.setVisibility(View.INVISIBLE);
                } else {
                    dialog.price1Text.setVisibility(View.VISIBLE);
                    dialog.price3Text.setVisibility(View.VISIBLE);
                    dialog.price2Text.setVisibility(View.INVISIBLE);
                    dialog.price4Text.setVisibility(View.INVISIBLE);
                }

                String openEquity = snapshot.getEquityBefore();
                String closeEquity = snapshot.getEquityEnd();

                // Both equity lines start with the unit text from TradeCurrencyHelper. equityText
                // shows the before value and equityChangeText the end value.
                dialog.equityText.setText(String.format("%s%s", TradeCurrencyHelper.getInstance().getUnitText(), FormatTools.decimalFormatDbLPrice(openEquity)));
                dialog.equityChangeText.setText(String.format("%s%s", TradeCurrencyHelper.getInstance().getUnitText(), FormatTools.decimalFormatDbLPrice(closeEquity)));

                String marginLevel = snapshot.getMarginRatio();
                // The raw ratio string is the fallback. If it is empty or fails
                // Double.parseDouble, it is shown as is; a value that parses goes through
                // percentageFormat.
                String marginLevelStr = marginLevel;
                if (!TextUtils.isEmpty(marginLevelStr)) {
                    try {
                        marginLevelStr = FormatTools.percentageFormat(Double.parseDouble(marginLevelStr));
                    } catch (Exception e) {
                    }
                }
                // The margin text is inserted into the tv_position_dialog_des resource string.
                dialog.descriptionText.setText(String.format(IMTradeApp.instance.getString(R.string.tv_position_dialog_des), marginLevelStr));
            }
        }
        dialog.showDialog();
        // Reported to ThinkingData after the dialog is shown.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
