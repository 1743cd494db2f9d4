/*
 * Decides which sign-in or registration screen comes next. launchLoginFlow chooses between the
 * login page, first registration and the login OTP screen. It bases that choice on the app's
 * enabled flag, the cached nearby-user record and its source, and it skips navigation when a
 * screen of the same flow is already on top. routeAfterFirstRegister picks the step after first
 * registration from whether the account is empty and whether a country is known. Both read shared
 * state from IMTradeApp and TradeDataCache and start activities from the context they are given.
 */
package com.gallazo.user.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.home.SelectCountryActivity;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import app.config.TradeDataCache;
import com.gallazo.plib.user.ImaUserTool;
import com.gallazo.user.otp.ImaFirstRegisterOTPActivity;
import com.gallazo.user.otp.ImaLoginOTPActivity;
import com.gallazo.user.otp.ImaRegisterOTPActivity;

/**
 * 登录路由管理类
 */
public class ImaLoginManager {

    public static ImaLoginManager instance;

    public static ImaLoginManager getInstance() {
        if (instance == null) {
            instance = new ImaLoginManager();
        }
        return instance;
    }

    /**
     * 统一启动登录流程
     * 1. 未登录 -> ImaLoginActivity
     * 2. 已登录 + 账号为空 -> ImaFirstRegisterOTPActivity
     * 3. 已登录 + Google -> ImaFirstRegisterOTPActivity (首次注册)
     * 4. 已登录 + 非Google -> ImaLoginOTPActivity (常规登录)
     */
    public static void launchLoginFlow(Context ctx, Bundle extras) {
        // A null context returns quietly and starts nothing.
        if (ctx == null) return;

        // 1. 未登录逻辑
        if (!IMTradeApp.instance.enabled) {
            Intent intent = new Intent(ctx, ImaLoginActivity.class);
            if (extras != null) {
                intent.putExtras(extras);
            }
            ctx.startActivity(intent);
            return;
        }

        // 2. 已登录逻辑
        ImaUserNearBean userNear = TradeDataCache.getInstance().getUserNear();

        // 情况 A: UserNear 异常（为空或账号为空）
        if (userNear == null || TextUtils.isEmpty(userNear.getAccountNumber())) {
            // Either the first-register or the register OTP screen on top blocks a second launch.
            Activity top = ActivityManagerTools.getTopActivity();
            // 避免重复跳转
            if (top instanceof ImaFirstRegisterOTPActivity || top instanceof ImaRegisterOTPActivity) {
                return;
            }
            // 首次注册
            Intent intent = new Intent(ctx, ImaFirstRegisterOTPActivity.class);
            if (extras != null) {
                intent.putExtras(extras);
            }
            ctx.startActivity(intent);
            return;
        }

        // 情况 B: UserNear 正常
        Activity top = ActivityManagerTools.getTopActivity();
        // 避免重复跳转
        if (top instanceof ImaFirstRegisterOTPActivity || top instanceof ImaLoginOTPActivity) {
            return;
        }
        Intent intent = new Intent();
        String s = userNear.getSource();
        // Lowercasing lets "Google" or "GOOGLE" match; a null or empty source is kept as is and
        // falls through to the login OTP screen.
        String source = !TextUtils.isEmpty(s) ? s.toLowerCase() : s;

        if ("google".equals(source)) {
            // 来源是 Google -> 首次注册流程
            if (extras == null) extras = new Bundle();
            extras.putBoolean("call_type", true);

            intent.setClass(ctx, ImaFirstRegisterOTPActivity.class);

        } else {
            // 来源不是 Google -> 常规登录流程
            intent.setClass(ctx, ImaLoginOTPActivity.class);
        }

        if (extras != null) {
            intent.putExtras(extras);
        }

        ctx.startActivity(intent);
    }

    public static void routeAfterFirstRegister(ImaFirstRegisterOTPActivity firstRegisterOTPActivity) {
        // When the enabled flag is off, the flow goes back to the login page.
        if (IMTradeApp.instance.enabled) {
            // For an empty account, a country known from the user info goes straight to the
            // register OTP screen; otherwise country selection opens with isFromRegister set.
            if (TradeDataCache.getInstance().isAccountEmpty()) {
                ImaUserBean userInfo = ImaUserTool.getInstance().getUserInfo();
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getCountry())) {
                    Intent intent = new Intent(firstRegisterOTPActivity, ImaRegisterOTPActivity.class);
                    intent.putExtra("SELECT_COUNTRY", userInfo.getCountry());
                    firstRegisterOTPActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(firstRegisterOTPActivity, SelectCountryActivity.class);
                    intent.putExtra("isFromRegister", true);
                    firstRegisterOTPActivity.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(firstRegisterOTPActivity, ImaRegisterOTPActivity.class);
                // without an advertising id (no Play services) no nearby account is known
                ImaUserNearBean near = TradeDataCache.getInstance().getUserNear();
                // The SELECT_COUNTRY extra may be null here, so the register OTP screen gets no
                // country.
                intent.putExtra("SELECT_COUNTRY", near == null ? null : near.getCountry());
                firstRegisterOTPActivity.startActivity(intent);
            }
        } else {
            //去登录页面
            Intent intent = new Intent(firstRegisterOTPActivity, ImaLoginActivity.class);
            firstRegisterOTPActivity.startActivity(intent);
        }
    }
}
