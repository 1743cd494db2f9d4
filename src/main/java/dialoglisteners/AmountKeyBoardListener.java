/*
 * Relays amount keypad events to the order-confirm dialog. Each typed value is parsed to a number.
 * When it is non-negative and a product is set, it goes to the dialog: with the product's trade
 * limits while typing, or as the confirmed amount on completion.
 */
package dialoglisteners;

import com.gallazo.app.dialog.OrderConfirmAmountModleDialog;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.trade.view.ImaAmountKeyBordView;

public final class AmountKeyBoardListener implements ImaAmountKeyBordView.AmountCompleteListener{

    public final OrderConfirmAmountModleDialog dialog;

    public AmountKeyBoardListener(OrderConfirmAmountModleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAmountChanged(String currentInputValue) {

        double amountDouble = FormatTools.getParseNumberValue(currentInputValue);
        // Negative values are dropped, so the dialog keeps whatever amount it had before.
        if(amountDouble<0){
            return;
        }
        if(dialog.product!=null) {
            dialog.applyAmount("" + amountDouble, dialog.product.getTradeAmtMax(), dialog.product.getTradeAmtMin());
        }
    }

    @Override
    public void onAmountConfirmed(String currentInputValue, boolean isExceedMaximum) {

        double amoundDouble = FormatTools.getParseNumberValue(currentInputValue);
        if(amoundDouble<0){
            return;
        }
        if(dialog.product!=null) {
            dialog.refreshAmount("" + amoundDouble);

            if (!isExceedMaximum) { //未超过
                dialog.showHint(false, "", "");
            }

        }
    }
}
