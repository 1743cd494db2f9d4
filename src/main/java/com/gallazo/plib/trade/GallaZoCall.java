/*
 * Declares the asynchronous calls for trading accounts. They cover order and position handling,
 * exchange rates, deposits, withdrawals, promotions, and coin or reward records. Every method
 * returns an RxJava Observable of IMOkHttpResult, and the type argument names the payload the
 * caller unwraps. Requests go in as untyped Object values, so the compiler does not check the
 * request shape. Many operations come as a real-account and demo-account pair with the same
 * response type, so callers choose the method by account mode but can share one handler.
 */
package com.gallazo.plib.trade;

import com.gallazo.beanlib.other.ImaUpdateOrderDetails;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.CFDOrderRespBean;
import com.gallazo.beanlib.trade.ChartBannerBean;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;
import com.gallazo.beanlib.trade.DefaultCoinBean;
import com.gallazo.beanlib.trade.DepositDemoCoinBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.beanlib.trade.GetCoinsRecordBean;
import com.gallazo.beanlib.trade.IFSCCodeBean;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.beanlib.trade.ImaBankChannelModel;
import com.gallazo.beanlib.trade.ImaCoinOrderDetailBean;
import com.gallazo.beanlib.trade.ImaDepositActiveChannelBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.beanlib.trade.ImaDepositTips;
import com.gallazo.beanlib.trade.ImaFirstOrderBean;
import com.gallazo.beanlib.trade.ImaIndiaAmountModel;
import com.gallazo.beanlib.trade.ImaMobileBean;
import com.gallazo.beanlib.trade.ImaOrderDetailBean;
import com.gallazo.beanlib.trade.ImaPayChannelBean;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBankInfoBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBankMexioInfoBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilPixInfoBean;
import com.gallazo.beanlib.trade.MarginRationBean;
import com.gallazo.beanlib.trade.ObtainDemoCoinBean;
import com.gallazo.beanlib.trade.PositionCloseResultBean;
import com.gallazo.beanlib.trade.RedeemDemoCoinListBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.beanlib.trade.WithdrawConfigBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

/**
 * Callers subscribe to the returned Observable and read the payload from the IMOkHttpResult
 * wrapper. The interface itself holds no state and requires no call order.
 */
public interface GallaZoCall {

    /**
     * 成交列表
     */
    Observable<IMOkHttpResult<List<ImaDepositOrderDetailBean>>> reqTradeList(final Object object);

    /**
     * 全部品种 锁仓保证金率
     */
    Observable<IMOkHttpResult<MarginRationBean>> getMarginRatio(final Object object);

    /**
     * 订单详情
     */
    Observable<IMOkHttpResult<ImaOrderDetailBean>> reqOrderDetail (final Object object);

    /**
     * 平仓订单接口
     */
    Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseRealPosition (final Object object);
    /**
     * Simulation counterpart of reqCloseRealPosition, returning the same PositionCloseResultBean
     * so one result handler serves both account modes.
     */
    Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseSimulationPosition (final Object object);
    /**
     * Close-all variant for the real account, sharing the single-close result type.
     */
    Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseRealAllPosition (final Object object);
    /**
     * Close-all variant for the simulation account, again with PositionCloseResultBean as the
     * payload.
     */
    Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseSimulationAllPosition (final Object object);


    /**
     * 汇率
     */
    Observable<IMOkHttpResult<List<ExchangeRateBean>>> getHistoryRate(final Object object);
    /**
     * Yields one ExchangeRateBean, whereas getHistoryRate yields a list of them.
     */
    Observable<IMOkHttpResult<ExchangeRateBean>> getCurrentExchangeRate(final Object object);

    /**
     * CFD 订单
     */
    Observable<IMOkHttpResult<CFDOrderRespBean>> cfdDownOrder(final Object object);
    /**
     * Demo-account counterpart of cfdDownOrder with the identical CFDOrderRespBean response.
     */
    Observable<IMOkHttpResult<CFDOrderRespBean>> cfdSimulationDownOrder(final Object object);

    /**
     * 存款
     */
    Observable<IMOkHttpResult<List<ImaAmountBean>>> reqDepositAmountList(final Object object);
    /**
     * Returns a single ImaIndiaAmountModel rather than the List of ImaAmountBean that
     * reqDepositAmountList gives.
     */
    Observable<IMOkHttpResult<ImaIndiaAmountModel>> reqIndiaDepositAmountList(final Object object);
    Observable<IMOkHttpResult<ImaBankChannelModel>> getBankTransferInfo(final Object object);

    /**
     * Payload type is shared with reqDepositBaseMexicoCreateOrderBean, so created-order handling
     * can be reused.
     */
    Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> reqDepositCreateOrderBean(final Object object);
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> reqDepositChannel(final Object object);
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> reqIndiaPaymentMethodList(final Object object);
    Observable<IMOkHttpResult<ImaDepositActiveChannelBean>> reqBrzChannelListV2(final Object object);
    /**
     * Takes openBanks as a separate String besides the request object. The same pattern appears in
     * the Mexico order-creation call below.
     */
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> reqBaseMexicoChannelList(final String openBanks , final Object object);
    Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> reqDepositBaseMexicoCreateOrderBean(final String openBanks , final Object object);
    Observable<IMOkHttpResult<List<ImaAmountBean>>> reqBrazilEventDepositAmountList(final Object object);
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestEventPaymentMethodList(final Object object);
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestPaymentMethodList(final Object object);
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestDepositChannelList(final Object object);
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestBrazilEventPaymentMethodList(final Object object);
    /**
     * Shares ImaDepositCheckOrderBean with reqDepositCheckAccount, so both checks resolve to the
     * same payload shape.
     */
    Observable<IMOkHttpResult<ImaDepositCheckOrderBean>> reqDepositCheckOrderBean(final Object object);
    Observable<IMOkHttpResult<ImaDepositCheckOrderBean>> reqDepositCheckAccount(final Object object);
    Observable<IMOkHttpResult<List<DepositDemoCoinBean>>> reqDepositDemoCoinList(final Object object);
    /**
     * Yields a List of order details even though its name speaks of a single status check, so
     * callers must handle zero or several entries.
     */
    Observable<IMOkHttpResult<List<ImaDepositOrderDetailBean>>> depositCheckOrderStatus(final Object object);
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> syncNigeriaPaymentMethodList(final Object object);
    Observable<IMOkHttpResult<ImaCoinOrderDetailBean>> reqCoinOrderDetails(final Object object);
    Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> reqCoinUse(final Object object);
    Observable<IMOkHttpResult<DefaultCoinBean>> reqDemoDefaultCoin(final Object object);
    Observable<IMOkHttpResult<ImaDepositTips>> reqDepositTips(final Object object);
    Observable<IMOkHttpResult<ImaMobileBean>> reqInMobile(final Object object);
    Observable<IMOkHttpResult<ImaFirstOrderBean>> checkFirstOrder(final Object object);
    Observable<IMOkHttpResult<ImaRestrictionsBean>> reqTransactionRestrictions(final Object object);

    /**
     * 提款
     */
    Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> withdraw(final Object object);
    Observable<IMOkHttpResult<ImaWithdrawalBankInfoBean>> saveWithdrawBankInfo(@Body final Object object);
    Observable<IMOkHttpResult<ImaWithdrawalBean>> requestIfscServiceFee(@Body final Object object);
    Observable<IMOkHttpResult<ImaWithdrawalBean>> requestBankServiceFee(final Object object);
    Observable<IMOkHttpResult<ImaWithdrawalBankInfoBean>> requestWithdrawalType(final Object object);
    /**
     * Together with requestBankNameList and requestBankBranchList, this returns a List of
     * IFSCCodeBean, so one list adapter can show all three lookups.
     */
    Observable<IMOkHttpResult<List<IFSCCodeBean>>> requestIfscList(final Object object);
    Observable<IMOkHttpResult<List<IFSCCodeBean>>> requestBankNameList(final Object object);
    Observable<IMOkHttpResult<List<IFSCCodeBean>>> requestBankBranchList(final Object object);
    /**
     * The PIX type list arrives inside a WithdrawConfigBean, not as a plain list.
     */
    Observable<IMOkHttpResult<WithdrawConfigBean>> requestPixTypeList(final Object object);
    Observable<IMOkHttpResult<ImaWithdrawalBrazilPixInfoBean>> saveWithdrawPixInfo(@Body final Object object);
    Observable<IMOkHttpResult<ImaWithdrawalBankMexioInfoBean>> saveWithdrawBankMexicoInfo(@Body final Object object);
    Observable<IMOkHttpResult<ImaWithdrawalBankMexioInfoBean>> requestWithdrawalMexicoType(final Object object);
    /**
     * Cancelling returns the same ImaDepositOrderDetailBean type that withdraw returns.
     */
    Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> cancelWithdraw(final Object object);


    /**
     * 活动
     */
    Observable<IMOkHttpResult<List<ChartBannerBean>>> reqActiveList(final Object object);
    Observable<IMOkHttpResult<List<ChartBannerBean>>> reqOrderLotList(final Object object);
    Observable<IMOkHttpResult<ImaPayChannelBean>> requestPayChannel(final Object object);
    /**
     * Uses the raw IMOkHttpResult type, so any payload reaches the caller untyped. Only the
     * wrapper's own fields are available without a cast.
     */
    Observable<IMOkHttpResult> reqOrderTimeStatus(final Object object);

    /**
     * 金币 积分相关
     */
    Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> getCoinsTradeList(final Object object);
    /**
     * Real-account counterpart of getCoinsTradeList with the same CoinsTradeRecordBean list
     * payload.
     */
    Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> getRealCoinsTradeList(final Object object);
    Observable<IMOkHttpResult<RedeemDemoCoinListBean>> reqRedeemList(final Object object);
    Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> getRedeemRecords(final Object object);
    /**
     * Reset records use the GetCoinsRecordBean type, like the redeem records.
     */
    Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> getResetCoinsRecords(final Object object);
    /**
     * Demo-account reset history, with the same element type as getResetCoinsRecords.
     */
    Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> getResetDemoCoinsRecords(final Object object);
    /**
     * resetCoins, resetActiveDemoCoins and reqCoinsBalanceAndCountDown all return ResetCoinsBean,
     * so reset results and balance queries share one payload shape.
     */
    Observable<IMOkHttpResult<ResetCoinsBean>> resetCoins(final Object object);
    Observable<IMOkHttpResult<ResetCoinsBean>> resetActiveDemoCoins(final Object object);
    Observable<IMOkHttpResult<ResetCoinsBean>> reqCoinsBalanceAndCountDown(final Object object);
    Observable<IMOkHttpResult<List<ObtainDemoCoinBean>>> reqRewardList(final Object object);
    /**
     * Raw IMOkHttpResult, so the claim response carries no typed payload.
     */
    Observable<IMOkHttpResult> rewardClaimCoins(final Object object);

    /**
     * Real-account lookup of a single order, returned as an ActiveTradeOrderBean.
     */
    Observable<IMOkHttpResult<ActiveTradeOrderBean>> requestOrderDetailByRealAccount(@Body Object object);
    /**
     * Demo-account counterpart with the same ActiveTradeOrderBean payload.
     */
    Observable<IMOkHttpResult<ActiveTradeOrderBean>> requestOrderDetailByDemoAccount(@Body Object object);

    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> requestOrderListByProductIdForRealAccount(@Body final Object object);
    /**
     * Demo-account version of the product-filtered order list.
     */
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> requestOrderListByProductIdForDemoAccount(@Body final Object object);

    /**
     * Returns ImaUpdateOrderDetails from the other bean package rather than a trade bean.
     */
    Observable<IMOkHttpResult<ImaUpdateOrderDetails>> sendLiveChatForChangePix(@Body final Object object);

    /**
     * Real-account orders in transit, sharing the ActiveTradeOrderBean list type with the
     * product-filtered lists.
     */
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> reqRealOrdersInTransit(final Object object);
    /**
     * Simulation-account counterpart of reqRealOrdersInTransit.
     */
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> reqSimulationOrdersInTransit(final Object object);
}
