/*
 * Creates a payment order from the payer's details and the chosen channel, all held as strings,
 * plus a nested ImaDepositCheckOrderBean. No field has a default, so checkOutVersion starts null
 * here, unlike in ReqDepositCreate. Most fields have getters, but email, pay channel, order events
 * and the nested bean can only be set.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;

public class ReqCreateBrazilOrder extends ReqBase {
  private String payType;     //支付类型
  private String checkOutVersion;
  /**
   * Amount is text, so the caller's formatting, e.g. 100.50, is kept exactly; nothing parses it.
   */
  private String amount;        //支付金额
  private String amountRate;    //支付金额比例
  private String payChannel;    //支付渠道
  private String payVersion;    //支付版本
  private String userName;      //用户姓名
  private String userMobile;    //用户号码
  private String userEmail;
  /**
   * Held as a string, so leading zeros in the number are kept.
   */
  private String cpfNo;
  private String channelCode;   //渠道
  private String orderEvents;//订单事件
  /**
   * A string, not a boolean, so whatever text the caller sets is sent.
   */
  private String isSupplementary;

  public String getAmount() {
    return amount;
  }

  public String getAmountRate() {
    return amountRate;
  }

  public String getChannelCode() {
    return channelCode;
  }

  public String getCheckOutVersion() {
    return checkOutVersion;
  }

  public String getCpfNo() {
    return cpfNo;
  }

  public String getIsSupplementary() {
    return isSupplementary;
  }

  public String getPayType() {
    return payType;
  }

  public String getPayVersion() {
    return payVersion;
  }

  public String getUserMobile() {
    return userMobile;
  }

  public String getUserName() {
    return userName;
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

  public void setCpfNo(String cpfNo) {
    this.cpfNo = cpfNo;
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

  public void setUserEmail(String userEmail) {
    this.userEmail = userEmail;
  }

  public void setUserMobile(String userMobile) {
    this.userMobile = userMobile;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }



  /**
   * Stores the given bean by reference, so changes made to it after this call are visible through
   * this request.
   */
  public void setPagsmilePayModel(ImaDepositCheckOrderBean pagsmilePayModel) {
    this.pagsmilePayModel = pagsmilePayModel;
  }

  /**
   * Declared after its setter, which makes no difference; it is null until set.
   */
  private ImaDepositCheckOrderBean pagsmilePayModel;
}
