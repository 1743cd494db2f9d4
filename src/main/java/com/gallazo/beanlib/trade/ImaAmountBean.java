/*
 * One deposit amount choice with its bonus, bonus ratio and default marker, plus flags for an
 * event amount, range, selection and disabled state. getAmount trims the decimal part and keeps
 * the trimmed value; everything else is stored and returned as is.
 */
package com.gallazo.beanlib.trade;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

public class ImaAmountBean extends BaseBean {
    private String amount;
    private String bonus;
    private String bonusRatio;
    /**
     * "1" marks the amount the deposit screens preselect.
     */
    private String defaultChoose;
    private boolean isEventAmt;
    /**
     * Starts true, so an amount counts as in range until setInRange(false) is called; isSelect and
     * isUnEnable start false.
     */
    private boolean isInRange = true;
    private boolean isSelect;
    private boolean isUnEnable;

    public String getAmount() {
        // Keeps only the text before the first dot and writes it back, so later calls skip the
        // split: "500.00" becomes "500" and "99.9" becomes "99" with no rounding. The dot is
        // escaped because split takes a regex; null or empty text is returned unchanged.
        if(!TextUtils.isEmpty(amount) && amount.contains(".")){
            amount = amount.split("\\.")[0];
        }
        return amount;
    }

    public String getDefaultChoose() {
        return defaultChoose;
    }

    public String getBonus() {
        return bonus;
    }

    public String getBonusRatio() {
        return bonusRatio;
    }

    public boolean isEventAmt() {
        return isEventAmt;
    }

    public boolean isInRange() {
        return isInRange;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isUnEnable() {
        return isUnEnable;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setBonusRatio(String bonusRatio) {
        this.bonusRatio = bonusRatio;
    }

    public void setEventAmt(boolean eventAmt) {
        isEventAmt = eventAmt;
    }

    public void setInRange(boolean inRange) {
        isInRange = inRange;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUnEnable(boolean unEnable) {
        isUnEnable = unEnable;
    }
}
