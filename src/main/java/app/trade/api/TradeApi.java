/*
 * Declares the Retrofit service for trading, funds and configuration calls. Each method POSTs its
 * @Body object to a relative path and returns an RxJava Observable emitting an IMOkHttpResult,
 * whose type argument names the bean expected in the data field. Paths under py/ concern deposits:
 * accounts, channel lists, order creation, the first-order check and order status. Paths under ou/
 * cover orders, positions, funds records, simulated trading, demo coins, withdrawals and
 * configuration, and the simulated-trading paths mirror the real ones with an added simulation
 * segment. Two methods declare a raw IMOkHttpResult, so no data type is given.
 */
package app.trade.api;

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
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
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
import com.gallazo.beanlib.trade.ImaWithdrawalBean;
import com.gallazo.beanlib.trade.MarginRationBean;
import com.gallazo.beanlib.trade.ObtainDemoCoinBean;
import com.gallazo.beanlib.trade.PositionCloseResultBean;
import com.gallazo.beanlib.trade.RedeemDemoCoinListBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.beanlib.trade.WithdrawConfigBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 交易、存取款、基础配置相关 API。
 */
public interface TradeApi {

    /**
     * Retrofit resolves these relative paths against the base URL of the Retrofit instance that
     * creates the service. This interface declares no extra headers, so the request content type
     * comes from the configured converter. That includes the deposit-creation method, which shares
     * its path with the one in DepositApi.
     */
    @POST("py/paytm/indonesia/getDepositAccount")
    Observable<IMOkHttpResult<ImaMobileBean>> getPaytmIndonesiaDepositAccount(@Body Object info);

    /**
     * 获取印尼活动充值通道列表
     */
    @POST("ou/paytm/events/getIndonesiaChannelList")
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> getEventsIndonesiaChannels(@Body Object info);

    /**
     * 查询是否首单充值
     */
    @POST("py/paytm/isfirst")
    Observable<IMOkHttpResult<ImaFirstOrderBean>> checkPaytmFirstOrder(@Body Object info);

    /**
     * 广播列表
     */
    @POST("ou/broadcast/list")
    Observable<IMOkHttpResult<List<ChartBannerBean>>> getBroadcastBanners(@Body Object object);

    /**
     * 模拟资产流水记录
     */
    @POST("ou/auth/funds/simulation/record/list")
    Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> getSimulationFundsRecords(@Body Object object);

    /**
     * 资产流水记录
     */
    @POST("ou/auth/funds/record/list")
    Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> getFundsRecords(@Body Object object);

    /**
     * 领取模拟币
     */
    @POST("ou/activity/demo/coin/reward/claim")
    Observable<IMOkHttpResult> claimDemoCoinReward(@Body Object object);

    /**
     * 重置模拟币
     */
    @POST("ou/auth/simulation/coins/reset")
    Observable<IMOkHttpResult<ResetCoinsBean>> resetSimulationCoins(@Body Object object);

    /**
     * 获取模拟币兑换记录
     */
    @POST("ou/auth/simulation/coins/order/list/redeem")
    Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> getRedeemCoinsRecords(@Body Object object);

    /**
     * 大额资产流水记录
     */
    @POST("ou/auth/funds/amount/record/list")
    Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> getAmountRecords(@Body Object object);

    /**
     * 模拟余额重置记录
     */
    @POST("ou/auth/simulation/balance/reset/record")
    Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> getBalanceResetRecords(@Body Object object);

    /**
     * 模拟大额资产流水记录
     */
    @POST("ou/auth/funds/amount/simulation/record/list")
    Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> getSimulationAmountRecords(@Body Object object);

    /**
     * 获取模拟币配置参数
     */
    @POST("ou/auth/simulation/coins/config")
    Observable<IMOkHttpResult<DefaultCoinBean>> getSimulationCoinsConfig(@Body Object object);

    /**
     * 模拟币账户余额
     */
    @POST("ou/auth/simulation/coins/balance")
    Observable<IMOkHttpResult<ResetCoinsBean>> getSimulationCoinsBalance(@Body Object object);


    /**
     * 保证金比例
     */
    @POST("ou/common/getMarginRatio")
    Observable<IMOkHttpResult<MarginRationBean>> getMarginRatio(@Body Object object);

    /**
     * Paytm 创建充值订单
     */
    @POST("py/paytm/deposit")
    Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> createPaytmDeposit(@Body Object info);

    /**
     * 获取下单支付的配置信息
     */
    @POST("ou/payInfo/getPayConf")
    Observable<IMOkHttpResult<ImaRestrictionsBean>> getPayConfig(@Body Object object);

    /**
     * 大额交易下单
     */
    @POST("ou/trade/amount/submit/auth")
    Observable<IMOkHttpResult<CFDOrderRespBean>> submitAmountTrade(@Body Object object);

    /**
     * 交易下单
     */
    @POST("ou/trade/submit/auth")
    Observable<IMOkHttpResult<CFDOrderRespBean>> submitTrade(@Body Object object);

    /**
     * 充值通道列表
     */
    @POST("py/paytm/getPayChannelList")
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> getPayChannels(@Body Object object);

    /**
     * 获取充值通道
     */
    @POST("py/paytm/getPayChannel")
    Observable<IMOkHttpResult<ImaPayChannelBean>> getPayChannel(@Body Object object);

    /**
     * Paytm 印尼充值通道
     */
    @POST("py/paytm/getIndonesiaChannelList")
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> getIndonesiaChannels(@Body Object object);

    /**
     * Paytm 巴西充值通道
     */
    @POST("py/paytm/getBrazilChannelList")
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> getBrazilChannels(@Body Object object);

    /**
     * Paytm 尼日利亚充值通道
     */
    @POST("py/paytm/getNigeriaChannelList")
    Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> getNigeriaChannels(@Body Object object);

    /**
     * 转账银行通道
     */
    @POST("py/paytm/getPayTransferBank")
    Observable<IMOkHttpResult<ImaBankChannelModel>> getPayTransferBank(@Body Object object);

    /**
     * 订单详情
     */
    @POST("ou/order/details")
    Observable<IMOkHttpResult<ImaOrderDetailBean>> getOrderDetails(@Body Object object);

    /**
     * 批量平仓
     */
    @POST("ou/trade/batchClose/auth")
    Observable<IMOkHttpResult<PositionCloseResultBean>> batchClosePositions(@Body Object object);

    /**
     * 平仓
     */
    @POST("ou/trade/close/auth")
    Observable<IMOkHttpResult<PositionCloseResultBean>> closePosition(@Body Object object);

    /**
     * 大额交易平仓
     */
    @POST("ou/trade/amount/close/auth")
    Observable<IMOkHttpResult<PositionCloseResultBean>> closeAmountPosition(@Body Object object);

    /**
     * 当前持仓订单
     */
    @POST("ou/trade/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> getActiveTradeOrders(@Body Object object);

    /**
     * 大额交易当前持仓订单
     */
    @POST("ou/trade/amount/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> getAmountActiveTradeOrders(@Body Object object);

    /**
     * 查询充值订单状态
     */
    @POST("py/paytm/checkOrderStatus")
    Observable<IMOkHttpResult<List<ImaDepositOrderDetailBean>>> checkDepositOrderStatus(@Body Object object);

    /**
     * 重置模拟余额
     */
    @POST("ou/auth/simulation/balance/reset")
    Observable<IMOkHttpResult<ResetCoinsBean>> resetSimulationBalance(@Body Object object);

    /**
     * 獲取當前匯率
     */
    @POST("ou/common/exchange/rate/current")
    Observable<IMOkHttpResult<ExchangeRateBean>> getCurrentExchangeRate(@Body Object object);

    /**
     * 歷史匯率查詢
     */
    @POST("ou/common/exchange/rate/history")
    Observable<IMOkHttpResult<List<ExchangeRateBean>>> getExchangeRateHistory(@Body Object object);

    /**
     * 資產流水記錄
     */
    @POST("ou/auth/funds/change/list")
    Observable<IMOkHttpResult<List<ImaDepositOrderDetailBean>>> getFundsChanges(@Body Object object);

    /**
     * 更新订单时间状态
     */
    @POST("ou/order/update/orderTimeStatus")
    Observable<IMOkHttpResult> updateOrderTimeStatus(@Body Object object);

    /**
     * 模拟交易: 開倉
     */
    @POST("ou/simulation/trade/submit/auth")
    Observable<IMOkHttpResult<CFDOrderRespBean>> submitSimulationTrade(@Body Object object);

    /**
     * 模拟交易: 获取当前持仓订单
     */
    @POST("ou/simulation/trade/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> getSimulationActiveOrders(@Body Object object);

    /**
     * 模拟交易: 大额下单
     */
    @POST("ou/simulation/trade/amount/submit/auth")
    Observable<IMOkHttpResult<CFDOrderRespBean>> submitSimulationAmountTrade(@Body Object object);

    /**
     * 模拟交易: 大额当前持仓订单
     */
    @POST("ou/simulation/trade/amount/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> getSimulationAmountActiveOrders(@Body Object object);

    /**
     * 模拟交易: 大额平仓
     */
    @POST("ou/simulation/trade/amount/close/auth")
    Observable<IMOkHttpResult<PositionCloseResultBean>> closeSimulationAmountPosition(@Body Object object);

    /**
     * 模拟交易: 平仓
     */
    @POST("ou/simulation/trade/close/auth")
    Observable<IMOkHttpResult<PositionCloseResultBean>> closeSimulationPosition(@Body Object object);

    /**
     * 模拟交易: 批量平仓
     */
    @POST("ou/simulation/trade/batchClose/auth")
    Observable<IMOkHttpResult<PositionCloseResultBean>> batchCloseSimulationPositions(@Body Object object);

    /**
     * 模拟币订单详情
     */
    @POST("ou/auth/simulation/coins/order/detail")
    Observable<IMOkHttpResult<ImaCoinOrderDetailBean>> getCoinOrderDetail(@Body Object object);

    /**
     * 获取IFSC码列表
     */
    @POST("ou/ifsc/list")
    Observable<IMOkHttpResult<List<IFSCCodeBean>>> getIfscList(@Body Object bean);

    /**
     * 提现
     */
    @POST("ou/fundtrade/withdrawNew")
    Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> submitWithdrawNew(@Body Object object);

    /**
     * 获取巴西银行支行列表
     */
    @POST("ou/fundtrade/brazilBankBranchList")
    Observable<IMOkHttpResult<List<IFSCCodeBean>>> getBrazilBankBranches(@Body Object object);

    /**
     * 银行列表
     */
    @POST("ou/fundtrade/bankList")
    Observable<IMOkHttpResult<List<IFSCCodeBean>>> getIfscBankList(@Body Object object);

    /**
     * 提现试算
     */
    @POST("ou/fundtrade/withdraw/trial")
    Observable<IMOkHttpResult<ImaWithdrawalBean>> trialWithdraw(@Body Object object);

    /**
     * 获取收款账户信息
     */
    @POST("ou/payInfo/getAccount")
    Observable<IMOkHttpResult<ImaWithdrawalBankInfoBean>> getWithdrawalBankAccount(@Body Object bean);

    /**
     * 取消提现申请
     */
    @POST("ou/fundtrade/cancelWithdraw")
    Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> cancelWithdraw(@Body Object object);

    /**
     * 模拟币兑换
     */
    @POST("ou/activity/demo/coin/exchange/use")
    Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> useDemoCoinExchange(@Body Object object);

    /**
     * 提现配置
     */
    @POST("ou/fundtrade/withdraw/config")
    Observable<IMOkHttpResult<WithdrawConfigBean>> getWithdrawConfig(@Body Object object);

    /**
     * 模拟币兑换配置
     */
    @POST("ou/activity/demo/coin/exchange/config")
    Observable<IMOkHttpResult<RedeemDemoCoinListBean>> getDemoCoinExchangeConfig(@Body Object object);

    /**
     * 充值金额列表
     */
    @POST("ou/fundtrade/deposit/amountList")
    Observable<IMOkHttpResult<List<ImaAmountBean>>> getDepositAmountList(@Body Object object);

    /**
     * 获取金额列表
     */
    @POST("ou/fundtrade/deposit/amountListNew")
    Observable<IMOkHttpResult<ImaIndiaAmountModel>> getIndiaAmountListNew(@Body Object object);

    /**
     * 活动充值金额列表
     */
    @POST("ou/fundtrade/deposit/eventsAmountList")
    Observable<IMOkHttpResult<List<ImaAmountBean>>> getEventsAmountList(@Body Object object);

    /**
     * demo入金规则
     */
    @POST("ou/activity/demo/coin/deposit/rule")
    Observable<IMOkHttpResult<List<DepositDemoCoinBean>>> getDepositDemoCoinRules(@Body Object object);

    /**
     * 获取收银台弹窗信息
     */
    @POST("ou/tips/cashier")
    Observable<IMOkHttpResult<ImaDepositTips>> getCashierTips(@Body Object object);

    /**
     * 模拟币奖励配置
     */
    @POST("ou/activity/demo/coin/reward/config")
    Observable<IMOkHttpResult<List<ObtainDemoCoinBean>>> getObtainDemoCoinConfig(@Body Object object);
}
