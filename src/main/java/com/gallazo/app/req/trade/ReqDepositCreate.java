/*
 * Deposit-creation request holding the payment type, amount and rate, channel details, and payer
 * name and mobile as strings. checkOutVersion is public and starts at 2.0, so ReqDepositOVOCreate
 * can override it; every other field is private and null until set.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ReqDepositCreate extends ReqBase {
  private String payType;     //支付类型
  /**
   * Field initializers run before a subclass constructor body, so the 1.0 set in
   * ReqDepositOVOCreate replaces this 2.0.
   */
  public String checkOutVersion = "2.0";
  private String amount;        //支付金额
  private String amountRate;    //支付金额比例
  private String payChannel;    //支付渠道
  private String payVersion;    //支付版本
  private String userName;      //用户姓名
  private String userMobile;    //用户号码
  private String channelCode;   //渠道
  private String orderEvents;//订单事件
  private String isSupplementary;

  /**
   * orderEvents is the only field that can be read back; the others are write-only.
   */
  public String getOrderEvents() {
    return orderEvents;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setAmountRate(String amountRate) {
    this.amountRate = amountRate;
  }

  public void setChannelCode(String channelCode) {
    this.channelCode = channelCode;
  }

  public void setCheckOutVersion(String checkOutVersion) {
    this.checkOutVersion = checkOutVersion;
  }

  public void setIsSupplementary(String isSupplementary) {
    this.isSupplementary = isSupplementary;
  }

  public void setOrderEvents(String orderEvents) {
    this.orderEvents = orderEvents;
  }

  public void setPayChannel(String payChannel) {
    this.payChannel = payChannel;
  }

  public void setPayType(String payType) {
    this.payType = payType;
  }

  public void setPayVersion(String payVersion) {
    this.payVersion = payVersion;
  }

  public void setUserMobile(String userMobile) {
    this.userMobile = userMobile;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
