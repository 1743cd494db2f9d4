/*
 * Shared base for the trade history tabs. It holds the paging and loading fields, and it turns the
 * order status and type codes into display strings taken from app resources. getAmountSign and
 * getTypeName key on the same type codes, "01" and "10", that DepositListFragment and
 * WithdrawListFragment send as order types. The code mappers keep no state. The two host helpers
 * act only when the activity is a GallaZoListActivity that is neither destroyed nor finishing.
 */
package com.gallazo.trade.tab;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.trade.GallaZoListActivity;

import java.util.Objects;

public abstract class  BaseTradeFragment extends BaseIMFragment {


    public int pageSize = 10;
    public boolean isLoading = false;

    public String emptyText = "";

    public final void finishActivityIfNeeded() {
        try {
            // A cast failure or any other exception is caught and printed, so a host that is not
            // GallaZoListActivity does not crash here.
            GallaZoListActivity tradeOrderActivity = (GallaZoListActivity) getActivity();
            if (tradeOrderActivity != null && !tradeOrderActivity.isDestroyed()) {
                tradeOrderActivity.isFinishing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the host is a live GallaZoListActivity. instanceof is false for null, so a
     * detached fragment is skipped.
     */
    public final void requireTradeActivity() {
        if (getActivity() instanceof GallaZoListActivity && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            Objects.requireNonNull((GallaZoListActivity) getActivity());
        }
    }

    /**
     * Maps a status code to a label. Null or any unlisted code gives an empty string, because
     * equals is called on the literals. For "00", "04", "06", "07" and "09", the type decides the
     * label: type "10" gets the payout-process string and any other type a bank-processing string.
     * Status "00" uses a different bank resource from the other four. Both "02" and "05" give the
     * failed string.
     */
    public final String getStatusText(String status, String type) {
        String processText = "";
        if ("00".equals(status)){// process
            if ("10".equals(type)){
                processText = getAppResources().getString(R.string.ima_text_withdraw_payout_process);
            }else {
                processText = getAppResources().getString(R.string.tv_bank_is_processing);
            }
        } else if ("06".equals(status)||"09".equals(status)||"07".equals(status)||"04".equals(status)){
            if ("10".equals(type)){
                processText = getAppResources().getString(R.string.ima_text_withdraw_payout_process);
            }else {
                processText = getAppResources().getString(R.string.ima_text_bank_is_processing);
            }
        } else if ("01".equals(status)){// success
            processText = getAppResources().getString(R.string.ima_text_success);
        } else if ("02".equals(status)){// failed
            processText = getAppResources().getString(R.string.failed);
        } else if ("03".equals(status)){// cancel
            processText = getAppResources().getString(R.string.ima_text_cancel);
        }else if ("0".equals(status)){
            processText = getAppResources().getString(R.string.requested);
        }else if ("05".equals(status)){
            processText = getAppResources().getString(R.string.failed);
        }else if ("08".equals(status)){
            processText = getAppResources().getString(R.string.partial_success);
        }
        return processText;
    }

    /**
     * Returns "+" only when type equals "01"; every other value, null included, gives "-". For
     * example, "02" passes the first two tests but fails the third, so the sign stays "-".
     */
    public final String getAmountSign(String type){
        String sign = "-";
        if (!"10".equals(type) && !"-1".equals(type) && "01".equals(type)) {
            sign = "+";
        }
        return sign;
    }

    /**
     * Labels "01", "10" and "02" from resources; any other type, or null, gives an empty string.
     */
    public final String getTypeName(String type){
        String name = "";
        if ("01".equals(type)) {
            name = getAppResources().getString(R.string.ima_text_deposit_low);
        } else if ("10".equals(type)) {
            name = getAppResources().getString(R.string.ima_text_withdrawal_low);
        } else if ("02".equals(type)) {
            name = getAppResources().getString(R.string.ima_text_bonus);
        }
        return name;
    }
}
