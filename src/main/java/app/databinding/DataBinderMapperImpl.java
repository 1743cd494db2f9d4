package app.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;

import java.util.HashMap;

/**
 * Maps the layouts the app.databinding classes stand for to those classes (written by the data
 * binding compiler in a normal build). Layouts of the other binding set are left to its mapper:
 * for them every method answers null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Root tag ("layout/name_0", "layout-land/name_0") to layout id. */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
    /** Layout id to layout name, for the layouts this mapper owns. */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

    static {
        LAYOUT_IDS.put("layout/act_trade_guide_step_0", R.layout.act_trade_guide_step);
        LAYOUT_IDS.put("layout/act_trade_new_account_guide_0", R.layout.act_trade_new_account_guide);
        LAYOUT_IDS.put("layout/activitiy_welcome_layout_0", R.layout.activitiy_welcome_layout);
        LAYOUT_IDS.put("layout/activity_account_change_layout_0", R.layout.activity_account_change_layout);
        LAYOUT_IDS.put("layout/activity_account_confirm_layout_0", R.layout.activity_account_confirm_layout);
        LAYOUT_IDS.put("layout/activity_account_settlement_layout_0", R.layout.activity_account_settlement_layout);
        LAYOUT_IDS.put("layout/activity_active_detail_layout_0", R.layout.activity_active_detail_layout);
        LAYOUT_IDS.put("layout/activity_add_alert_layout_0", R.layout.activity_add_alert_layout);
        LAYOUT_IDS.put("layout/activity_atm_funds_order_details_layout_0", R.layout.activity_atm_funds_order_details_layout);
        LAYOUT_IDS.put("layout/activity_atm_position_detail_0", R.layout.activity_atm_position_detail);
        LAYOUT_IDS.put("layout/activity_change_withdraw_info_layout_0", R.layout.activity_change_withdraw_info_layout);
        LAYOUT_IDS.put("layout/activity_change_withdraw_success_layout_0", R.layout.activity_change_withdraw_success_layout);
        LAYOUT_IDS.put("layout/activity_complete_full_name_and_cpf_0", R.layout.activity_complete_full_name_and_cpf);
        LAYOUT_IDS.put("layout/activity_deposit_bank_transfer_layout_0", R.layout.activity_deposit_bank_transfer_layout);
        LAYOUT_IDS.put("layout/activity_deposit_ovo_0", R.layout.activity_deposit_ovo);
        LAYOUT_IDS.put("layout/activity_exchange_rate_layout_0", R.layout.activity_exchange_rate_layout);
        LAYOUT_IDS.put("layout/activity_fav_layout_0", R.layout.activity_fav_layout);
        LAYOUT_IDS.put("layout/activity_feedback_heard_layout_0", R.layout.activity_feedback_heard_layout);
        LAYOUT_IDS.put("layout/activity_feedback_layout_0", R.layout.activity_feedback_layout);
        LAYOUT_IDS.put("layout/activity_first_register_layout_0", R.layout.activity_first_register_layout);
        LAYOUT_IDS.put("layout/activity_forget_layout_0", R.layout.activity_forget_layout);
        LAYOUT_IDS.put("layout/activity_full_img_layout_0", R.layout.activity_full_img_layout);
        LAYOUT_IDS.put("layout/activity_funds_get_demo_coin_layout_0", R.layout.activity_funds_get_demo_coin_layout);
        LAYOUT_IDS.put("layout/activity_funds_order_details_layout_0", R.layout.activity_funds_order_details_layout);
        LAYOUT_IDS.put("layout/activity_funds_redeem_demo_margin_layout_0", R.layout.activity_funds_redeem_demo_margin_layout);
        LAYOUT_IDS.put("layout/activity_google_change_layout_0", R.layout.activity_google_change_layout);
        LAYOUT_IDS.put("layout/activity_help_activity_0", R.layout.activity_help_activity);
        LAYOUT_IDS.put("layout/activity_ima_about_0", R.layout.activity_ima_about);
        LAYOUT_IDS.put("layout/activity_ima_basic_kyc_info_0", R.layout.activity_ima_basic_kyc_info);
        LAYOUT_IDS.put("layout/activity_ima_deposit_0", R.layout.activity_ima_deposit);
        LAYOUT_IDS.put("layout/activity_ima_deposit_indonesia_0", R.layout.activity_ima_deposit_indonesia);
        LAYOUT_IDS.put("layout/activity_ima_deposit_nigeria_0", R.layout.activity_ima_deposit_nigeria);
        LAYOUT_IDS.put("layout/activity_ima_deposit_with_payment_0", R.layout.activity_ima_deposit_with_payment);
        LAYOUT_IDS.put("layout/activity_ima_faq_0", R.layout.activity_ima_faq);
        LAYOUT_IDS.put("layout/activity_ima_guide_0", R.layout.activity_ima_guide);
        LAYOUT_IDS.put("layout/activity_ima_kyc_information_0", R.layout.activity_ima_kyc_information);
        LAYOUT_IDS.put("layout/activity_ima_level_0", R.layout.activity_ima_level);
        LAYOUT_IDS.put("layout/activity_ima_me_about_0", R.layout.activity_ima_me_about);
        LAYOUT_IDS.put("layout/activity_ima_pan_kyc_info_0", R.layout.activity_ima_pan_kyc_info);
        LAYOUT_IDS.put("layout/activity_ima_position_detail_0", R.layout.activity_ima_position_detail);
        LAYOUT_IDS.put("layout/activity_ima_rules_0", R.layout.activity_ima_rules);
        LAYOUT_IDS.put("layout/activity_ima_trade_list_0", R.layout.activity_ima_trade_list);
        LAYOUT_IDS.put("layout/activity_ima_tradeing_tutorial_layout_0", R.layout.activity_ima_tradeing_tutorial_layout);
        LAYOUT_IDS.put("layout/activity_ima_with_draw_process_0", R.layout.activity_ima_with_draw_process);
        LAYOUT_IDS.put("layout/activity_ima_withdraw_0", R.layout.activity_ima_withdraw);
        LAYOUT_IDS.put("layout/activity_ima_withdraw_india_0", R.layout.activity_ima_withdraw_india);
        LAYOUT_IDS.put("layout/activity_ima_withdraw_inni_0", R.layout.activity_ima_withdraw_inni);
        LAYOUT_IDS.put("layout/activity_ima_withdraw_nigeria_0", R.layout.activity_ima_withdraw_nigeria);
        LAYOUT_IDS.put("layout/activity_imchoose_product_0", R.layout.activity_imchoose_product);
        LAYOUT_IDS.put("layout/activity_india_deposit_layout_0", R.layout.activity_india_deposit_layout);
        LAYOUT_IDS.put("layout/activity_input_contact_email_layout_0", R.layout.activity_input_contact_email_layout);
        LAYOUT_IDS.put("layout/activity_input_email_sure_layout_0", R.layout.activity_input_email_sure_layout);
        LAYOUT_IDS.put("layout/activity_land_trade_layout_0", R.layout.activity_land_trade_layout);
        LAYOUT_IDS.put("layout-land/activity_land_trade_layout_0", R.layout.activity_land_trade_layout);
        LAYOUT_IDS.put("layout/activity_my_alert_layout_0", R.layout.activity_my_alert_layout);
        LAYOUT_IDS.put("layout/activity_new_check_otp_layout_0", R.layout.activity_new_check_otp_layout);
        LAYOUT_IDS.put("layout/activity_open_screen_layout_0", R.layout.activity_open_screen_layout);
        LAYOUT_IDS.put("layout/activity_reset_pwd_layout_0", R.layout.activity_reset_pwd_layout);
        LAYOUT_IDS.put("layout/activity_select_country_layout_0", R.layout.activity_select_country_layout);
        LAYOUT_IDS.put("layout/activity_setting_0", R.layout.activity_setting);
        LAYOUT_IDS.put("layout/activity_setting_layout_0", R.layout.activity_setting_layout);
        LAYOUT_IDS.put("layout/activity_trade_history_layout_0", R.layout.activity_trade_history_layout);
        LAYOUT_IDS.put("layout/activity_trading_message_list_0", R.layout.activity_trading_message_list);
        LAYOUT_IDS.put("layout/activity_web_video_layout_0", R.layout.activity_web_video_layout);
        LAYOUT_IDS.put("layout/activity_welcome_new_layout_0", R.layout.activity_welcome_new_layout);
        LAYOUT_IDS.put("layout/dialog_complete_kyc_0", R.layout.dialog_complete_kyc);
        LAYOUT_IDS.put("layout-land/dialog_complete_kyc_0", R.layout.dialog_complete_kyc);
        LAYOUT_IDS.put("layout/fill_deposit_info_layout_0", R.layout.fill_deposit_info_layout);
        LAYOUT_IDS.put("layout/fragment_atm_funds_layout_0", R.layout.fragment_atm_funds_layout);
        LAYOUT_IDS.put("layout/fragment_atm_new_positions_layout_0", R.layout.fragment_atm_new_positions_layout);
        LAYOUT_IDS.put("layout/fragment_atm_real_order_history_layout_0", R.layout.fragment_atm_real_order_history_layout);
        LAYOUT_IDS.put("layout/fragment_demo_get_coins_record_layout_0", R.layout.fragment_demo_get_coins_record_layout);
        LAYOUT_IDS.put("layout/fragment_deposit_list_0", R.layout.fragment_deposit_list);
        LAYOUT_IDS.put("layout/fragment_funds_layout_0", R.layout.fragment_funds_layout);
        LAYOUT_IDS.put("layout/fragment_guide_step_ten_0", R.layout.fragment_guide_step_ten);
        LAYOUT_IDS.put("layout/fragment_help_layout_0", R.layout.fragment_help_layout);
        LAYOUT_IDS.put("layout-land/fragment_help_layout_0", R.layout.fragment_help_layout);
        LAYOUT_IDS.put("layout/fragment_lever_0", R.layout.fragment_lever);
        LAYOUT_IDS.put("layout/fragment_new_guide_step_eight_0", R.layout.fragment_new_guide_step_eight);
        LAYOUT_IDS.put("layout/fragment_new_guide_step_five_0", R.layout.fragment_new_guide_step_five);
        LAYOUT_IDS.put("layout/fragment_new_guide_step_four_0", R.layout.fragment_new_guide_step_four);
        LAYOUT_IDS.put("layout/fragment_new_guide_step_nine_0", R.layout.fragment_new_guide_step_nine);
        LAYOUT_IDS.put("layout/fragment_new_guide_step_one_0", R.layout.fragment_new_guide_step_one);
        LAYOUT_IDS.put("layout/fragment_new_guide_step_seven_0", R.layout.fragment_new_guide_step_seven);
        LAYOUT_IDS.put("layout/fragment_new_guide_step_six_0", R.layout.fragment_new_guide_step_six);
        LAYOUT_IDS.put("layout/fragment_new_guide_step_ten_0", R.layout.fragment_new_guide_step_ten);
        LAYOUT_IDS.put("layout/fragment_new_guide_step_three_0", R.layout.fragment_new_guide_step_three);
        LAYOUT_IDS.put("layout/fragment_new_guide_step_two_0", R.layout.fragment_new_guide_step_two);
        LAYOUT_IDS.put("layout/fragment_new_positions_history_layout_0", R.layout.fragment_new_positions_history_layout);
        LAYOUT_IDS.put("layout/fragment_new_positions_layout_0", R.layout.fragment_new_positions_layout);
        LAYOUT_IDS.put("layout/fragment_options_setting_layout_0", R.layout.fragment_options_setting_layout);
        LAYOUT_IDS.put("layout-land/fragment_options_setting_layout_0", R.layout.fragment_options_setting_layout);
        LAYOUT_IDS.put("layout/fragment_product_list_fav_layout_0", R.layout.fragment_product_list_fav_layout);
        LAYOUT_IDS.put("layout/fragment_product_list_layout_0", R.layout.fragment_product_list_layout);
        LAYOUT_IDS.put("layout/fragment_real_order_history_layout_0", R.layout.fragment_real_order_history_layout);
        LAYOUT_IDS.put("layout/fragment_trade_chart_layout_0", R.layout.fragment_trade_chart_layout);
        LAYOUT_IDS.put("layout/fragment_trade_history_child_layout_0", R.layout.fragment_trade_history_child_layout);
        LAYOUT_IDS.put("layout/fragment_trade_layout_0", R.layout.fragment_trade_layout);
        LAYOUT_IDS.put("layout-land/fragment_trade_layout_0", R.layout.fragment_trade_layout);
        LAYOUT_IDS.put("layout/fragment_trade_list_layout_0", R.layout.fragment_trade_list_layout);
        LAYOUT_IDS.put("layout/fragment_trade_product_close_stub_0", R.layout.fragment_trade_product_close_stub);
        LAYOUT_IDS.put("layout-land/fragment_trade_product_close_stub_0", R.layout.fragment_trade_product_close_stub);
        LAYOUT_IDS.put("layout/fragment_trade_product_close_week_stub_0", R.layout.fragment_trade_product_close_week_stub);
        LAYOUT_IDS.put("layout-land/fragment_trade_product_close_week_stub_0", R.layout.fragment_trade_product_close_week_stub);
        LAYOUT_IDS.put("layout/layout_coin_order_detail_activity_0", R.layout.layout_coin_order_detail_activity);
        LAYOUT_IDS.put("layout/layout_complete_kyc_ready_for_trade_0", R.layout.layout_complete_kyc_ready_for_trade);
        LAYOUT_IDS.put("layout-land/layout_complete_kyc_ready_for_trade_0", R.layout.layout_complete_kyc_ready_for_trade);
        LAYOUT_IDS.put("layout/layout_deposit_fail_activity_0", R.layout.layout_deposit_fail_activity);
        LAYOUT_IDS.put("layout/layout_deposit_processing_activity_0", R.layout.layout_deposit_processing_activity);
        LAYOUT_IDS.put("layout/layout_deposit_with_bank_0", R.layout.layout_deposit_with_bank);
        LAYOUT_IDS.put("layout/layout_deposit_with_orc_0", R.layout.layout_deposit_with_orc);
        LAYOUT_IDS.put("layout/layout_ima_deposit_success_activity_0", R.layout.layout_ima_deposit_success_activity);
        LAYOUT_IDS.put("layout/layout_kyc_float_0", R.layout.layout_kyc_float);
        LAYOUT_IDS.put("layout/layout_login_activity_0", R.layout.layout_login_activity);
        LAYOUT_IDS.put("layout/layout_login_fragment_0", R.layout.layout_login_fragment);
        LAYOUT_IDS.put("layout/layout_login_otp_activity_0", R.layout.layout_login_otp_activity);
        LAYOUT_IDS.put("layout/layout_login_otp_fragment_0", R.layout.layout_login_otp_fragment);
        LAYOUT_IDS.put("layout/layout_options_account_select_0", R.layout.layout_options_account_select);
        LAYOUT_IDS.put("layout/layout_order_detail_activity_0", R.layout.layout_order_detail_activity);
        LAYOUT_IDS.put("layout/layout_register_fragment_0", R.layout.layout_register_fragment);
        LAYOUT_IDS.put("layout/layout_register_otp_fragment_0", R.layout.layout_register_otp_fragment);
        LAYOUT_IDS.put("layout/layout_web_0", R.layout.layout_web);
        LAYOUT_IDS.put("layout/net_work_too_slow_layout_0", R.layout.net_work_too_slow_layout);
        LAYOUT_IDS.put("layout-land/net_work_too_slow_layout_0", R.layout.net_work_too_slow_layout);
        LAYOUT_IDS.put("layout/user_account_info_layout_0", R.layout.user_account_info_layout);
        LAYOUT_IDS.put("layout/view_broadcast_layout_0", R.layout.view_broadcast_layout);
        LAYOUT_IDS.put("layout/view_broadcast_new_user_guide_layout_0", R.layout.view_broadcast_new_user_guide_layout);
        LAYOUT_IDS.put("layout/view_deposit_layout_ovo_0", R.layout.view_deposit_layout_ovo);
        LAYOUT_IDS.put("layout/view_ima_position_detail_status_manual_0", R.layout.view_ima_position_detail_status_manual);
        LAYOUT_IDS.put("layout/view_ima_position_detail_status_stop_out_0", R.layout.view_ima_position_detail_status_stop_out);
        LAYOUT_IDS.put("layout/view_ima_position_detail_status_system_0", R.layout.view_ima_position_detail_status_system);
        LAYOUT_IDS.put("layout/view_ima_rules_lot_0", R.layout.view_ima_rules_lot);
        LAYOUT_IDS.put("layout/view_product_list_0", R.layout.view_product_list);
        LAYOUT_IDS.put("layout-land/view_product_list_0", R.layout.view_product_list);
        LAYOUT_IDS.put("layout/view_transfer_success_layout_0", R.layout.view_transfer_success_layout);
        LAYOUT_IDS.put("layout/view_user_event_layout_0", R.layout.view_user_event_layout);
        LAYOUT_IDS.put("layout/with_draw_brazil_pix_view_0", R.layout.with_draw_brazil_pix_view);
        LAYOUT_NAMES.put(R.layout.act_trade_guide_step, "act_trade_guide_step");
        LAYOUT_NAMES.put(R.layout.act_trade_new_account_guide, "act_trade_new_account_guide");
        LAYOUT_NAMES.put(R.layout.activitiy_welcome_layout, "activitiy_welcome_layout");
        LAYOUT_NAMES.put(R.layout.activity_account_change_layout, "activity_account_change_layout");
        LAYOUT_NAMES.put(R.layout.activity_account_confirm_layout, "activity_account_confirm_layout");
        LAYOUT_NAMES.put(R.layout.activity_account_settlement_layout, "activity_account_settlement_layout");
        LAYOUT_NAMES.put(R.layout.activity_active_detail_layout, "activity_active_detail_layout");
        LAYOUT_NAMES.put(R.layout.activity_add_alert_layout, "activity_add_alert_layout");
        LAYOUT_NAMES.put(R.layout.activity_atm_funds_order_details_layout, "activity_atm_funds_order_details_layout");
        LAYOUT_NAMES.put(R.layout.activity_atm_position_detail, "activity_atm_position_detail");
        LAYOUT_NAMES.put(R.layout.activity_change_withdraw_info_layout, "activity_change_withdraw_info_layout");
        LAYOUT_NAMES.put(R.layout.activity_change_withdraw_success_layout, "activity_change_withdraw_success_layout");
        LAYOUT_NAMES.put(R.layout.activity_complete_full_name_and_cpf, "activity_complete_full_name_and_cpf");
        LAYOUT_NAMES.put(R.layout.activity_deposit_bank_transfer_layout, "activity_deposit_bank_transfer_layout");
        LAYOUT_NAMES.put(R.layout.activity_deposit_ovo, "activity_deposit_ovo");
        LAYOUT_NAMES.put(R.layout.activity_exchange_rate_layout, "activity_exchange_rate_layout");
        LAYOUT_NAMES.put(R.layout.activity_fav_layout, "activity_fav_layout");
        LAYOUT_NAMES.put(R.layout.activity_feedback_heard_layout, "activity_feedback_heard_layout");
        LAYOUT_NAMES.put(R.layout.activity_feedback_layout, "activity_feedback_layout");
        LAYOUT_NAMES.put(R.layout.activity_first_register_layout, "activity_first_register_layout");
        LAYOUT_NAMES.put(R.layout.activity_forget_layout, "activity_forget_layout");
        LAYOUT_NAMES.put(R.layout.activity_full_img_layout, "activity_full_img_layout");
        LAYOUT_NAMES.put(R.layout.activity_funds_get_demo_coin_layout, "activity_funds_get_demo_coin_layout");
        LAYOUT_NAMES.put(R.layout.activity_funds_order_details_layout, "activity_funds_order_details_layout");
        LAYOUT_NAMES.put(R.layout.activity_funds_redeem_demo_margin_layout, "activity_funds_redeem_demo_margin_layout");
        LAYOUT_NAMES.put(R.layout.activity_google_change_layout, "activity_google_change_layout");
        LAYOUT_NAMES.put(R.layout.activity_help_activity, "activity_help_activity");
        LAYOUT_NAMES.put(R.layout.activity_ima_about, "activity_ima_about");
        LAYOUT_NAMES.put(R.layout.activity_ima_basic_kyc_info, "activity_ima_basic_kyc_info");
        LAYOUT_NAMES.put(R.layout.activity_ima_deposit, "activity_ima_deposit");
        LAYOUT_NAMES.put(R.layout.activity_ima_deposit_indonesia, "activity_ima_deposit_indonesia");
        LAYOUT_NAMES.put(R.layout.activity_ima_deposit_nigeria, "activity_ima_deposit_nigeria");
        LAYOUT_NAMES.put(R.layout.activity_ima_deposit_with_payment, "activity_ima_deposit_with_payment");
        LAYOUT_NAMES.put(R.layout.activity_ima_faq, "activity_ima_faq");
        LAYOUT_NAMES.put(R.layout.activity_ima_guide, "activity_ima_guide");
        LAYOUT_NAMES.put(R.layout.activity_ima_kyc_information, "activity_ima_kyc_information");
        LAYOUT_NAMES.put(R.layout.activity_ima_level, "activity_ima_level");
        LAYOUT_NAMES.put(R.layout.activity_ima_me_about, "activity_ima_me_about");
        LAYOUT_NAMES.put(R.layout.activity_ima_pan_kyc_info, "activity_ima_pan_kyc_info");
        LAYOUT_NAMES.put(R.layout.activity_ima_position_detail, "activity_ima_position_detail");
        LAYOUT_NAMES.put(R.layout.activity_ima_rules, "activity_ima_rules");
        LAYOUT_NAMES.put(R.layout.activity_ima_trade_list, "activity_ima_trade_list");
        LAYOUT_NAMES.put(R.layout.activity_ima_tradeing_tutorial_layout, "activity_ima_tradeing_tutorial_layout");
        LAYOUT_NAMES.put(R.layout.activity_ima_with_draw_process, "activity_ima_with_draw_process");
        LAYOUT_NAMES.put(R.layout.activity_ima_withdraw, "activity_ima_withdraw");
        LAYOUT_NAMES.put(R.layout.activity_ima_withdraw_india, "activity_ima_withdraw_india");
        LAYOUT_NAMES.put(R.layout.activity_ima_withdraw_inni, "activity_ima_withdraw_inni");
        LAYOUT_NAMES.put(R.layout.activity_ima_withdraw_nigeria, "activity_ima_withdraw_nigeria");
        LAYOUT_NAMES.put(R.layout.activity_imchoose_product, "activity_imchoose_product");
        LAYOUT_NAMES.put(R.layout.activity_india_deposit_layout, "activity_india_deposit_layout");
        LAYOUT_NAMES.put(R.layout.activity_input_contact_email_layout, "activity_input_contact_email_layout");
        LAYOUT_NAMES.put(R.layout.activity_input_email_sure_layout, "activity_input_email_sure_layout");
        LAYOUT_NAMES.put(R.layout.activity_land_trade_layout, "activity_land_trade_layout");
        LAYOUT_NAMES.put(R.layout.activity_my_alert_layout, "activity_my_alert_layout");
        LAYOUT_NAMES.put(R.layout.activity_new_check_otp_layout, "activity_new_check_otp_layout");
        LAYOUT_NAMES.put(R.layout.activity_open_screen_layout, "activity_open_screen_layout");
        LAYOUT_NAMES.put(R.layout.activity_reset_pwd_layout, "activity_reset_pwd_layout");
        LAYOUT_NAMES.put(R.layout.activity_select_country_layout, "activity_select_country_layout");
        LAYOUT_NAMES.put(R.layout.activity_setting, "activity_setting");
        LAYOUT_NAMES.put(R.layout.activity_setting_layout, "activity_setting_layout");
        LAYOUT_NAMES.put(R.layout.activity_trade_history_layout, "activity_trade_history_layout");
        LAYOUT_NAMES.put(R.layout.activity_trading_message_list, "activity_trading_message_list");
        LAYOUT_NAMES.put(R.layout.activity_web_video_layout, "activity_web_video_layout");
        LAYOUT_NAMES.put(R.layout.activity_welcome_new_layout, "activity_welcome_new_layout");
        LAYOUT_NAMES.put(R.layout.dialog_complete_kyc, "dialog_complete_kyc");
        LAYOUT_NAMES.put(R.layout.fill_deposit_info_layout, "fill_deposit_info_layout");
        LAYOUT_NAMES.put(R.layout.fragment_atm_funds_layout, "fragment_atm_funds_layout");
        LAYOUT_NAMES.put(R.layout.fragment_atm_new_positions_layout, "fragment_atm_new_positions_layout");
        LAYOUT_NAMES.put(R.layout.fragment_atm_real_order_history_layout, "fragment_atm_real_order_history_layout");
        LAYOUT_NAMES.put(R.layout.fragment_demo_get_coins_record_layout, "fragment_demo_get_coins_record_layout");
        LAYOUT_NAMES.put(R.layout.fragment_deposit_list, "fragment_deposit_list");
        LAYOUT_NAMES.put(R.layout.fragment_funds_layout, "fragment_funds_layout");
        LAYOUT_NAMES.put(R.layout.fragment_guide_step_ten, "fragment_guide_step_ten");
        LAYOUT_NAMES.put(R.layout.fragment_help_layout, "fragment_help_layout");
        LAYOUT_NAMES.put(R.layout.fragment_lever, "fragment_lever");
        LAYOUT_NAMES.put(R.layout.fragment_new_guide_step_eight, "fragment_new_guide_step_eight");
        LAYOUT_NAMES.put(R.layout.fragment_new_guide_step_five, "fragment_new_guide_step_five");
        LAYOUT_NAMES.put(R.layout.fragment_new_guide_step_four, "fragment_new_guide_step_four");
        LAYOUT_NAMES.put(R.layout.fragment_new_guide_step_nine, "fragment_new_guide_step_nine");
        LAYOUT_NAMES.put(R.layout.fragment_new_guide_step_one, "fragment_new_guide_step_one");
        LAYOUT_NAMES.put(R.layout.fragment_new_guide_step_seven, "fragment_new_guide_step_seven");
        LAYOUT_NAMES.put(R.layout.fragment_new_guide_step_six, "fragment_new_guide_step_six");
        LAYOUT_NAMES.put(R.layout.fragment_new_guide_step_ten, "fragment_new_guide_step_ten");
        LAYOUT_NAMES.put(R.layout.fragment_new_guide_step_three, "fragment_new_guide_step_three");
        LAYOUT_NAMES.put(R.layout.fragment_new_guide_step_two, "fragment_new_guide_step_two");
        LAYOUT_NAMES.put(R.layout.fragment_new_positions_history_layout, "fragment_new_positions_history_layout");
        LAYOUT_NAMES.put(R.layout.fragment_new_positions_layout, "fragment_new_positions_layout");
        LAYOUT_NAMES.put(R.layout.fragment_options_setting_layout, "fragment_options_setting_layout");
        LAYOUT_NAMES.put(R.layout.fragment_product_list_fav_layout, "fragment_product_list_fav_layout");
        LAYOUT_NAMES.put(R.layout.fragment_product_list_layout, "fragment_product_list_layout");
        LAYOUT_NAMES.put(R.layout.fragment_real_order_history_layout, "fragment_real_order_history_layout");
        LAYOUT_NAMES.put(R.layout.fragment_trade_chart_layout, "fragment_trade_chart_layout");
        LAYOUT_NAMES.put(R.layout.fragment_trade_history_child_layout, "fragment_trade_history_child_layout");
        LAYOUT_NAMES.put(R.layout.fragment_trade_layout, "fragment_trade_layout");
        LAYOUT_NAMES.put(R.layout.fragment_trade_list_layout, "fragment_trade_list_layout");
        LAYOUT_NAMES.put(R.layout.fragment_trade_product_close_stub, "fragment_trade_product_close_stub");
        LAYOUT_NAMES.put(R.layout.fragment_trade_product_close_week_stub, "fragment_trade_product_close_week_stub");
        LAYOUT_NAMES.put(R.layout.layout_coin_order_detail_activity, "layout_coin_order_detail_activity");
        LAYOUT_NAMES.put(R.layout.layout_complete_kyc_ready_for_trade, "layout_complete_kyc_ready_for_trade");
        LAYOUT_NAMES.put(R.layout.layout_deposit_fail_activity, "layout_deposit_fail_activity");
        LAYOUT_NAMES.put(R.layout.layout_deposit_processing_activity, "layout_deposit_processing_activity");
        LAYOUT_NAMES.put(R.layout.layout_deposit_with_bank, "layout_deposit_with_bank");
        LAYOUT_NAMES.put(R.layout.layout_deposit_with_orc, "layout_deposit_with_orc");
        LAYOUT_NAMES.put(R.layout.layout_ima_deposit_success_activity, "layout_ima_deposit_success_activity");
        LAYOUT_NAMES.put(R.layout.layout_kyc_float, "layout_kyc_float");
        LAYOUT_NAMES.put(R.layout.layout_login_activity, "layout_login_activity");
        LAYOUT_NAMES.put(R.layout.layout_login_fragment, "layout_login_fragment");
        LAYOUT_NAMES.put(R.layout.layout_login_otp_activity, "layout_login_otp_activity");
        LAYOUT_NAMES.put(R.layout.layout_login_otp_fragment, "layout_login_otp_fragment");
        LAYOUT_NAMES.put(R.layout.layout_options_account_select, "layout_options_account_select");
        LAYOUT_NAMES.put(R.layout.layout_order_detail_activity, "layout_order_detail_activity");
        LAYOUT_NAMES.put(R.layout.layout_register_fragment, "layout_register_fragment");
        LAYOUT_NAMES.put(R.layout.layout_register_otp_fragment, "layout_register_otp_fragment");
        LAYOUT_NAMES.put(R.layout.layout_web, "layout_web");
        LAYOUT_NAMES.put(R.layout.net_work_too_slow_layout, "net_work_too_slow_layout");
        LAYOUT_NAMES.put(R.layout.user_account_info_layout, "user_account_info_layout");
        LAYOUT_NAMES.put(R.layout.view_broadcast_layout, "view_broadcast_layout");
        LAYOUT_NAMES.put(R.layout.view_broadcast_new_user_guide_layout, "view_broadcast_new_user_guide_layout");
        LAYOUT_NAMES.put(R.layout.view_deposit_layout_ovo, "view_deposit_layout_ovo");
        LAYOUT_NAMES.put(R.layout.view_ima_position_detail_status_manual, "view_ima_position_detail_status_manual");
        LAYOUT_NAMES.put(R.layout.view_ima_position_detail_status_stop_out, "view_ima_position_detail_status_stop_out");
        LAYOUT_NAMES.put(R.layout.view_ima_position_detail_status_system, "view_ima_position_detail_status_system");
        LAYOUT_NAMES.put(R.layout.view_ima_rules_lot, "view_ima_rules_lot");
        LAYOUT_NAMES.put(R.layout.view_product_list, "view_product_list");
        LAYOUT_NAMES.put(R.layout.view_transfer_success_layout, "view_transfer_success_layout");
        LAYOUT_NAMES.put(R.layout.view_user_event_layout, "view_user_event_layout");
        LAYOUT_NAMES.put(R.layout.with_draw_brazil_pix_view, "with_draw_brazil_pix_view");
    }

    public DataBinderMapperImpl() {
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
        switch (tag.toString()) {
            case "layout/act_trade_guide_step_0":
                return new ActTradeGuideStepBindingImpl(component, view);
            case "layout/act_trade_new_account_guide_0":
                return new ActTradeNewAccountGuideBindingImpl(component, view);
            case "layout/activitiy_welcome_layout_0":
                return new ActivitiyWelcomeLayoutBindingImpl(component, view);
            case "layout/activity_account_change_layout_0":
                return new ActivityAccountChangeLayoutBindingImpl(component, view);
            case "layout/activity_account_confirm_layout_0":
                return new ActivityAccountConfirmLayoutBindingImpl(component, view);
            case "layout/activity_account_settlement_layout_0":
                return new ActivityAccountSettlementLayoutBindingImpl(component, view);
            case "layout/activity_active_detail_layout_0":
                return new ActivityActiveDetailLayoutBindingImpl(component, view);
            case "layout/activity_add_alert_layout_0":
                return new ActivityAddAlertLayoutBindingImpl(component, view);
            case "layout/activity_atm_funds_order_details_layout_0":
                return new ActivityAtmFundsOrderDetailsLayoutBindingImpl(component, view);
            case "layout/activity_atm_position_detail_0":
                return new ActivityAtmPositionDetailBindingImpl(component, view);
            case "layout/activity_change_withdraw_info_layout_0":
                return new ActivityChangeWithdrawInfoLayoutBindingImpl(component, view);
            case "layout/activity_change_withdraw_success_layout_0":
                return new ActivityChangeWithdrawSuccessLayoutBindingImpl(component, view);
            case "layout/activity_complete_full_name_and_cpf_0":
                return new ActivityCompleteFullNameAndCpfBindingImpl(component, view);
            case "layout/activity_deposit_bank_transfer_layout_0":
                return new ActivityDepositBankTransferLayoutBindingImpl(component, view);
            case "layout/activity_deposit_ovo_0":
                return new ActivityDepositOvoBindingImpl(component, view);
            case "layout/activity_exchange_rate_layout_0":
                return new ActivityExchangeRateLayoutBindingImpl(component, view);
            case "layout/activity_fav_layout_0":
                return new ActivityFavLayoutBindingImpl(component, view);
            case "layout/activity_feedback_heard_layout_0":
                return new ActivityFeedbackHeardLayoutBindingImpl(component, view);
            case "layout/activity_feedback_layout_0":
                return new ActivityFeedbackLayoutBindingImpl(component, view);
            case "layout/activity_first_register_layout_0":
                return new ActivityFirstRegisterLayoutBindingImpl(component, view);
            case "layout/activity_forget_layout_0":
                return new ActivityForgetLayoutBindingImpl(component, view);
            case "layout/activity_full_img_layout_0":
                return new ActivityFullImgLayoutBindingImpl(component, view);
            case "layout/activity_funds_get_demo_coin_layout_0":
                return new ActivityFundsGetDemoCoinLayoutBindingImpl(component, view);
            case "layout/activity_funds_order_details_layout_0":
                return new ActivityFundsOrderDetailsLayoutBindingImpl(component, view);
            case "layout/activity_funds_redeem_demo_margin_layout_0":
                return new ActivityFundsRedeemDemoMarginLayoutBindingImpl(component, view);
            case "layout/activity_google_change_layout_0":
                return new ActivityGoogleChangeLayoutBindingImpl(component, view);
            case "layout/activity_help_activity_0":
                return new ActivityHelpActivityBindingImpl(component, view);
            case "layout/activity_ima_about_0":
                return new ActivityImaAboutBindingImpl(component, view);
            case "layout/activity_ima_basic_kyc_info_0":
                return new ActivityImaBasicKycInfoBindingImpl(component, view);
            case "layout/activity_ima_deposit_0":
                return new ActivityImaDepositBindingImpl(component, view);
            case "layout/activity_ima_deposit_indonesia_0":
                return new ActivityImaDepositIndonesiaBindingImpl(component, view);
            case "layout/activity_ima_deposit_nigeria_0":
                return new ActivityImaDepositNigeriaBindingImpl(component, view);
            case "layout/activity_ima_deposit_with_payment_0":
                return new ActivityImaDepositWithPaymentBindingImpl(component, view);
            case "layout/activity_ima_faq_0":
                return new ActivityImaFaqBindingImpl(component, view);
            case "layout/activity_ima_guide_0":
                return new ActivityImaGuideBindingImpl(component, view);
            case "layout/activity_ima_kyc_information_0":
                return new ActivityImaKycInformationBindingImpl(component, view);
            case "layout/activity_ima_level_0":
                return new ActivityImaLevelBindingImpl(component, view);
            case "layout/activity_ima_me_about_0":
                return new ActivityImaMeAboutBindingImpl(component, view);
            case "layout/activity_ima_pan_kyc_info_0":
                return new ActivityImaPanKycInfoBindingImpl(component, view);
            case "layout/activity_ima_position_detail_0":
                return new ActivityImaPositionDetailBindingImpl(component, view);
            case "layout/activity_ima_rules_0":
                return new ActivityImaRulesBindingImpl(component, view);
            case "layout/activity_ima_trade_list_0":
                return new ActivityImaTradeListBindingImpl(component, view);
            case "layout/activity_ima_tradeing_tutorial_layout_0":
                return new ActivityImaTradeingTutorialLayoutBindingImpl(component, view);
            case "layout/activity_ima_with_draw_process_0":
                return new ActivityImaWithDrawProcessBindingImpl(component, view);
            case "layout/activity_ima_withdraw_0":
                return new ActivityImaWithdrawBindingImpl(component, view);
            case "layout/activity_ima_withdraw_india_0":
                return new ActivityImaWithdrawIndiaBindingImpl(component, view);
            case "layout/activity_ima_withdraw_inni_0":
                return new ActivityImaWithdrawInniBindingImpl(component, view);
            case "layout/activity_ima_withdraw_nigeria_0":
                return new ActivityImaWithdrawNigeriaBindingImpl(component, view);
            case "layout/activity_imchoose_product_0":
                return new ActivityImchooseProductBindingImpl(component, view);
            case "layout/activity_india_deposit_layout_0":
                return new ActivityIndiaDepositLayoutBindingImpl(component, view);
            case "layout/activity_input_contact_email_layout_0":
                return new ActivityInputContactEmailLayoutBindingImpl(component, view);
            case "layout/activity_input_email_sure_layout_0":
                return new ActivityInputEmailSureLayoutBindingImpl(component, view);
            case "layout/activity_land_trade_layout_0":
                return new ActivityLandTradeLayoutBindingImpl(component, view);
            case "layout-land/activity_land_trade_layout_0":
                return new ActivityLandTradeLayoutBindingLandImpl(component, view);
            case "layout/activity_my_alert_layout_0":
                return new ActivityMyAlertLayoutBindingImpl(component, view);
            case "layout/activity_new_check_otp_layout_0":
                return new ActivityNewCheckOtpLayoutBindingImpl(component, view);
            case "layout/activity_open_screen_layout_0":
                return new ActivityOpenScreenLayoutBindingImpl(component, view);
            case "layout/activity_reset_pwd_layout_0":
                return new ActivityResetPwdLayoutBindingImpl(component, view);
            case "layout/activity_select_country_layout_0":
                return new ActivitySelectCountryLayoutBindingImpl(component, view);
            case "layout/activity_setting_0":
                return new ActivitySettingBindingImpl(component, view);
            case "layout/activity_setting_layout_0":
                return new ActivitySettingLayoutBindingImpl(component, view);
            case "layout/activity_trade_history_layout_0":
                return new ActivityTradeHistoryLayoutBindingImpl(component, view);
            case "layout/activity_trading_message_list_0":
                return new ActivityTradingMessageListBindingImpl(component, view);
            case "layout/activity_web_video_layout_0":
                return new ActivityWebVideoLayoutBindingImpl(component, view);
            case "layout/activity_welcome_new_layout_0":
                return new ActivityWelcomeNewLayoutBindingImpl(component, view);
            case "layout/dialog_complete_kyc_0":
                return new DialogCompleteKycBindingImpl(component, view);
            case "layout-land/dialog_complete_kyc_0":
                return new DialogCompleteKycBindingLandImpl(component, view);
            case "layout/fill_deposit_info_layout_0":
                return new FillDepositInfoLayoutBindingImpl(component, view);
            case "layout/fragment_atm_funds_layout_0":
                return new FragmentAtmFundsLayoutBindingImpl(component, view);
            case "layout/fragment_atm_new_positions_layout_0":
                return new FragmentAtmNewPositionsLayoutBindingImpl(component, view);
            case "layout/fragment_atm_real_order_history_layout_0":
                return new FragmentAtmRealOrderHistoryLayoutBindingImpl(component, view);
            case "layout/fragment_demo_get_coins_record_layout_0":
                return new FragmentDemoGetCoinsRecordLayoutBindingImpl(component, view);
            case "layout/fragment_deposit_list_0":
                return new FragmentDepositListBindingImpl(component, view);
            case "layout/fragment_funds_layout_0":
                return new FragmentFundsLayoutBindingImpl(component, view);
            case "layout/fragment_guide_step_ten_0":
                return new FragmentGuideStepTenBindingImpl(component, view);
            case "layout/fragment_help_layout_0":
                return new FragmentHelpLayoutBindingImpl(component, view);
            case "layout-land/fragment_help_layout_0":
                return new FragmentHelpLayoutBindingLandImpl(component, view);
            case "layout/fragment_lever_0":
                return new FragmentLeverBindingImpl(component, view);
            case "layout/fragment_new_guide_step_eight_0":
                return new FragmentNewGuideStepEightBindingImpl(component, view);
            case "layout/fragment_new_guide_step_five_0":
                return new FragmentNewGuideStepFiveBindingImpl(component, view);
            case "layout/fragment_new_guide_step_four_0":
                return new FragmentNewGuideStepFourBindingImpl(component, view);
            case "layout/fragment_new_guide_step_nine_0":
                return new FragmentNewGuideStepNineBindingImpl(component, view);
            case "layout/fragment_new_guide_step_one_0":
                return new FragmentNewGuideStepOneBindingImpl(component, view);
            case "layout/fragment_new_guide_step_seven_0":
                return new FragmentNewGuideStepSevenBindingImpl(component, view);
            case "layout/fragment_new_guide_step_six_0":
                return new FragmentNewGuideStepSixBindingImpl(component, view);
            case "layout/fragment_new_guide_step_ten_0":
                return new FragmentNewGuideStepTenBindingImpl(component, view);
            case "layout/fragment_new_guide_step_three_0":
                return new FragmentNewGuideStepThreeBindingImpl(component, view);
            case "layout/fragment_new_guide_step_two_0":
                return new FragmentNewGuideStepTwoBindingImpl(component, view);
            case "layout/fragment_new_positions_history_layout_0":
                return new FragmentNewPositionsHistoryLayoutBindingImpl(component, view);
            case "layout/fragment_new_positions_layout_0":
                return new FragmentNewPositionsLayoutBindingImpl(component, view);
            case "layout/fragment_options_setting_layout_0":
                return new FragmentOptionsSettingLayoutBindingImpl(component, view);
            case "layout-land/fragment_options_setting_layout_0":
                return new FragmentOptionsSettingLayoutBindingLandImpl(component, view);
            case "layout/fragment_product_list_fav_layout_0":
                return new FragmentProductListFavLayoutBindingImpl(component, view);
            case "layout/fragment_product_list_layout_0":
                return new FragmentProductListLayoutBindingImpl(component, view);
            case "layout/fragment_real_order_history_layout_0":
                return new FragmentRealOrderHistoryLayoutBindingImpl(component, view);
            case "layout/fragment_trade_chart_layout_0":
                return new FragmentTradeChartLayoutBindingImpl(component, view);
            case "layout/fragment_trade_history_child_layout_0":
                return new FragmentTradeHistoryChildLayoutBindingImpl(component, view);
            case "layout/fragment_trade_layout_0":
                return new FragmentTradeLayoutBindingImpl(component, view);
            case "layout-land/fragment_trade_layout_0":
                return new FragmentTradeLayoutBindingLandImpl(component, view);
            case "layout/fragment_trade_list_layout_0":
                return new FragmentTradeListLayoutBindingImpl(component, view);
            case "layout/fragment_trade_product_close_stub_0":
                return new FragmentTradeProductCloseStubBindingImpl(component, view);
            case "layout-land/fragment_trade_product_close_stub_0":
                return new FragmentTradeProductCloseStubBindingLandImpl(component, view);
            case "layout/fragment_trade_product_close_week_stub_0":
                return new FragmentTradeProductCloseWeekStubBindingImpl(component, view);
            case "layout-land/fragment_trade_product_close_week_stub_0":
                return new FragmentTradeProductCloseWeekStubBindingLandImpl(component, view);
            case "layout/layout_coin_order_detail_activity_0":
                return new LayoutCoinOrderDetailActivityBindingImpl(component, view);
            case "layout/layout_complete_kyc_ready_for_trade_0":
                return new LayoutCompleteKycReadyForTradeBindingImpl(component, view);
            case "layout-land/layout_complete_kyc_ready_for_trade_0":
                return new LayoutCompleteKycReadyForTradeBindingLandImpl(component, view);
            case "layout/layout_deposit_fail_activity_0":
                return new LayoutDepositFailActivityBindingImpl(component, view);
            case "layout/layout_deposit_processing_activity_0":
                return new LayoutDepositProcessingActivityBindingImpl(component, view);
            case "layout/layout_deposit_with_bank_0":
                return new LayoutDepositWithBankBindingImpl(component, view);
            case "layout/layout_deposit_with_orc_0":
                return new LayoutDepositWithOrcBindingImpl(component, view);
            case "layout/layout_ima_deposit_success_activity_0":
                return new LayoutImaDepositSuccessActivityBindingImpl(component, view);
            case "layout/layout_kyc_float_0":
                return new LayoutKycFloatBindingImpl(component, view);
            case "layout/layout_login_activity_0":
                return new LayoutLoginActivityBindingImpl(component, view);
            case "layout/layout_login_fragment_0":
                return new LayoutLoginFragmentBindingImpl(component, view);
            case "layout/layout_login_otp_activity_0":
                return new LayoutLoginOtpActivityBindingImpl(component, view);
            case "layout/layout_login_otp_fragment_0":
                return new LayoutLoginOtpFragmentBindingImpl(component, view);
            case "layout/layout_options_account_select_0":
                return new LayoutOptionsAccountSelectBindingImpl(component, view);
            case "layout/layout_order_detail_activity_0":
                return new LayoutOrderDetailActivityBindingImpl(component, view);
            case "layout/layout_register_fragment_0":
                return new LayoutRegisterFragmentBindingImpl(component, view);
            case "layout/layout_register_otp_fragment_0":
                return new LayoutRegisterOtpFragmentBindingImpl(component, view);
            case "layout/layout_web_0":
                return new LayoutWebBindingImpl(component, view);
            case "layout/net_work_too_slow_layout_0":
                return new NetWorkTooSlowLayoutBindingImpl(component, view);
            case "layout-land/net_work_too_slow_layout_0":
                return new NetWorkTooSlowLayoutBindingLandImpl(component, view);
            case "layout/user_account_info_layout_0":
                return new UserAccountInfoLayoutBindingImpl(component, view);
            case "layout/view_broadcast_layout_0":
                return new ViewBroadcastLayoutBindingImpl(component, view);
            case "layout/view_broadcast_new_user_guide_layout_0":
                return new ViewBroadcastNewUserGuideLayoutBindingImpl(component, view);
            case "layout/view_deposit_layout_ovo_0":
                return new ViewDepositLayoutOvoBindingImpl(component, view);
            case "layout/view_ima_position_detail_status_manual_0":
                return new ViewImaPositionDetailStatusManualBindingImpl(component, view);
            case "layout/view_ima_position_detail_status_stop_out_0":
                return new ViewImaPositionDetailStatusStopOutBindingImpl(component, view);
            case "layout/view_ima_position_detail_status_system_0":
                return new ViewImaPositionDetailStatusSystemBindingImpl(component, view);
            case "layout/view_ima_rules_lot_0":
                return new ViewImaRulesLotBindingImpl(component, view);
            case "layout/view_product_list_0":
                return new ViewProductListBindingImpl(component, view);
            case "layout-land/view_product_list_0":
                return new ViewProductListBindingLandImpl(component, view);
            case "layout/view_transfer_success_layout_0":
                return new ViewTransferSuccessLayoutBindingImpl(component, view);
            case "layout/view_user_event_layout_0":
                return new ViewUserEventLayoutBindingImpl(component, view);
            case "layout/with_draw_brazil_pix_view_0":
                return new WithDrawBrazilPixViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this set has a merge root.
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
        // The layouts declare no variables: the only BR id is _all.
        return localId == 0 ? "_all" : null;
    }
}
