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

/**
 * 交易、存取款、基础配置相关 API。
 */
public interface TradeApi {

    /**
     * Returns one ImaMobileBean, not a list like the Indonesia channel endpoints below. Every
     * endpoint here takes an untyped body and wraps its data in IMOkHttpResult, and the observers
     * in this package treat status 0 as success. claimDemoCoinReward and updateOrderTimeStatus
     * declare a raw IMOkHttpResult, so their data has no declared type. The path py/paytm/deposit
     * is also declared in DepositApi, there with fixed JSON headers. Both declarations return
     * ImaDepositOrderCreateBean.
     */
    @oc.o_2("py/paytm/indonesia/getDepositAccount")
    h9.d_2<IMOkHttpResult<ImaMobileBean>> getPaytmIndonesiaDepositAccount(@oc.a_2 Object info);

    /**
     * 获取印尼活动充值通道列表
     */
    @oc.o_2("ou/paytm/events/getIndonesiaChannelList")
    h9.d_2<IMOkHttpResult<List<ImaDepositChannelBean>>> getEventsIndonesiaChannels(@oc.a_2 Object info);

    /**
     * 查询是否首单充值
     */
    @oc.o_2("py/paytm/isfirst")
    h9.d_2<IMOkHttpResult<ImaFirstOrderBean>> checkPaytmFirstOrder(@oc.a_2 Object info);

    /**
     * 广播列表
     */
    @oc.o_2("ou/broadcast/list")
    h9.d_2<IMOkHttpResult<List<ChartBannerBean>>> getBroadcastBanners(@oc.a_2 Object object);

    /**
     * 模拟资产流水记录
     */
    @oc.o_2("ou/auth/funds/simulation/record/list")
    h9.d_2<IMOkHttpResult<List<CoinsTradeRecordBean>>> getSimulationFundsRecords(@oc.a_2 Object object);

    /**
     * 资产流水记录
     */
    @oc.o_2("ou/auth/funds/record/list")
    h9.d_2<IMOkHttpResult<List<CoinsTradeRecordBean>>> getFundsRecords(@oc.a_2 Object object);

    /**
     * 领取模拟币
     */
    @oc.o_2("ou/activity/demo/coin/reward/claim")
    h9.d_2<IMOkHttpResult> claimDemoCoinReward(@oc.a_2 Object object);

    /**
     * 重置模拟币
     */
    @oc.o_2("ou/auth/simulation/coins/reset")
    h9.d_2<IMOkHttpResult<ResetCoinsBean>> resetSimulationCoins(@oc.a_2 Object object);

    /**
     * 获取模拟币兑换记录
     */
    @oc.o_2("ou/auth/simulation/coins/order/list/redeem")
    h9.d_2<IMOkHttpResult<List<GetCoinsRecordBean>>> getRedeemCoinsRecords(@oc.a_2 Object object);

    /**
     * 大额资产流水记录
     */
    @oc.o_2("ou/auth/funds/amount/record/list")
    h9.d_2<IMOkHttpResult<List<CoinsTradeRecordBean>>> getAmountRecords(@oc.a_2 Object object);

    /**
     * 模拟余额重置记录
     */
    @oc.o_2("ou/auth/simulation/balance/reset/record")
    h9.d_2<IMOkHttpResult<List<GetCoinsRecordBean>>> getBalanceResetRecords(@oc.a_2 Object object);

    /**
     * 模拟大额资产流水记录
     */
    @oc.o_2("ou/auth/funds/amount/simulation/record/list")
    h9.d_2<IMOkHttpResult<List<CoinsTradeRecordBean>>> getSimulationAmountRecords(@oc.a_2 Object object);

    /**
     * 获取模拟币配置参数
     */
    @oc.o_2("ou/auth/simulation/coins/config")
    h9.d_2<IMOkHttpResult<DefaultCoinBean>> getSimulationCoinsConfig(@oc.a_2 Object object);

    /**
     * 模拟币账户余额
     */
    @oc.o_2("ou/auth/simulation/coins/balance")
    h9.d_2<IMOkHttpResult<ResetCoinsBean>> getSimulationCoinsBalance(@oc.a_2 Object object);


    /**
     * 保证金比例
     */
    @oc.o_2("ou/common/getMarginRatio")
    h9.d_2<IMOkHttpResult<MarginRationBean>> getMarginRatio(@oc.a_2 Object object);

    /**
     * Paytm 创建充值订单
     */
    @oc.o_2("py/paytm/deposit")
    h9.d_2<IMOkHttpResult<ImaDepositOrderCreateBean>> createPaytmDeposit(@oc.a_2 Object info);

    /**
     * 获取下单支付的配置信息
     */
    @oc.o_2("ou/payInfo/getPayConf")
    h9.d_2<IMOkHttpResult<ImaRestrictionsBean>> getPayConfig(@oc.a_2 Object object);

    /**
     * 大额交易下单
     */
    @oc.o_2("ou/trade/amount/submit/auth")
    h9.d_2<IMOkHttpResult<CFDOrderRespBean>> submitAmountTrade(@oc.a_2 Object object);

    /**
     * 交易下单
     */
    @oc.o_2("ou/trade/submit/auth")
    h9.d_2<IMOkHttpResult<CFDOrderRespBean>> submitTrade(@oc.a_2 Object object);

    /**
     * 充值通道列表
     */
    @oc.o_2("py/paytm/getPayChannelList")
    h9.d_2<IMOkHttpResult<List<ImaDepositChannelBean>>> getPayChannels(@oc.a_2 Object object);

    /**
     * 获取充值通道
     */
    @oc.o_2("py/paytm/getPayChannel")
    h9.d_2<IMOkHttpResult<ImaPayChannelBean>> getPayChannel(@oc.a_2 Object object);

    /**
     * Paytm 印尼充值通道
     */
    @oc.o_2("py/paytm/getIndonesiaChannelList")
    h9.d_2<IMOkHttpResult<List<ImaDepositChannelBean>>> getIndonesiaChannels(@oc.a_2 Object object);

    /**
     * Paytm 巴西充值通道
     */
    @oc.o_2("py/paytm/getBrazilChannelList")
    h9.d_2<IMOkHttpResult<List<ImaDepositChannelBean>>> getBrazilChannels(@oc.a_2 Object object);

    /**
     * Paytm 尼日利亚充值通道
     */
    @oc.o_2("py/paytm/getNigeriaChannelList")
    h9.d_2<IMOkHttpResult<List<ImaDepositChannelBean>>> getNigeriaChannels(@oc.a_2 Object object);

    /**
     * 转账银行通道
     */
    @oc.o_2("py/paytm/getPayTransferBank")
    h9.d_2<IMOkHttpResult<ImaBankChannelModel>> getPayTransferBank(@oc.a_2 Object object);

    /**
     * 订单详情
     */
    @oc.o_2("ou/order/details")
    h9.d_2<IMOkHttpResult<ImaOrderDetailBean>> getOrderDetails(@oc.a_2 Object object);

    /**
     * 批量平仓
     */
    @oc.o_2("ou/trade/batchClose/auth")
    h9.d_2<IMOkHttpResult<PositionCloseResultBean>> batchClosePositions(@oc.a_2 Object object);

    /**
     * 平仓
     */
    @oc.o_2("ou/trade/close/auth")
    h9.d_2<IMOkHttpResult<PositionCloseResultBean>> closePosition(@oc.a_2 Object object);

    /**
     * 大额交易平仓
     */
    @oc.o_2("ou/trade/amount/close/auth")
    h9.d_2<IMOkHttpResult<PositionCloseResultBean>> closeAmountPosition(@oc.a_2 Object object);

    /**
     * 当前持仓订单
     */
    @oc.o_2("ou/trade/unliquidated/list/auth")
    h9.d_2<IMOkHttpResult<List<ActiveTradeOrderBean>>> getActiveTradeOrders(@oc.a_2 Object object);

    /**
     * 大额交易当前持仓订单
     */
    @oc.o_2("ou/trade/amount/unliquidated/list/auth")
    h9.d_2<IMOkHttpResult<List<ActiveTradeOrderBean>>> getAmountActiveTradeOrders(@oc.a_2 Object object);

    /**
     * 查询充值订单状态
     */
    @oc.o_2("py/paytm/checkOrderStatus")
    h9.d_2<IMOkHttpResult<List<ImaDepositOrderDetailBean>>> checkDepositOrderStatus(@oc.a_2 Object object);

    /**
     * 重置模拟余额
     */
    @oc.o_2("ou/auth/simulation/balance/reset")
    h9.d_2<IMOkHttpResult<ResetCoinsBean>> resetSimulationBalance(@oc.a_2 Object object);

    /**
     * 獲取當前匯率
     */
    @oc.o_2("ou/common/exchange/rate/current")
    h9.d_2<IMOkHttpResult<ExchangeRateBean>> getCurrentExchangeRate(@oc.a_2 Object object);

    /**
     * 歷史匯率查詢
     */
    @oc.o_2("ou/common/exchange/rate/history")
    h9.d_2<IMOkHttpResult<List<ExchangeRateBean>>> getExchangeRateHistory(@oc.a_2 Object object);

    /**
     * 資產流水記錄
     */
    @oc.o_2("ou/auth/funds/change/list")
    h9.d_2<IMOkHttpResult<List<ImaDepositOrderDetailBean>>> getFundsChanges(@oc.a_2 Object object);

    /**
     * 更新订单时间状态
     */
    @oc.o_2("ou/order/update/orderTimeStatus")
    h9.d_2<IMOkHttpResult> updateOrderTimeStatus(@oc.a_2 Object object);

    /**
     * 模拟交易: 開倉
     */
    @oc.o_2("ou/simulation/trade/submit/auth")
    h9.d_2<IMOkHttpResult<CFDOrderRespBean>> submitSimulationTrade(@oc.a_2 Object object);

    /**
     * 模拟交易: 获取当前持仓订单
     */
    @oc.o_2("ou/simulation/trade/unliquidated/list/auth")
    h9.d_2<IMOkHttpResult<List<ActiveTradeOrderBean>>> getSimulationActiveOrders(@oc.a_2 Object object);

    /**
     * 模拟交易: 大额下单
     */
    @oc.o_2("ou/simulation/trade/amount/submit/auth")
    h9.d_2<IMOkHttpResult<CFDOrderRespBean>> submitSimulationAmountTrade(@oc.a_2 Object object);

    /**
     * 模拟交易: 大额当前持仓订单
     */
    @oc.o_2("ou/simulation/trade/amount/unliquidated/list/auth")
    h9.d_2<IMOkHttpResult<List<ActiveTradeOrderBean>>> getSimulationAmountActiveOrders(@oc.a_2 Object object);

    /**
     * 模拟交易: 大额平仓
     */
    @oc.o_2("ou/simulation/trade/amount/close/auth")
    h9.d_2<IMOkHttpResult<PositionCloseResultBean>> closeSimulationAmountPosition(@oc.a_2 Object object);

    /**
     * 模拟交易: 平仓
     */
    @oc.o_2("ou/simulation/trade/close/auth")
    h9.d_2<IMOkHttpResult<PositionCloseResultBean>> closeSimulationPosition(@oc.a_2 Object object);

    /**
     * 模拟交易: 批量平仓
     */
    @oc.o_2("ou/simulation/trade/batchClose/auth")
    h9.d_2<IMOkHttpResult<PositionCloseResultBean>> batchCloseSimulationPositions(@oc.a_2 Object object);

    /**
     * 模拟币订单详情
     */
    @oc.o_2("ou/auth/simulation/coins/order/detail")
    h9.d_2<IMOkHttpResult<ImaCoinOrderDetailBean>> getCoinOrderDetail(@oc.a_2 Object object);

    /**
     * 获取IFSC码列表
     */
    @oc.o_2("ou/ifsc/list")
    h9.d_2<IMOkHttpResult<List<IFSCCodeBean>>> getIfscList(@oc.a_2 Object bean);

    /**
     * 提现
     */
    @oc.o_2("ou/fundtrade/withdrawNew")
    h9.d_2<IMOkHttpResult<ImaDepositOrderDetailBean>> submitWithdrawNew(@oc.a_2 Object object);

    /**
     * 获取巴西银行支行列表
     */
    @oc.o_2("ou/fundtrade/brazilBankBranchList")
    h9.d_2<IMOkHttpResult<List<IFSCCodeBean>>> getBrazilBankBranches(@oc.a_2 Object object);

    /**
     * 银行列表
     */
    @oc.o_2("ou/fundtrade/bankList")
    h9.d_2<IMOkHttpResult<List<IFSCCodeBean>>> getIfscBankList(@oc.a_2 Object object);

    /**
     * 提现试算
     */
    @oc.o_2("ou/fundtrade/withdraw/trial")
    h9.d_2<IMOkHttpResult<ImaWithdrawalBean>> trialWithdraw(@oc.a_2 Object object);

    /**
     * 获取收款账户信息
     */
    @oc.o_2("ou/payInfo/getAccount")
    h9.d_2<IMOkHttpResult<ImaWithdrawalBankInfoBean>> getWithdrawalBankAccount(@oc.a_2 Object bean);

    /**
     * 取消提现申请
     */
    @oc.o_2("ou/fundtrade/cancelWithdraw")
    h9.d_2<IMOkHttpResult<ImaDepositOrderDetailBean>> cancelWithdraw(@oc.a_2 Object object);

    /**
     * 模拟币兑换
     */
    @oc.o_2("ou/activity/demo/coin/exchange/use")
    h9.d_2<IMOkHttpResult<ImaDepositOrderDetailBean>> useDemoCoinExchange(@oc.a_2 Object object);

    /**
     * 提现配置
     */
    @oc.o_2("ou/fundtrade/withdraw/config")
    h9.d_2<IMOkHttpResult<WithdrawConfigBean>> getWithdrawConfig(@oc.a_2 Object object);

    /**
     * 模拟币兑换配置
     */
    @oc.o_2("ou/activity/demo/coin/exchange/config")
    h9.d_2<IMOkHttpResult<RedeemDemoCoinListBean>> getDemoCoinExchangeConfig(@oc.a_2 Object object);

    /**
     * 充值金额列表
     */
    @oc.o_2("ou/fundtrade/deposit/amountList")
    h9.d_2<IMOkHttpResult<List<ImaAmountBean>>> getDepositAmountList(@oc.a_2 Object object);

    /**
     * 获取金额列表
     */
    @oc.o_2("ou/fundtrade/deposit/amountListNew")
    h9.d_2<IMOkHttpResult<ImaIndiaAmountModel>> getIndiaAmountListNew(@oc.a_2 Object object);

    /**
     * 活动充值金额列表
     */
    @oc.o_2("ou/fundtrade/deposit/eventsAmountList")
    h9.d_2<IMOkHttpResult<List<ImaAmountBean>>> getEventsAmountList(@oc.a_2 Object object);

    /**
     * demo入金规则
     */
    @oc.o_2("ou/activity/demo/coin/deposit/rule")
    h9.d_2<IMOkHttpResult<List<DepositDemoCoinBean>>> getDepositDemoCoinRules(@oc.a_2 Object object);

    /**
     * 获取收银台弹窗信息
     */
    @oc.o_2("ou/tips/cashier")
    h9.d_2<IMOkHttpResult<ImaDepositTips>> getCashierTips(@oc.a_2 Object object);

    /**
     * 模拟币奖励配置
     */
    @oc.o_2("ou/activity/demo/coin/reward/config")
    h9.d_2<IMOkHttpResult<List<ObtainDemoCoinBean>>> getObtainDemoCoinConfig(@oc.a_2 Object object);
}
