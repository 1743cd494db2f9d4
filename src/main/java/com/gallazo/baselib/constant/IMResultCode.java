/*
 * Result codes for account flows run 1 to 7, each distinct, with a separate deposit result code of
 * 291.
 */
package com.gallazo.baselib.constant;

public interface IMResultCode {
    int accountChangeResultCode = 1;
    //账号注册成功
    int registerSuccessCode = 2;
    //账号绑定成功
    int bindAccountSuccessCode = 3;
    //该邮箱已被注册
    int accountHasRegistered = 4;
    //重置密码成功
    int resetPswSuccess = 5;
    //换绑账号成功
    int changeGoogleAccountSuccess = 6;
    //注册时选择国家 回到上次注册页面
    int selectCountryBackToGPLogin = 7;

    int DEPOSIT_RESULT_CODE_OVO = 291;
}
