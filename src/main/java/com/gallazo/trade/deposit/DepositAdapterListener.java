package com.gallazo.trade.deposit;

/**
 * Amount tile taps of the deposit amount grids, for two pages told apart by kind: 0 is
 * DepositInputAmountActivity (DepositNewAmountAdapter calls onItemClick), 1 is
 * ImaNewDepositIndonesiaActivity (IDDepositAmountAdapter calls onAmountClick). Either way the tapped
 * amount is put into the page's amount field.
 */
public final class DepositAdapterListener {
    public final Object owner;
    public final int kind;

    public DepositAdapterListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onItemClick(int position) {
        select(position);
    }

    public void onAmountClick(int position) {
        select(position);
    }

    private void select(int position) {
        if (kind == 1) {
            ((ImaNewDepositIndonesiaActivity) owner).fillAmountFromList(position);
        } else {
            ((DepositInputAmountActivity) owner).selectAmount(position);
        }
    }
}
