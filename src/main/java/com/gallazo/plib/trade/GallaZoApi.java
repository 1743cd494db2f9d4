/*
 * Declares a Retrofit service interface that turns each method call into an HTTP POST to the
 * trading backend. It covers deposits, withdrawals, funds records, demo coin balances, CFD order
 * placement, position closing and exchange rates. Each method takes an untyped body, which the
 * converter configured on the Retrofit instance serializes. Each returns an RxJava Observable of
 * IMOkHttpResult holding the typed payload, and no request is sent until that Observable is
 * subscribed. Relative paths resolve against the base URL of the Retrofit instance that builds the
 * implementation, and many endpoints come in pairs whose paths differ only by a "simulation"
 * segment.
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
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GallaZoApi {
    /**
     * Live chat message for changing Pix
     */
    @POST("ou/livechat/message/push")
    Observable<IMOkHttpResult<ImaUpdateOrderDetails>> sendLiveChatForChangePix(@Body Object params);

    /**
     * virtual trading
     */
    @POST("ou/auth/funds/simulation/record/list")
    Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> getCoinsTradeList(@Body Object params);

    /**
     * virtual trading
     */
    @POST("ou/auth/funds/amount/simulation/record/list")
    Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> getCoinsTradeListNew(@Body Object params);

    /**
     * Real transactions
     */
    @POST("ou/auth/funds/record/list")
    Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> getRealCoinsTradeList(@Body Object params);

    /**
     * Real transactions
     */
    @POST("ou/auth/funds/amount/record/list")
    Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> getRealCoinsTradeListNew(@Body Object params);

    /**
     * Deposit - Create Order
     */
    @POST("py/paytm/deposit")
    Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> depositCreateOrder(@Body Object params);


    /**
     * Deposit - Check Order Status
     */
    @POST("py/paytm/checkOrderStatus")
    Observable<IMOkHttpResult<List<ImaDepositOrderDetailBean>>> depositCheckOrderStatus(@Body Object params);

    /**
     * Bank transfer details
     */
    @POST("py/paytm/getPayTransferBank")
    Observable<IMOkHttpResult<ImaBankChannelModel>> getBankTransferInfo(@Body Object params);


    /**
     * Deposit amount list
     */
    @POST("ou/fundtrade/deposit/amountList")
    Observable<IMOkHttpResult<List<ImaAmountBean>>> reqDepositAmountList(@Body Object params);


    /**
     * Trading records
     */
    @POST("ou/auth/funds/change/list")
    Observable<IMOkHttpResult<List<ImaDepositOrderDetailBean>>> reqTradeList(@Body Object params);

    /**
     * Demo default coins
     */
    @POST("ou/auth/simulation/coins/config")
    Observable<IMOkHttpResult<DefaultCoinBean>> reqDemoDefaultCoin(@Body Object params);

    /**
     * Current coins
     */
    @POST("ou/auth/simulation/coins/balance")
    Observable<IMOkHttpResult<ResetCoinsBean>> reqCoinsBalanceAndCountDown(@Body Object params);

    /**
     * Activity statement data
     */
    @POST("ou/broadcast/activity")
    Observable<IMOkHttpResult<List<ChartBannerBean>>> reqActiveList(@Body Object params);

    /**
     * Exchange information
     */
    @POST("ou/activity/demo/coin/exchange/config")
    Observable<IMOkHttpResult<RedeemDemoCoinListBean>> reqRedeemList(@Body Object params);

    /**
     * Exchange
     */
    @POST("ou/activity/demo/coin/exchange/use")
    Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> reqCoinUse(@Body Object params);

    /**
     * Reset record
     */
    @POST("ou/auth/simulation/balance/reset/record")
    Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> getResetCoinsRecords(@Body Object params);

    /**
     * Redeem records
     */
    @POST("ou/auth/simulation/coins/order/list/redeem")
    Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> getRedeemRecords(@Body Object params);

    /**
     * Coin order records
     */
    @POST("ou/auth/simulation/coins/order/list")
    Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> getResetDemoCoinsRecords(@Body Object params);

    /**
     * Coin order details
     */
    @POST("ou/auth/simulation/coins/order/detail")
    Observable<IMOkHttpResult<ImaCoinOrderDetailBean>> reqCoinOrderDetails(@Body Object params);

    /**
     * Obtaining gold coins information
     */
    @POST("ou/activity/demo/coin/reward/config")
    Observable<IMOkHttpResult<List<ObtainDemoCoinBean>>> reqRewardList(@Body Object params);

    /**
     * Reset coins
     */
    @POST("ou/auth/simulation/balance/reset")
    Observable<IMOkHttpResult<ResetCoinsBean>> resetCoins(@Body Object params);

    /**
     * Active recharge ratio
     */
    @POST("ou/activity/demo/coin/deposit/rule")
    Observable<IMOkHttpResult<List<DepositDemoCoinBean>>> reqDepositDemoCoinList(@Body Object params);

    /**
     * Reset coins
     */
    @POST("ou/auth/simulation/coins/reset")
    Observable<IMOkHttpResult<ResetCoinsBean>> resetActiveDemoCoins(@Body Object params);

    /**
     * Claim reward coins
     */
    @POST("ou/activity/demo/coin/reward/claim")
    Observable<IMOkHttpResult> rewardClaimCoins(@Body Object params);

    /**
     * get transfer bank name
     */
    @POST("ou/fundtrade/bankList")
    Observable<IMOkHttpResult<List<IFSCCodeBean>>> requestBankNameList(@Body Object params);

    /**
     * get transfer IFSC Code
     */
    @POST("ou/ifsc/list")
    Observable<IMOkHttpResult<List<IFSCCodeBean>>> requestIfscList(@Body Object params);

    /**
     * get transfer bank branch
     */
    @POST("ou/fundtrade/brazilBankBranchList")
    Observable<IMOkHttpResult<List<IFSCCodeBean>>> requestBankBranchList(@Body Object params);


    /**
     * Get real-time exchange rate
     */
    @POST("ou/common/exchange/rate/current")
    Observable<IMOkHttpResult<ExchangeRateBean>> reqCurrentExchangeRate(@Body Object params);

    /**
     * Get historical exchange rate data
     */
    @POST("ou/common/exchange/rate/history")
    Observable<IMOkHttpResult<List<ExchangeRateBean>>> reqHistoryRate(@Body Object params);

    /**
     * cfd order
     */
    @POST("ou/trade/submit/auth")
    Observable<IMOkHttpResult<CFDOrderRespBean>> reqCfdDownOrder(@Body Object params);

    /**
     * simulation cfd order
     */
    @POST("ou/simulation/trade/submit/auth")
    Observable<IMOkHttpResult<CFDOrderRespBean>> reqCfdSimulationDownOrder(@Body Object params);

    /**
     * Get order details
     */
    @POST("ou/order/details")
    Observable<IMOkHttpResult<ImaOrderDetailBean>> reqOrderDetails(@Body Object params);

    /**
     * Sell position
     */
    @POST("ou/trade/close/auth")
    Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseRealPosition(@Body Object params);


    /**
     * Sell all positions
     */
    @POST("ou/trade/batchClose/auth")
    Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseRealAllPosition(@Body Object params);


    /**
     * Sell demo position
     */
    @POST("ou/simulation/trade/close/auth")
    Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseSimulationPosition(@Body Object params);



    /**
     * Get real order position
     */
    @POST("ou/trade/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> reqRealOrdersInTransit(@Body Object params);

    /**
     * Get demo order position
     */
    @POST("ou/simulation/trade/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> reqSimulationOrdersInTransit(@Body Object params);


    /**
     * Update order time status
     */
    @POST("ou/order/update/orderTimeStatus")
    Observable<IMOkHttpResult> reqOrderTimeStatus(@Body Object params);


    /**
     * Get margin ratio
     */
    @POST("ou/common/getMarginRatio")
    Observable<IMOkHttpResult<MarginRationBean>> reqMarginRatio(@Body Object params);

    /**
     * Get real-time order news data
     */
    @POST("ou/broadcast/list")
    Observable<IMOkHttpResult<List<ChartBannerBean>>> reqOrderLotNewsList(@Body Object params);


    /**
     * Deposit - Get Deposit Account
     */
    @POST("py/paytm/indonesia/getDepositAccount")
    Observable<IMOkHttpResult<ImaMobileBean>> reqInMobile(@Body Object params);

    /**
     * India - Deposit - Get Payment Channel
     */
    @POST("py/paytm/getPayChannelList")
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestIndiaPayChannelList(@Body Object params);

    /**
     * Deposit - Get All Payment Channels
     */
    @POST("py/paytm/getAllPayChannelList")
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestDepositChannelList(@Body Object params);


    /**
     * get channel List
     */
    @POST("py/paytm/getIndonesiaChannelList")
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestPaymentMethodList(@Body Object params);


    /**
     * India-deposit-amount-list
     */
    @POST("ou/fundtrade/deposit/amountListNew")
    Observable<IMOkHttpResult<ImaIndiaAmountModel>> reqIndiaDepositAmountList(@Body Object params);

    /**
     * Withdraw cash
     */
    @POST("ou/fundtrade/withdrawNew")
    Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> withdraw(@Body Object params);

    /**
     * Deposit - Get Pay Channel
     */
    @POST("py/paytm/getPayChannel")
    Observable<IMOkHttpResult<ImaPayChannelBean>> requestPayChannel(@Body Object params);

    /**
     * Pix - Deposit - Check If First Order
     */
    @POST("py/paytm/isfirst")
    Observable<IMOkHttpResult<ImaFirstOrderBean>> checkFirstOrder(@Body Object params);


    /**
     * Brazil - Deposit - Check Account
     */
    @POST("py/paytm/brazilDeposit/account")
    Observable<IMOkHttpResult<ImaDepositCheckOrderBean>> depositCheckAccount(@Body Object checkAccount);

    /**
     * Brazil - Deposit - Check Order
     */
    @POST("py/paytm/brazilDeposit/check")
    Observable<IMOkHttpResult<ImaDepositCheckOrderBean>> depositCheckOrder(@Body Object checkOrder);

    /**
     * Brazil - Deposit - Get Payment Channel
     */
    @POST("py/paytm/getBrazilChannelList")
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> reqBrzChannelList(@Body Object params);

    /**
     * Nigeria - Deposit - Get Payment Channel
     */
    @POST("py/paytm/getNigeriaChannelList")
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> syncNigeriaPaymentMethodList(@Body Object params);

    /**
     * Save Pix Withdrawal Info
     */
    @POST("ou/fundtrade/saveAccount")
    Observable<IMOkHttpResult<ImaWithdrawalBrazilPixInfoBean>> saveWithdrawPixInfo(@Body Object params);

    /**
     * Save Withdrawal Bank Info
     */
    @POST("ou/fundtrade/saveAccount")
    Observable<IMOkHttpResult<ImaWithdrawalBankInfoBean>> saveWithdrawBankInfo(@Body Object params);

    /**
     * Mexico - Save Withdrawal Bank Info
     */
    @POST("ou/fundtrade/saveAccount")
    Observable<IMOkHttpResult<ImaWithdrawalBankMexioInfoBean>> saveWithdrawMexicoBankInfo(@Body Object params);

    /**
     * Pay configuration restrictions
     */
    @POST("ou/payInfo/getPayConf")
    Observable<IMOkHttpResult<ImaRestrictionsBean>> reqRestrictions(@Body Object params);
    /**
     * Mexico-Deposit - Get Payment Channel
     */
    @POST
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> reqBaseMexicoBaseChannelList(@Url String base64Url, @Body Object params);

    /**
     * Mexico - Deposit - Create Order
     */
    @POST
    Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> depositBaseMexicoCreateOrder(@Url String base64Url, @Body Object params);


    /**
     * Event payment method list
     */
    @POST("ou/paytm/events/getIndonesiaChannelList")
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestEventPaymentMethodList(@Body Object params);


    /**
     * Cashier tips
     */
    @POST("ou/tips/cashier")
    Observable<IMOkHttpResult<ImaDepositTips>> depositCreateOrderTips(@Body Object params);

    /**
     * Get  Brazil PIx-Type-List Data
     */
    @POST("ou/fundtrade/withdraw/config")
    Observable<IMOkHttpResult<WithdrawConfigBean>> requestPixTypeList(@Body Object params);

    /**
     * Withdraw service fee
     */
    @POST("ou/fundtrade/withdraw/trial/v1")
    Observable<IMOkHttpResult<ImaWithdrawalBean>> requestIfscServiceFee(@Body Object params);

    /**
     * Mexico withdrawal account info
     */
    @POST("ou/payInfo/getAccount")
    Observable<IMOkHttpResult<ImaWithdrawalBankMexioInfoBean>> requestMexicoWithdrawalType(@Body Object params);

    /**
     * Withdrawal bank account info
     */
    @POST("ou/payInfo/getAccount")
    Observable<IMOkHttpResult<ImaWithdrawalBankInfoBean>> requestWithdrawalType(@Body Object params);


    /**
     * Bank withdraw service fee
     */
    @POST("ou/fundtrade/withdraw/trial")
    Observable<IMOkHttpResult<ImaWithdrawalBean>> requestBankServiceFee(@Body Object params);


    /**
     * Brazil event deposit amount list
     */
    @POST("ou/fundtrade/deposit/eventsAmountList")
    Observable<IMOkHttpResult<List<ImaAmountBean>>> reqBrazilEventDepositAmountList(@Body Object params);

    /**
     * Activity Payment Method Data
     */
    @POST("ou/paytm/events/getBrazilChannelList")
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestBrazilEventPaymentMethodList(@Body Object params);

    /**
     * cancel
     */
    @POST("ou/fundtrade/cancelWithdraw")
    Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> cancelWithdraw(@Body Object params);

    /**
     * demo order
     */
    @POST("ou/simulation/trade/amount/submit/auth")
    Observable<IMOkHttpResult<CFDOrderRespBean>> reqCfdSimulationAmountDownOrder(@Body Object params);

    /**
     * cfd order
     */
    @POST("ou/trade/amount/submit/auth")
    Observable<IMOkHttpResult<CFDOrderRespBean>> reqCfdAmountDownOrder(@Body Object params);


    /**
     * demo orders by product
     */
    @POST("ou/simulation/trade/amount/product/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> requestOrderListByProductIdForDemoAccount(@Body Object params);

    /**
     * real orders by product
     */
    @POST("ou/trade/amount/product/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> requestOrderListByProductIdRealAccount(@Body Object params);

    /**
     * demo order detail
     */
    @POST("ou/simulation/trade/amount/brief/auth")
    Observable<IMOkHttpResult<ActiveTradeOrderBean>> requestOrderDetailByDemoAccount(@Body Object params);


    /**
     * demo trade orders
     */
    @POST("ou/simulation/trade/amount/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> reqSimulationOrdersInTransitNew(@Body Object params);

    /**
     * real order detail
     */
    @POST("ou/trade/amount/brief/auth")
    Observable<IMOkHttpResult<ActiveTradeOrderBean>> requestOrderDetailByRealAccount(@Body Object params);

    /**
     * Sell all demo positions
     */
    @POST("ou/simulation/trade/batchClose/auth")
    Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseSimulationAllPosition(@Body Object params);

    /**
     * Sell demo position
     */
    @POST("ou/simulation/trade/amount/close/auth")
    Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseSimulationPositionNew(@Body Object params);

    /**
     * real trade orders
     */
    @POST("ou/trade/amount/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> reqRealOrdersInTransitNew(@Body Object params);

    /**
     * Sell real position
     */
    @POST("ou/trade/amount/close/auth")
    Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseRealPositionNew(@Body Object params);

    /**
     * Brazil - Get Payment Channel (v2)
     */
    @POST("py/paytm/getBrazilChannelList/v2")
    Observable<IMOkHttpResult<ImaDepositActiveChannelBean>> reqBrzChannelListV2(@Body Object params);
}
