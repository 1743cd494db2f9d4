/*
 * Implements GallaZoCall by handing every request to the gallaZoApi service held in the one
 * instance field, which every method reads. Most methods pass the opaque params object straight to
 * one service method, sometimes under a different name, and the two Mexico calls also pass pCode.
 * Eight methods instead read TradingModelManager.isModelB() at call time and use an alternative
 * endpoint when it returns true, otherwise the default one. No method inspects, copies or
 * validates params or the returned Observable, so any subscription, scheduling and error mapping
 * happens in the caller.
 */
package com.gallazo.plib.trade;

import com.gallazo.baselib.TradingModelManager;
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
import com.gallazo.netlib.okhttp.IMOkHttpManager;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * Thin adapter from GallaZoCall to the Retrofit service. Each method forwards its params
 * unchanged and returns the service's Observable as it is, so threading, retries and error
 * handling are left to the caller. Some methods choose between two endpoints by trading model; the
 * rest always call one endpoint.
 */
public class GallaZoImpl implements GallaZoCall {

    /**
     * Built once per instance from IMOkHttpManager's singleton, so that manager must be usable
     * before the first GallaZoImpl is constructed.
     */
    GallaZoApi gallaZoApi = IMOkHttpManager.getInstance().createService(GallaZoApi.class);

    /**
     * Shares the ImaDepositOrderDetailBean result type with withdraw and reqCoinUse.
     */
    @Override
    public Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> cancelWithdraw(Object params) {
        return gallaZoApi.cancelWithdraw(params);
    }

    @Override
    public Observable<IMOkHttpResult<CFDOrderRespBean>> cfdDownOrder(Object params) {
        // The model check runs on every call rather than once at construction, so if
        // TradingModelManager reports model B later, the next order goes to the other endpoint
        // without rebuilding this object.
        if (TradingModelManager.isModelB()) {
            // Model B sends the real CFD order to reqCfdAmountDownOrder; both branches return
            // CFDOrderRespBean, so the caller cannot tell from the type which endpoint answered.
            return gallaZoApi.reqCfdAmountDownOrder(params);
        }
        // Default endpoint, taken whenever isModelB() returns false.
        return gallaZoApi.reqCfdDownOrder(params);
    }

    @Override
    public Observable<IMOkHttpResult<CFDOrderRespBean>> cfdSimulationDownOrder(Object params) {
        // Same switch as cfdDownOrder but for the simulation order pair:
        // reqCfdSimulationAmountDownOrder under model B, reqCfdSimulationDownOrder otherwise.
        if (TradingModelManager.isModelB()) {
            return gallaZoApi.reqCfdSimulationAmountDownOrder(params);
        }
        return gallaZoApi.reqCfdSimulationDownOrder(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaFirstOrderBean>> checkFirstOrder(Object params) {
        return gallaZoApi.checkFirstOrder(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ImaDepositOrderDetailBean>>> depositCheckOrderStatus(Object params) {
        return gallaZoApi.depositCheckOrderStatus(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaBankChannelModel>> getBankTransferInfo(Object params) {
        return gallaZoApi.getBankTransferInfo(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> getCoinsTradeList(Object params) {
        // Model B reads the coin trade list from getCoinsTradeListNew; both endpoints are typed to
        // List<CoinsTradeRecordBean>, so list consumers work unchanged across models.
        if (TradingModelManager.isModelB()) {
            return gallaZoApi.getCoinsTradeListNew(params);
        }
        return gallaZoApi.getCoinsTradeList(params);
    }

    /**
     * The interface name differs from the service name here: getCurrentExchangeRate calls
     * reqCurrentExchangeRate, and getHistoryRate below calls reqHistoryRate, so search by the
     * service name when tracing a request.
     */
    @Override
    public Observable<IMOkHttpResult<ExchangeRateBean>> getCurrentExchangeRate(Object params) {
        return gallaZoApi.reqCurrentExchangeRate(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ExchangeRateBean>>> getHistoryRate(Object params) {
        return gallaZoApi.reqHistoryRate(params);
    }

    /**
     * getMarginRatio maps to the service's reqMarginRatio.
     */
    @Override
    public Observable<IMOkHttpResult<MarginRationBean>> getMarginRatio(Object params) {
        return gallaZoApi.reqMarginRatio(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> getRealCoinsTradeList(Object params) {
        // Real-account counterpart of getCoinsTradeList, with the same model B switch to
        // getRealCoinsTradeListNew.
        if (TradingModelManager.isModelB()) {
            return gallaZoApi.getRealCoinsTradeListNew(params);
        }
        return gallaZoApi.getRealCoinsTradeList(params);
    }

    /**
     * getRedeemRecords and the two reset-record queries below all yield List<GetCoinsRecordBean>,
     * one endpoint each with no model switch.
     */
    @Override
    public Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> getRedeemRecords(Object params) {
        return gallaZoApi.getRedeemRecords(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> getResetCoinsRecords(Object params) {
        return gallaZoApi.getResetCoinsRecords(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> getResetDemoCoinsRecords(Object params) {
        return gallaZoApi.getResetDemoCoinsRecords(params);
    }

    /**
     * The List<ChartBannerBean> result type is shared with reqOrderLotList.
     */
    @Override
    public Observable<IMOkHttpResult<List<ChartBannerBean>>> reqActiveList(Object params) {
        return gallaZoApi.reqActiveList(params);
    }

    /**
     * pCode is passed as its own argument next to params. GallaZoApi decides where it goes in the
     * request.
     */
    @Override
    public Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> reqBaseMexicoChannelList(String pCode, Object params) {
        return gallaZoApi.reqBaseMexicoBaseChannelList(pCode, params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ImaAmountBean>>> reqBrazilEventDepositAmountList(Object params) {
        return gallaZoApi.reqBrazilEventDepositAmountList(params);
    }

    /**
     * Unlike reqDepositChannel, which returns a list from reqBrzChannelList, this V2 call returns
     * a single ImaDepositActiveChannelBean.
     */
    @Override
    public Observable<IMOkHttpResult<ImaDepositActiveChannelBean>> reqBrzChannelListV2(Object params) {
        return gallaZoApi.reqBrzChannelListV2(params);
    }

    /**
     * Closing all real positions has no model switch, unlike reqCloseRealPosition below, so it
     * hits the same endpoint under model B.
     */
    @Override
    public Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseRealAllPosition(Object params) {
        return gallaZoApi.reqCloseRealAllPosition(params);
    }

    @Override
    public Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseRealPosition(Object params) {
        // Closing one real position uses reqCloseRealPositionNew under model B and
        // reqCloseRealPosition otherwise; both return PositionCloseResultBean.
        if (TradingModelManager.isModelB()) {
            return gallaZoApi.reqCloseRealPositionNew(params);
        }
        return gallaZoApi.reqCloseRealPosition(params);
    }

    /**
     * Same single endpoint for both models, as with reqCloseRealAllPosition.
     */
    @Override
    public Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseSimulationAllPosition(Object params) {
        return gallaZoApi.reqCloseSimulationAllPosition(params);
    }

    @Override
    public Observable<IMOkHttpResult<PositionCloseResultBean>> reqCloseSimulationPosition(Object params) {
        // Simulation counterpart of reqCloseRealPosition, switching to
        // reqCloseSimulationPositionNew under model B.
        if (TradingModelManager.isModelB()) {
            return gallaZoApi.reqCloseSimulationPositionNew(params);
        }
        return gallaZoApi.reqCloseSimulationPosition(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaCoinOrderDetailBean>> reqCoinOrderDetails(Object params) {
        return gallaZoApi.reqCoinOrderDetails(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> reqCoinUse(Object params) {
        return gallaZoApi.reqCoinUse(params);
    }

    /**
     * Shares ResetCoinsBean with resetActiveDemoCoins and resetCoins, so balance and countdown
     * data arrive in the same bean type as reset results.
     */
    @Override
    public Observable<IMOkHttpResult<ResetCoinsBean>> reqCoinsBalanceAndCountDown(Object params) {
        return gallaZoApi.reqCoinsBalanceAndCountDown(params);
    }

    @Override
    public Observable<IMOkHttpResult<DefaultCoinBean>> reqDemoDefaultCoin(Object params) {
        return gallaZoApi.reqDemoDefaultCoin(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ImaAmountBean>>> reqDepositAmountList(Object params) {
        return gallaZoApi.reqDepositAmountList(params);
    }

    /**
     * Like reqBaseMexicoChannelList, pCode is a separate argument; this maps to
     * depositBaseMexicoCreateOrder rather than depositCreateOrder, which takes params only.
     */
    @Override
    public Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> reqDepositBaseMexicoCreateOrderBean(String pCode, Object params) {
        return gallaZoApi.depositBaseMexicoCreateOrder(pCode, params);
    }

    /**
     * reqDepositChannel calls the service's reqBrzChannelList.
     */
    @Override
    public Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> reqDepositChannel(Object params) {
        return gallaZoApi.reqBrzChannelList(params);
    }

    /**
     * depositCheckAccount and depositCheckOrder, used by the next method, both return
     * ImaDepositCheckOrderBean.
     */
    @Override
    public Observable<IMOkHttpResult<ImaDepositCheckOrderBean>> reqDepositCheckAccount(Object params) {
        return gallaZoApi.depositCheckAccount(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaDepositCheckOrderBean>> reqDepositCheckOrderBean(Object params) {
        return gallaZoApi.depositCheckOrder(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> reqDepositCreateOrderBean(Object params) {
        return gallaZoApi.depositCreateOrder(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<DepositDemoCoinBean>>> reqDepositDemoCoinList(Object params) {
        return gallaZoApi.reqDepositDemoCoinList(params);
    }

    /**
     * Tips come from depositCreateOrderTips, the service method named after order creation.
     */
    @Override
    public Observable<IMOkHttpResult<ImaDepositTips>> reqDepositTips(Object params) {
        return gallaZoApi.depositCreateOrderTips(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaMobileBean>> reqInMobile(Object params) {
        return gallaZoApi.reqInMobile(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaIndiaAmountModel>> reqIndiaDepositAmountList(Object params) {
        return gallaZoApi.reqIndiaDepositAmountList(params);
    }

    /**
     * Maps to requestIndiaPayChannelList; the result has the same List<ImaDepositChannelBean> type
     * as the other payment method lists.
     */
    @Override
    public Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> reqIndiaPaymentMethodList(Object params) {
        return gallaZoApi.requestIndiaPayChannelList(params);
    }

    /**
     * reqOrderDetail calls the plural-named reqOrderDetails.
     */
    @Override
    public Observable<IMOkHttpResult<ImaOrderDetailBean>> reqOrderDetail(Object params) {
        return gallaZoApi.reqOrderDetails(params);
    }

    /**
     * reqOrderLotList calls reqOrderLotNewsList.
     */
    @Override
    public Observable<IMOkHttpResult<List<ChartBannerBean>>> reqOrderLotList(Object params) {
        return gallaZoApi.reqOrderLotNewsList(params);
    }

    /**
     * Returns the raw IMOkHttpResult type with no type argument, so the payload has no declared
     * type; rewardClaimCoins does the same.
     */
    @Override
    public Observable<IMOkHttpResult> reqOrderTimeStatus(Object params) {
        return gallaZoApi.reqOrderTimeStatus(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> reqRealOrdersInTransit(Object params) {
        // Open real orders come from reqRealOrdersInTransitNew under model B, otherwise from
        // reqRealOrdersInTransit; both yield List<ActiveTradeOrderBean>.
        if (TradingModelManager.isModelB()) {
            return gallaZoApi.reqRealOrdersInTransitNew(params);
        }
        return gallaZoApi.reqRealOrdersInTransit(params);
    }

    @Override
    public Observable<IMOkHttpResult<RedeemDemoCoinListBean>> reqRedeemList(Object params) {
        return gallaZoApi.reqRedeemList(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ObtainDemoCoinBean>>> reqRewardList(Object params) {
        return gallaZoApi.reqRewardList(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> reqSimulationOrdersInTransit(Object params) {
        // Simulation counterpart of reqRealOrdersInTransit with the same model B switch.
        if (TradingModelManager.isModelB()) {
            return gallaZoApi.reqSimulationOrdersInTransitNew(params);
        }
        return gallaZoApi.reqSimulationOrdersInTransit(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ImaDepositOrderDetailBean>>> reqTradeList(Object params) {
        return gallaZoApi.reqTradeList(params);
    }

    /**
     * reqTransactionRestrictions maps to reqRestrictions.
     */
    @Override
    public Observable<IMOkHttpResult<ImaRestrictionsBean>> reqTransactionRestrictions(Object params) {
        return gallaZoApi.reqRestrictions(params);
    }

    /**
     * Bank branch, bank name and IFSC lookups (requestIfscList below) all return
     * List<IFSCCodeBean>.
     */
    @Override
    public Observable<IMOkHttpResult<List<IFSCCodeBean>>> requestBankBranchList(Object params) {
        return gallaZoApi.requestBankBranchList(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<IFSCCodeBean>>> requestBankNameList(Object params) {
        return gallaZoApi.requestBankNameList(params);
    }

    /**
     * Bank and IFSC service fee requests both return ImaWithdrawalBean.
     */
    @Override
    public Observable<IMOkHttpResult<ImaWithdrawalBean>> requestBankServiceFee(Object params) {
        return gallaZoApi.requestBankServiceFee(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestBrazilEventPaymentMethodList(Object params) {
        return gallaZoApi.requestBrazilEventPaymentMethodList(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestDepositChannelList(Object params) {
        return gallaZoApi.requestDepositChannelList(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestEventPaymentMethodList(Object params) {
        return gallaZoApi.requestEventPaymentMethodList(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<IFSCCodeBean>>> requestIfscList(Object params) {
        return gallaZoApi.requestIfscList(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaWithdrawalBean>> requestIfscServiceFee(Object params) {
        return gallaZoApi.requestIfscServiceFee(params);
    }

    /**
     * The single-order detail calls for demo and real accounts use fixed endpoints with no model
     * switch, unlike the in-transit lists.
     */
    @Override
    public Observable<IMOkHttpResult<ActiveTradeOrderBean>> requestOrderDetailByDemoAccount(Object params) {
        return gallaZoApi.requestOrderDetailByDemoAccount(params);
    }

    @Override
    public Observable<IMOkHttpResult<ActiveTradeOrderBean>> requestOrderDetailByRealAccount(Object params) {
        return gallaZoApi.requestOrderDetailByRealAccount(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> requestOrderListByProductIdForDemoAccount(Object params) {
        return gallaZoApi.requestOrderListByProductIdForDemoAccount(params);
    }

    /**
     * The real-account variant calls requestOrderListByProductIdRealAccount, whose name lacks the
     * For used on the demo side.
     */
    @Override
    public Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> requestOrderListByProductIdForRealAccount(Object params) {
        return gallaZoApi.requestOrderListByProductIdRealAccount(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaPayChannelBean>> requestPayChannel(Object params) {
        return gallaZoApi.requestPayChannel(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> requestPaymentMethodList(Object params) {
        return gallaZoApi.requestPaymentMethodList(params);
    }

    @Override
    public Observable<IMOkHttpResult<WithdrawConfigBean>> requestPixTypeList(Object params) {
        return gallaZoApi.requestPixTypeList(params);
    }

    /**
     * requestWithdrawalMexicoType calls requestMexicoWithdrawalType; saveWithdrawBankMexicoInfo
     * below likewise calls saveWithdrawMexicoBankInfo, and both return
     * ImaWithdrawalBankMexioInfoBean.
     */
    @Override
    public Observable<IMOkHttpResult<ImaWithdrawalBankMexioInfoBean>> requestWithdrawalMexicoType(Object params) {
        return gallaZoApi.requestMexicoWithdrawalType(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaWithdrawalBankInfoBean>> requestWithdrawalType(Object params) {
        return gallaZoApi.requestWithdrawalType(params);
    }

    @Override
    public Observable<IMOkHttpResult<ResetCoinsBean>> resetActiveDemoCoins(Object params) {
        return gallaZoApi.resetActiveDemoCoins(params);
    }

    @Override
    public Observable<IMOkHttpResult<ResetCoinsBean>> resetCoins(Object params) {
        return gallaZoApi.resetCoins(params);
    }

    /**
     * Raw IMOkHttpResult, as in reqOrderTimeStatus.
     */
    @Override
    public Observable<IMOkHttpResult> rewardClaimCoins(Object params) {
        return gallaZoApi.rewardClaimCoins(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaWithdrawalBankInfoBean>> saveWithdrawBankInfo(Object params) {
        return gallaZoApi.saveWithdrawBankInfo(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaWithdrawalBankMexioInfoBean>> saveWithdrawBankMexicoInfo(Object params) {
        return gallaZoApi.saveWithdrawMexicoBankInfo(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaWithdrawalBrazilPixInfoBean>> saveWithdrawPixInfo(Object params) {
        return gallaZoApi.saveWithdrawPixInfo(params);
    }

    /**
     * The result is ImaUpdateOrderDetails, imported from beanlib.other rather than beanlib.trade
     * like the other beans.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUpdateOrderDetails>> sendLiveChatForChangePix(Object params) {
        return gallaZoApi.sendLiveChatForChangePix(params);
    }

    /**
     * Nigeria payment methods share the List<ImaDepositChannelBean> type with the other channel
     * and payment method lists.
     */
    @Override
    public Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> syncNigeriaPaymentMethodList(Object params) {
        return gallaZoApi.syncNigeriaPaymentMethodList(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> withdraw(Object params) {
        return gallaZoApi.withdraw(params);
    }
}
