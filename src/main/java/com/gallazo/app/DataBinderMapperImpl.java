package com.gallazo.app;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.AccountInfoHeadLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityAccountChangePwdLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityAccountLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityAtmGallaZoListBindingImpl;
import com.gallazo.app.databinding.ActivityAtmTradeHistoryLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityChangeWithdrawBankAccountDetailBindingImpl;
import com.gallazo.app.databinding.ActivityChangeWithdrawBankInfoForInniBindingImpl;
import com.gallazo.app.databinding.ActivityChangeWithdrawBankInfoForMexicoBindingImpl;
import com.gallazo.app.databinding.ActivityDepositCommonLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityDepositInputAmountBindingImpl;
import com.gallazo.app.databinding.ActivityDepositSelectChannelBindingImpl;
import com.gallazo.app.databinding.ActivityEditAlertLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityGallaZoListBindingImpl;
import com.gallazo.app.databinding.ActivityImaDepositIndonesiaSelectChannelBindingImpl;
import com.gallazo.app.databinding.ActivityImaDepositInfoBindingImpl;
import com.gallazo.app.databinding.ActivityImaDepositMexicoSpeiLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityImaDepositPixBindingImpl;
import com.gallazo.app.databinding.ActivityImaMexicoDepositLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityImaMsgListBindingImpl;
import com.gallazo.app.databinding.ActivityImaNewDepositIndonesiaBindingImpl;
import com.gallazo.app.databinding.ActivityImaNewDepositWithPaymentBindingImpl;
import com.gallazo.app.databinding.ActivityImaWithdrawMexicoLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityLandGuideLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityMainBindingImpl;
import com.gallazo.app.databinding.ActivityMexCompleteFullNameAndCpfBindingImpl;
import com.gallazo.app.databinding.ActivityNewDepositMexicoSpeiLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityNewDepositPixBindingImpl;
import com.gallazo.app.databinding.ActivityNewMainLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityNewsLayoutBindingImpl;
import com.gallazo.app.databinding.ActivityOnlineSupportLiveChatBindingImpl;
import com.gallazo.app.databinding.ActivityOtpCodeLayoutBindingImpl;
import com.gallazo.app.databinding.AdapterImaRulesWeekItemBindingImpl;
import com.gallazo.app.databinding.AtmFragmentNewPositionsHistoryLayoutBindingImpl;
import com.gallazo.app.databinding.AtmHistoryOrderEmptyLayoutBindingImpl;
import com.gallazo.app.databinding.AtmOrderActiveEmptyLayoutBindingImpl;
import com.gallazo.app.databinding.BackBlackHeadLayoutBindingImpl;
import com.gallazo.app.databinding.BackWhiteDepositHeadLayoutBindingImpl;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBindingImpl;
import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBindingImpl;
import com.gallazo.app.databinding.DialogChangeCurrencySymbolBindingImpl;
import com.gallazo.app.databinding.DialogChangePersonalDataBindingImpl;
import com.gallazo.app.databinding.DialogFavLayoutBindingImpl;
import com.gallazo.app.databinding.DialogFeedbackEditLayoutBindingImpl;
import com.gallazo.app.databinding.DialogImaUserEventBindingImpl;
import com.gallazo.app.databinding.DialogOrderInterceptLayoutBindingImpl;
import com.gallazo.app.databinding.DialogTimeChooseBindingImpl;
import com.gallazo.app.databinding.DialogTimeChooseBindingLandImpl;
import com.gallazo.app.databinding.DownOrderInterceptLayoutBindingImpl;
import com.gallazo.app.databinding.DownOrderInterceptLayoutBindingLandImpl;
import com.gallazo.app.databinding.FragmentAllBindingImpl;
import com.gallazo.app.databinding.FragmentAtmDemoGetCoinsRecordLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentAtmDepositListBindingImpl;
import com.gallazo.app.databinding.FragmentAtmFullFundsLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentAtmFundsTradeRecordLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentAtmNewPositionsHistoryLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentAtmOrderActiveLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentAtmOrderHistoryLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentAtmPositionsLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentAtmTradeHistoryChildLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentAtmWithdrawListBindingImpl;
import com.gallazo.app.databinding.FragmentFullNewPositionsLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentFundsTradeRecordLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentGuideStepEightBindingImpl;
import com.gallazo.app.databinding.FragmentGuideStepFiveBindingImpl;
import com.gallazo.app.databinding.FragmentGuideStepFourBindingImpl;
import com.gallazo.app.databinding.FragmentGuideStepNineBindingImpl;
import com.gallazo.app.databinding.FragmentGuideStepOneBindingImpl;
import com.gallazo.app.databinding.FragmentGuideStepSevenBindingImpl;
import com.gallazo.app.databinding.FragmentGuideStepSixBindingImpl;
import com.gallazo.app.databinding.FragmentGuideStepThreeBindingImpl;
import com.gallazo.app.databinding.FragmentGuideStepTwoBindingImpl;
import com.gallazo.app.databinding.FragmentHistoryListLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentMarketLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentMarketLayoutNewBindingImpl;
import com.gallazo.app.databinding.FragmentMeLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentOrderActiveLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentOrderHistoryLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentPositionsLayoutBindingImpl;
import com.gallazo.app.databinding.FragmentTradeReconnectStubBindingImpl;
import com.gallazo.app.databinding.FragmentTradeReconnectStubBindingLandImpl;
import com.gallazo.app.databinding.FragmentWithdrawListBindingImpl;
import com.gallazo.app.databinding.LayoutDepositAmountListViewBindingImpl;
import com.gallazo.app.databinding.LayoutDepositCheckingActivityBindingImpl;
import com.gallazo.app.databinding.LayoutDepositPaymentMethodViewBindingImpl;
import com.gallazo.app.databinding.LayoutDepositWithOrcNewBindingImpl;
import com.gallazo.app.databinding.LayoutErrorBindingImpl;
import com.gallazo.app.databinding.LayoutErrorRetryBindingImpl;
import com.gallazo.app.databinding.LayoutFrequencySettingBindingImpl;
import com.gallazo.app.databinding.LayoutProductAlertPriceBindingImpl;
import com.gallazo.app.databinding.LayoutProductClosedBindingImpl;
import com.gallazo.app.databinding.LayoutProductCountDownTimeViewBindingImpl;
import com.gallazo.app.databinding.LayoutProductDetailsBindingImpl;
import com.gallazo.app.databinding.LayoutProductMarketMonitorBindingImpl;
import com.gallazo.app.databinding.LayoutWithdrawInniNewViewBindingImpl;
import com.gallazo.app.databinding.LayoutWithdrawNewViewBindingImpl;
import com.gallazo.app.databinding.LayoutWithdrawalFaqBindingImpl;
import com.gallazo.app.databinding.MoreLayoutBindingImpl;
import com.gallazo.app.databinding.ProductFavItemLayoutBindingImpl;
import com.gallazo.app.databinding.ProductItemLayoutBindingImpl;
import com.gallazo.app.databinding.RightDealsChildLayoutBindingImpl;
import com.gallazo.app.databinding.RightDealsLayoutBindingImpl;
import com.gallazo.app.databinding.ViewBackBarLayoutBindingImpl;
import com.gallazo.app.databinding.ViewBroadcastActiveLayoutBindingImpl;
import com.gallazo.app.databinding.ViewBroadcastWithdrawLayoutBindingImpl;
import com.gallazo.app.databinding.ViewImaRulesTradeBindingImpl;
import com.gallazo.app.databinding.ViewPixVedioErrorBindingImpl;
import com.gallazo.app.databinding.ViewUserEventDepositTopLayoutBindingImpl;
import com.gallazo.app.databinding.WithDrawBrazilBankViewBindingImpl;
import com.gallazo.app.databinding.WithDrawIndiaBankViewBindingImpl;
import com.gallazo.app.databinding.WithDrawInniBankViewBindingImpl;
import com.gallazo.app.databinding.WithDrawNigeriaBankViewBindingImpl;

import java.util.HashMap;

/**
 * Maps the layouts the com.gallazo.app.databinding classes stand for to those classes (written by the
 * data binding compiler in a normal build). Layouts of the other binding set are left to its mapper:
 * for them every method answers null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Root tag ("layout/name_0", "layout-land/name_0") to layout id. */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
    /** Layout id to layout name, for the layouts this mapper owns. */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

    static {
        LAYOUT_IDS.put("layout/account_info_head_layout_0", R.layout.account_info_head_layout);
        LAYOUT_IDS.put("layout/activity_account_change_pwd_layout_0", R.layout.activity_account_change_pwd_layout);
        LAYOUT_IDS.put("layout/activity_account_layout_0", R.layout.activity_account_layout);
        LAYOUT_IDS.put("layout/activity_atm_galla_zo_list_0", R.layout.activity_atm_galla_zo_list);
        LAYOUT_IDS.put("layout/activity_atm_trade_history_layout_0", R.layout.activity_atm_trade_history_layout);
        LAYOUT_IDS.put("layout/activity_change_withdraw_bank_account_detail_0", R.layout.activity_change_withdraw_bank_account_detail);
        LAYOUT_IDS.put("layout/activity_change_withdraw_bank_info_for_inni_0", R.layout.activity_change_withdraw_bank_info_for_inni);
        LAYOUT_IDS.put("layout/activity_change_withdraw_bank_info_for_mexico_0", R.layout.activity_change_withdraw_bank_info_for_mexico);
        LAYOUT_IDS.put("layout/activity_deposit_common_layout_0", R.layout.activity_deposit_common_layout);
        LAYOUT_IDS.put("layout/activity_deposit_input_amount_0", R.layout.activity_deposit_input_amount);
        LAYOUT_IDS.put("layout/activity_deposit_select_channel_0", R.layout.activity_deposit_select_channel);
        LAYOUT_IDS.put("layout/activity_edit_alert_layout_0", R.layout.activity_edit_alert_layout);
        LAYOUT_IDS.put("layout/activity_galla_zo_list_0", R.layout.activity_galla_zo_list);
        LAYOUT_IDS.put("layout/activity_ima_deposit_indonesia_select_channel_0", R.layout.activity_ima_deposit_indonesia_select_channel);
        LAYOUT_IDS.put("layout/activity_ima_deposit_info_0", R.layout.activity_ima_deposit_info);
        LAYOUT_IDS.put("layout/activity_ima_deposit_mexico_spei_layout_0", R.layout.activity_ima_deposit_mexico_spei_layout);
        LAYOUT_IDS.put("layout/activity_ima_deposit_pix_0", R.layout.activity_ima_deposit_pix);
        LAYOUT_IDS.put("layout/activity_ima_mexico_deposit_layout_0", R.layout.activity_ima_mexico_deposit_layout);
        LAYOUT_IDS.put("layout/activity_ima_msg_list_0", R.layout.activity_ima_msg_list);
        LAYOUT_IDS.put("layout/activity_ima_new_deposit_indonesia_0", R.layout.activity_ima_new_deposit_indonesia);
        LAYOUT_IDS.put("layout/activity_ima_new_deposit_with_payment_0", R.layout.activity_ima_new_deposit_with_payment);
        LAYOUT_IDS.put("layout/activity_ima_withdraw_mexico_layout_0", R.layout.activity_ima_withdraw_mexico_layout);
        LAYOUT_IDS.put("layout/activity_land_guide_layout_0", R.layout.activity_land_guide_layout);
        LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_IDS.put("layout/activity_mex_complete_full_name_and_cpf_0", R.layout.activity_mex_complete_full_name_and_cpf);
        LAYOUT_IDS.put("layout/activity_new_deposit_mexico_spei_layout_0", R.layout.activity_new_deposit_mexico_spei_layout);
        LAYOUT_IDS.put("layout/activity_new_deposit_pix_0", R.layout.activity_new_deposit_pix);
        LAYOUT_IDS.put("layout/activity_new_main_layout_0", R.layout.activity_new_main_layout);
        LAYOUT_IDS.put("layout/activity_news_layout_0", R.layout.activity_news_layout);
        LAYOUT_IDS.put("layout/activity_online_support_live_chat_0", R.layout.activity_online_support_live_chat);
        LAYOUT_IDS.put("layout/activity_otp_code_layout_0", R.layout.activity_otp_code_layout);
        LAYOUT_IDS.put("layout/adapter_ima_rules_week_item_0", R.layout.adapter_ima_rules_week_item);
        LAYOUT_IDS.put("layout/atm_fragment_new_positions_history_layout_0", R.layout.atm_fragment_new_positions_history_layout);
        LAYOUT_IDS.put("layout/atm_history_order_empty_layout_0", R.layout.atm_history_order_empty_layout);
        LAYOUT_IDS.put("layout/atm_order_active_empty_layout_0", R.layout.atm_order_active_empty_layout);
        LAYOUT_IDS.put("layout/back_black_head_layout_0", R.layout.back_black_head_layout);
        LAYOUT_IDS.put("layout/back_white_deposit_head_layout_0", R.layout.back_white_deposit_head_layout);
        LAYOUT_IDS.put("layout/back_white_head_layout_0", R.layout.back_white_head_layout);
        LAYOUT_IDS.put("layout/back_white_head_web_layout_0", R.layout.back_white_head_web_layout);
        LAYOUT_IDS.put("layout/dialog_change_currency_symbol_0", R.layout.dialog_change_currency_symbol);
        LAYOUT_IDS.put("layout/dialog_change_personal_data_0", R.layout.dialog_change_personal_data);
        LAYOUT_IDS.put("layout/dialog_fav_layout_0", R.layout.dialog_fav_layout);
        LAYOUT_IDS.put("layout/dialog_feedback_edit_layout_0", R.layout.dialog_feedback_edit_layout);
        LAYOUT_IDS.put("layout/dialog_ima_user_event_0", R.layout.dialog_ima_user_event);
        LAYOUT_IDS.put("layout/dialog_order_intercept_layout_0", R.layout.dialog_order_intercept_layout);
        LAYOUT_IDS.put("layout/dialog_time_choose_0", R.layout.dialog_time_choose);
        LAYOUT_IDS.put("layout-land/dialog_time_choose_0", R.layout.dialog_time_choose);
        LAYOUT_IDS.put("layout/down_order_intercept_layout_0", R.layout.down_order_intercept_layout);
        LAYOUT_IDS.put("layout-land/down_order_intercept_layout_0", R.layout.down_order_intercept_layout);
        LAYOUT_IDS.put("layout/fragment_all_0", R.layout.fragment_all);
        LAYOUT_IDS.put("layout/fragment_atm_demo_get_coins_record_layout_0", R.layout.fragment_atm_demo_get_coins_record_layout);
        LAYOUT_IDS.put("layout/fragment_atm_deposit_list_0", R.layout.fragment_atm_deposit_list);
        LAYOUT_IDS.put("layout/fragment_atm_full_funds_layout_0", R.layout.fragment_atm_full_funds_layout);
        LAYOUT_IDS.put("layout/fragment_atm_funds_trade_record_layout_0", R.layout.fragment_atm_funds_trade_record_layout);
        LAYOUT_IDS.put("layout/fragment_atm_new_positions_history_layout_0", R.layout.fragment_atm_new_positions_history_layout);
        LAYOUT_IDS.put("layout/fragment_atm_order_active_layout_0", R.layout.fragment_atm_order_active_layout);
        LAYOUT_IDS.put("layout/fragment_atm_order_history_layout_0", R.layout.fragment_atm_order_history_layout);
        LAYOUT_IDS.put("layout/fragment_atm_positions_layout_0", R.layout.fragment_atm_positions_layout);
        LAYOUT_IDS.put("layout/fragment_atm_trade_history_child_layout_0", R.layout.fragment_atm_trade_history_child_layout);
        LAYOUT_IDS.put("layout/fragment_atm_withdraw_list_0", R.layout.fragment_atm_withdraw_list);
        LAYOUT_IDS.put("layout/fragment_full_new_positions_layout_0", R.layout.fragment_full_new_positions_layout);
        LAYOUT_IDS.put("layout/fragment_funds_trade_record_layout_0", R.layout.fragment_funds_trade_record_layout);
        LAYOUT_IDS.put("layout/fragment_guide_step_eight_0", R.layout.fragment_guide_step_eight);
        LAYOUT_IDS.put("layout/fragment_guide_step_five_0", R.layout.fragment_guide_step_five);
        LAYOUT_IDS.put("layout/fragment_guide_step_four_0", R.layout.fragment_guide_step_four);
        LAYOUT_IDS.put("layout/fragment_guide_step_nine_0", R.layout.fragment_guide_step_nine);
        LAYOUT_IDS.put("layout/fragment_guide_step_one_0", R.layout.fragment_guide_step_one);
        LAYOUT_IDS.put("layout/fragment_guide_step_seven_0", R.layout.fragment_guide_step_seven);
        LAYOUT_IDS.put("layout/fragment_guide_step_six_0", R.layout.fragment_guide_step_six);
        LAYOUT_IDS.put("layout/fragment_guide_step_three_0", R.layout.fragment_guide_step_three);
        LAYOUT_IDS.put("layout/fragment_guide_step_two_0", R.layout.fragment_guide_step_two);
        LAYOUT_IDS.put("layout/fragment_history_list_layout_0", R.layout.fragment_history_list_layout);
        LAYOUT_IDS.put("layout/fragment_market_layout_0", R.layout.fragment_market_layout);
        LAYOUT_IDS.put("layout/fragment_market_layout_new_0", R.layout.fragment_market_layout_new);
        LAYOUT_IDS.put("layout/fragment_me_layout_0", R.layout.fragment_me_layout);
        LAYOUT_IDS.put("layout/fragment_order_active_layout_0", R.layout.fragment_order_active_layout);
        LAYOUT_IDS.put("layout/fragment_order_history_layout_0", R.layout.fragment_order_history_layout);
        LAYOUT_IDS.put("layout/fragment_positions_layout_0", R.layout.fragment_positions_layout);
        LAYOUT_IDS.put("layout/fragment_trade_reconnect_stub_0", R.layout.fragment_trade_reconnect_stub);
        LAYOUT_IDS.put("layout-land/fragment_trade_reconnect_stub_0", R.layout.fragment_trade_reconnect_stub);
        LAYOUT_IDS.put("layout/fragment_withdraw_list_0", R.layout.fragment_withdraw_list);
        LAYOUT_IDS.put("layout/layout_deposit_amount_list_view_0", R.layout.layout_deposit_amount_list_view);
        LAYOUT_IDS.put("layout/layout_deposit_checking_activity_0", R.layout.layout_deposit_checking_activity);
        LAYOUT_IDS.put("layout/layout_deposit_payment_method_view_0", R.layout.layout_deposit_payment_method_view);
        LAYOUT_IDS.put("layout/layout_deposit_with_orc_new_0", R.layout.layout_deposit_with_orc_new);
        LAYOUT_IDS.put("layout/layout_error_0", R.layout.layout_error);
        LAYOUT_IDS.put("layout/layout_error_retry_0", R.layout.layout_error_retry);
        LAYOUT_IDS.put("layout/layout_frequency_setting_0", R.layout.layout_frequency_setting);
        LAYOUT_IDS.put("layout/layout_product_alert_price_0", R.layout.layout_product_alert_price);
        LAYOUT_IDS.put("layout/layout_product_closed_0", R.layout.layout_product_closed);
        LAYOUT_IDS.put("layout/layout_product_count_down_time_view_0", R.layout.layout_product_count_down_time_view);
        LAYOUT_IDS.put("layout/layout_product_details_0", R.layout.layout_product_details);
        LAYOUT_IDS.put("layout/layout_product_market_monitor_0", R.layout.layout_product_market_monitor);
        LAYOUT_IDS.put("layout/layout_withdraw_inni_new_view_0", R.layout.layout_withdraw_inni_new_view);
        LAYOUT_IDS.put("layout/layout_withdraw_new_view_0", R.layout.layout_withdraw_new_view);
        LAYOUT_IDS.put("layout/layout_withdrawal_faq_0", R.layout.layout_withdrawal_faq);
        LAYOUT_IDS.put("layout/more_layout_0", R.layout.more_layout);
        LAYOUT_IDS.put("layout/product_fav_item_layout_0", R.layout.product_fav_item_layout);
        LAYOUT_IDS.put("layout/product_item_layout_0", R.layout.product_item_layout);
        LAYOUT_IDS.put("layout/right_deals_child_layout_0", R.layout.right_deals_child_layout);
        LAYOUT_IDS.put("layout/right_deals_layout_0", R.layout.right_deals_layout);
        LAYOUT_IDS.put("layout/view_back_bar_layout_0", R.layout.view_back_bar_layout);
        LAYOUT_IDS.put("layout/view_broadcast_active_layout_0", R.layout.view_broadcast_active_layout);
        LAYOUT_IDS.put("layout/view_broadcast_withdraw_layout_0", R.layout.view_broadcast_withdraw_layout);
        LAYOUT_IDS.put("layout/view_ima_rules_trade_0", R.layout.view_ima_rules_trade);
        LAYOUT_IDS.put("layout/view_pix_vedio_error_0", R.layout.view_pix_vedio_error);
        LAYOUT_IDS.put("layout/view_user_event_deposit_top_layout_0", R.layout.view_user_event_deposit_top_layout);
        LAYOUT_IDS.put("layout/with_draw_brazil_bank_view_0", R.layout.with_draw_brazil_bank_view);
        LAYOUT_IDS.put("layout/with_draw_india_bank_view_0", R.layout.with_draw_india_bank_view);
        LAYOUT_IDS.put("layout/with_draw_inni_bank_view_0", R.layout.with_draw_inni_bank_view);
        LAYOUT_IDS.put("layout/with_draw_nigeria_bank_view_0", R.layout.with_draw_nigeria_bank_view);
        for (java.util.Map.Entry<String, Integer> entry : LAYOUT_IDS.entrySet()) {
            String tag = entry.getKey();
            LAYOUT_NAMES.put(entry.getValue(), tag.substring(tag.indexOf('/') + 1, tag.length() - 2));
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = LAYOUT_NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!tag.equals("layout/" + name + "_0") && !tag.equals("layout-land/" + name + "_0")) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch ((String) tag) {
            case "layout/account_info_head_layout_0":
                return new AccountInfoHeadLayoutBindingImpl(component, view);
            case "layout/activity_account_change_pwd_layout_0":
                return new ActivityAccountChangePwdLayoutBindingImpl(component, view);
            case "layout/activity_account_layout_0":
                return new ActivityAccountLayoutBindingImpl(component, view);
            case "layout/activity_atm_galla_zo_list_0":
                return new ActivityAtmGallaZoListBindingImpl(component, view);
            case "layout/activity_atm_trade_history_layout_0":
                return new ActivityAtmTradeHistoryLayoutBindingImpl(component, view);
            case "layout/activity_change_withdraw_bank_account_detail_0":
                return new ActivityChangeWithdrawBankAccountDetailBindingImpl(component, view);
            case "layout/activity_change_withdraw_bank_info_for_inni_0":
                return new ActivityChangeWithdrawBankInfoForInniBindingImpl(component, view);
            case "layout/activity_change_withdraw_bank_info_for_mexico_0":
                return new ActivityChangeWithdrawBankInfoForMexicoBindingImpl(component, view);
            case "layout/activity_deposit_common_layout_0":
                return new ActivityDepositCommonLayoutBindingImpl(component, view);
            case "layout/activity_deposit_input_amount_0":
                return new ActivityDepositInputAmountBindingImpl(component, view);
            case "layout/activity_deposit_select_channel_0":
                return new ActivityDepositSelectChannelBindingImpl(component, view);
            case "layout/activity_edit_alert_layout_0":
                return new ActivityEditAlertLayoutBindingImpl(component, view);
            case "layout/activity_galla_zo_list_0":
                return new ActivityGallaZoListBindingImpl(component, view);
            case "layout/activity_ima_deposit_indonesia_select_channel_0":
                return new ActivityImaDepositIndonesiaSelectChannelBindingImpl(component, view);
            case "layout/activity_ima_deposit_info_0":
                return new ActivityImaDepositInfoBindingImpl(component, view);
            case "layout/activity_ima_deposit_mexico_spei_layout_0":
                return new ActivityImaDepositMexicoSpeiLayoutBindingImpl(component, view);
            case "layout/activity_ima_deposit_pix_0":
                return new ActivityImaDepositPixBindingImpl(component, view);
            case "layout/activity_ima_mexico_deposit_layout_0":
                return new ActivityImaMexicoDepositLayoutBindingImpl(component, view);
            case "layout/activity_ima_msg_list_0":
                return new ActivityImaMsgListBindingImpl(component, view);
            case "layout/activity_ima_new_deposit_indonesia_0":
                return new ActivityImaNewDepositIndonesiaBindingImpl(component, view);
            case "layout/activity_ima_new_deposit_with_payment_0":
                return new ActivityImaNewDepositWithPaymentBindingImpl(component, view);
            case "layout/activity_ima_withdraw_mexico_layout_0":
                return new ActivityImaWithdrawMexicoLayoutBindingImpl(component, view);
            case "layout/activity_land_guide_layout_0":
                return new ActivityLandGuideLayoutBindingImpl(component, view);
            case "layout/activity_main_0":
                return new ActivityMainBindingImpl(component, view);
            case "layout/activity_mex_complete_full_name_and_cpf_0":
                return new ActivityMexCompleteFullNameAndCpfBindingImpl(component, view);
            case "layout/activity_new_deposit_mexico_spei_layout_0":
                return new ActivityNewDepositMexicoSpeiLayoutBindingImpl(component, view);
            case "layout/activity_new_deposit_pix_0":
                return new ActivityNewDepositPixBindingImpl(component, view);
            case "layout/activity_new_main_layout_0":
                return new ActivityNewMainLayoutBindingImpl(component, view);
            case "layout/activity_news_layout_0":
                return new ActivityNewsLayoutBindingImpl(component, view);
            case "layout/activity_online_support_live_chat_0":
                return new ActivityOnlineSupportLiveChatBindingImpl(component, view);
            case "layout/activity_otp_code_layout_0":
                return new ActivityOtpCodeLayoutBindingImpl(component, view);
            case "layout/adapter_ima_rules_week_item_0":
                return new AdapterImaRulesWeekItemBindingImpl(component, view);
            case "layout/atm_fragment_new_positions_history_layout_0":
                return new AtmFragmentNewPositionsHistoryLayoutBindingImpl(component, view);
            case "layout/atm_history_order_empty_layout_0":
                return new AtmHistoryOrderEmptyLayoutBindingImpl(component, view);
            case "layout/atm_order_active_empty_layout_0":
                return new AtmOrderActiveEmptyLayoutBindingImpl(component, view);
            case "layout/back_black_head_layout_0":
                return new BackBlackHeadLayoutBindingImpl(component, view);
            case "layout/back_white_deposit_head_layout_0":
                return new BackWhiteDepositHeadLayoutBindingImpl(component, view);
            case "layout/back_white_head_layout_0":
                return new BackWhiteHeadLayoutBindingImpl(component, view);
            case "layout/back_white_head_web_layout_0":
                return new BackWhiteHeadWebLayoutBindingImpl(component, view);
            case "layout/dialog_change_currency_symbol_0":
                return new DialogChangeCurrencySymbolBindingImpl(component, view);
            case "layout/dialog_change_personal_data_0":
                return new DialogChangePersonalDataBindingImpl(component, view);
            case "layout/dialog_fav_layout_0":
                return new DialogFavLayoutBindingImpl(component, view);
            case "layout/dialog_feedback_edit_layout_0":
                return new DialogFeedbackEditLayoutBindingImpl(component, view);
            case "layout/dialog_ima_user_event_0":
                return new DialogImaUserEventBindingImpl(component, view);
            case "layout/dialog_order_intercept_layout_0":
                return new DialogOrderInterceptLayoutBindingImpl(component, view);
            case "layout/dialog_time_choose_0":
                return new DialogTimeChooseBindingImpl(component, view);
            case "layout-land/dialog_time_choose_0":
                return new DialogTimeChooseBindingLandImpl(component, view);
            case "layout/down_order_intercept_layout_0":
                return new DownOrderInterceptLayoutBindingImpl(component, view);
            case "layout-land/down_order_intercept_layout_0":
                return new DownOrderInterceptLayoutBindingLandImpl(component, view);
            case "layout/fragment_all_0":
                return new FragmentAllBindingImpl(component, view);
            case "layout/fragment_atm_demo_get_coins_record_layout_0":
                return new FragmentAtmDemoGetCoinsRecordLayoutBindingImpl(component, view);
            case "layout/fragment_atm_deposit_list_0":
                return new FragmentAtmDepositListBindingImpl(component, view);
            case "layout/fragment_atm_full_funds_layout_0":
                return new FragmentAtmFullFundsLayoutBindingImpl(component, view);
            case "layout/fragment_atm_funds_trade_record_layout_0":
                return new FragmentAtmFundsTradeRecordLayoutBindingImpl(component, view);
            case "layout/fragment_atm_new_positions_history_layout_0":
                return new FragmentAtmNewPositionsHistoryLayoutBindingImpl(component, view);
            case "layout/fragment_atm_order_active_layout_0":
                return new FragmentAtmOrderActiveLayoutBindingImpl(component, view);
            case "layout/fragment_atm_order_history_layout_0":
                return new FragmentAtmOrderHistoryLayoutBindingImpl(component, view);
            case "layout/fragment_atm_positions_layout_0":
                return new FragmentAtmPositionsLayoutBindingImpl(component, view);
            case "layout/fragment_atm_trade_history_child_layout_0":
                return new FragmentAtmTradeHistoryChildLayoutBindingImpl(component, view);
            case "layout/fragment_atm_withdraw_list_0":
                return new FragmentAtmWithdrawListBindingImpl(component, view);
            case "layout/fragment_full_new_positions_layout_0":
                return new FragmentFullNewPositionsLayoutBindingImpl(component, view);
            case "layout/fragment_funds_trade_record_layout_0":
                return new FragmentFundsTradeRecordLayoutBindingImpl(component, view);
            case "layout/fragment_guide_step_eight_0":
                return new FragmentGuideStepEightBindingImpl(component, view);
            case "layout/fragment_guide_step_five_0":
                return new FragmentGuideStepFiveBindingImpl(component, view);
            case "layout/fragment_guide_step_four_0":
                return new FragmentGuideStepFourBindingImpl(component, view);
            case "layout/fragment_guide_step_nine_0":
                return new FragmentGuideStepNineBindingImpl(component, view);
            case "layout/fragment_guide_step_one_0":
                return new FragmentGuideStepOneBindingImpl(component, view);
            case "layout/fragment_guide_step_seven_0":
                return new FragmentGuideStepSevenBindingImpl(component, view);
            case "layout/fragment_guide_step_six_0":
                return new FragmentGuideStepSixBindingImpl(component, view);
            case "layout/fragment_guide_step_three_0":
                return new FragmentGuideStepThreeBindingImpl(component, view);
            case "layout/fragment_guide_step_two_0":
                return new FragmentGuideStepTwoBindingImpl(component, view);
            case "layout/fragment_history_list_layout_0":
                return new FragmentHistoryListLayoutBindingImpl(component, view);
            case "layout/fragment_market_layout_0":
                return new FragmentMarketLayoutBindingImpl(component, view);
            case "layout/fragment_market_layout_new_0":
                return new FragmentMarketLayoutNewBindingImpl(component, view);
            case "layout/fragment_me_layout_0":
                return new FragmentMeLayoutBindingImpl(component, view);
            case "layout/fragment_order_active_layout_0":
                return new FragmentOrderActiveLayoutBindingImpl(component, view);
            case "layout/fragment_order_history_layout_0":
                return new FragmentOrderHistoryLayoutBindingImpl(component, view);
            case "layout/fragment_positions_layout_0":
                return new FragmentPositionsLayoutBindingImpl(component, view);
            case "layout/fragment_trade_reconnect_stub_0":
                return new FragmentTradeReconnectStubBindingImpl(component, view);
            case "layout-land/fragment_trade_reconnect_stub_0":
                return new FragmentTradeReconnectStubBindingLandImpl(component, view);
            case "layout/fragment_withdraw_list_0":
                return new FragmentWithdrawListBindingImpl(component, view);
            case "layout/layout_deposit_amount_list_view_0":
                return new LayoutDepositAmountListViewBindingImpl(component, view);
            case "layout/layout_deposit_checking_activity_0":
                return new LayoutDepositCheckingActivityBindingImpl(component, view);
            case "layout/layout_deposit_payment_method_view_0":
                return new LayoutDepositPaymentMethodViewBindingImpl(component, view);
            case "layout/layout_deposit_with_orc_new_0":
                return new LayoutDepositWithOrcNewBindingImpl(component, view);
            case "layout/layout_error_0":
                return new LayoutErrorBindingImpl(component, view);
            case "layout/layout_error_retry_0":
                return new LayoutErrorRetryBindingImpl(component, view);
            case "layout/layout_frequency_setting_0":
                return new LayoutFrequencySettingBindingImpl(component, view);
            case "layout/layout_product_alert_price_0":
                return new LayoutProductAlertPriceBindingImpl(component, view);
            case "layout/layout_product_closed_0":
                return new LayoutProductClosedBindingImpl(component, view);
            case "layout/layout_product_count_down_time_view_0":
                return new LayoutProductCountDownTimeViewBindingImpl(component, view);
            case "layout/layout_product_details_0":
                return new LayoutProductDetailsBindingImpl(component, view);
            case "layout/layout_product_market_monitor_0":
                return new LayoutProductMarketMonitorBindingImpl(component, view);
            case "layout/layout_withdraw_inni_new_view_0":
                return new LayoutWithdrawInniNewViewBindingImpl(component, view);
            case "layout/layout_withdraw_new_view_0":
                return new LayoutWithdrawNewViewBindingImpl(component, view);
            case "layout/layout_withdrawal_faq_0":
                return new LayoutWithdrawalFaqBindingImpl(component, view);
            case "layout/more_layout_0":
                return new MoreLayoutBindingImpl(component, view);
            case "layout/product_fav_item_layout_0":
                return new ProductFavItemLayoutBindingImpl(component, view);
            case "layout/product_item_layout_0":
                return new ProductItemLayoutBindingImpl(component, view);
            case "layout/right_deals_child_layout_0":
                return new RightDealsChildLayoutBindingImpl(component, view);
            case "layout/right_deals_layout_0":
                return new RightDealsLayoutBindingImpl(component, view);
            case "layout/view_back_bar_layout_0":
                return new ViewBackBarLayoutBindingImpl(component, view);
            case "layout/view_broadcast_active_layout_0":
                return new ViewBroadcastActiveLayoutBindingImpl(component, view);
            case "layout/view_broadcast_withdraw_layout_0":
                return new ViewBroadcastWithdrawLayoutBindingImpl(component, view);
            case "layout/view_ima_rules_trade_0":
                return new ViewImaRulesTradeBindingImpl(component, view);
            case "layout/view_pix_vedio_error_0":
                return new ViewPixVedioErrorBindingImpl(component, view);
            case "layout/view_user_event_deposit_top_layout_0":
                return new ViewUserEventDepositTopLayoutBindingImpl(component, view);
            case "layout/with_draw_brazil_bank_view_0":
                return new WithDrawBrazilBankViewBindingImpl(component, view);
            case "layout/with_draw_india_bank_view_0":
                return new WithDrawIndiaBankViewBindingImpl(component, view);
            case "layout/with_draw_inni_bank_view_0":
                return new WithDrawInniBankViewBindingImpl(component, view);
            case "layout/with_draw_nigeria_bank_view_0":
                return new WithDrawNigeriaBankViewBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this set has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer id = LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables, so BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }
}
