package com.gallazo.trade.deposit.view;

/**
 * 充值输入金额
 */
public class DepositInputAmountView {
}
