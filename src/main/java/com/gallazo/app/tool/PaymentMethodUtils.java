/*
 * Maps backend payment codes to icon resources and display names. The icon lookup depends on both
 * the payment type and the code, the bank name lookup uses only the code, and the type name lookup
 * uses only the type. A miss returns a sentinel rather than throwing: -1 for icons and an empty
 * string for names.
 */
package com.gallazo.app.tool;

import android.text.TextUtils;

import com.gallazo.app.R;

/**
 * 根据后台返回的电子支付/储蓄卡/线下支付名称 获取对应的图标
 */
public class PaymentMethodUtils {

    public static int getPaymentIconRes(String paymentType,String paymentCode){
        // -1 is the no-icon sentinel, and QuickAdapter.VH.setImageByLocal in this document hides
        // the ImageView for any negative id.
        if(TextUtils.isEmpty(paymentType)||TextUtils.isEmpty(paymentCode)){
            return -1;
        }
        // A code is only checked inside its own type's branch, so ("WALLET", "R_OVO") gives
        // payWalletOVO but ("VIRTUAL", "R_BCAVA") gives -1, because BCA is listed only under
        // VIRTUALCODE.
        if("WALLET".equals(paymentType)){//电子支付
            if("R_DANA".equals(paymentCode)){
                return R.mipmap.pay_dana;//DANA
            }
            if("R_OVO".equals(paymentCode)){
                return R.mipmap.payWalletOVO;//OVO
            }
            if("R_QRCODE".equals(paymentCode)){
                return R.mipmap.pay_qrcode;//QRCODE
            }
        }else if ("VIRTUAL".equals(paymentType)){//储蓄卡
            if("R_BNIVA".equals(paymentCode)){
                return R.mipmap.payCardBNI;//BNI
            }
            if("R_CIMBVA".equals(paymentCode)){
                return R.mipmap.payCardCimb;//CIMB
            }
            if("R_PERMATAVA".equals(paymentCode)){
                return R.mipmap.payCardPermata;//PERMATA
            }
        }else if ("VIRTUALCODE".equals(paymentType)){//线下银行转账
            if("R_BNIVA".equals(paymentCode)){
                return R.mipmap.payCardBNI;//BNI
            }
            if("R_CIMBVA".equals(paymentCode)){
                return R.mipmap.payCardCimb;//CIMB
            }
            if("R_PERMATAVA".equals(paymentCode)){
                return R.mipmap.payCardPermata;//PERMATA
            }
            if("R_MANDIRIVA".equals(paymentCode)){
                return R.mipmap.payCardMandiri;//MANDIRI
            }
            if("R_BCAVA".equals(paymentCode)){
                return R.mipmap.payCardBCA;//BCA
            }
            if("R_BRIVA".equals(paymentCode)){
                return R.mipmap.payCardBRI;//BRI
            }
            if("R_DANAMONVA".equals(paymentCode)){
                return R.mipmap.payCardDanamon;//DANAMON
            }
            if("R_MAYBANKVA".equals(paymentCode)){
            }
        }else if ("STOR".equals(paymentType)){//线下便利店
            if("R_ALFARMART".equals(paymentCode)){
            }
        }

        return -1;
    }

    /**
     * 获取提现银行卡名称
     * @param paymentCode
     * @return 
     */
    public static String getPaymentBankName(String paymentCode){
        // Matching ignores the payment type, so R_BNIVA names BNI whether it came from VIRTUAL or
        // VIRTUALCODE; null, empty and unknown codes all return an empty string.
        if(!TextUtils.isEmpty(paymentCode)){
            if("R_DANA".equals(paymentCode)){
                return "DANA";
            }
            if("R_OVO".equals(paymentCode)){
                return "OVO";
            }
            if("R_BCAVA".equals(paymentCode)){
                return "BCA";
            }
            if("R_BNIVA".equals(paymentCode)){
                return "BNI";
            }
            if("R_BRIVA".equals(paymentCode)){
                return "BRI";
            }
            if("R_CIMBVA".equals(paymentCode)){
                return "CIMB";
            }
            if("R_MANDIRIVA".equals(paymentCode)){
                return "MANDIRI";
            }
            if("R_PERMATAVA".equals(paymentCode)){
                return "PERMATA";
            }
            if("R_DANAMONVA".equals(paymentCode)){
                return "DANAMON";
            }
            if("R_QRCODE".equals(paymentCode)){
                return "QRIS";
            }
            // This is the only prefix match and it is tried after every exact code, so
            // "Internet-Bank" followed by anything, such as "Internet-Bank-01", becomes "Internet
            // Bank".
            if(paymentCode.startsWith("Internet-Bank")){
                return "Internet Bank";
            }
        }
        return "";
    }


    public static String getPaymentTypeName(String paymentType){
        // Comparisons are case-sensitive, so "wallet" falls through to the empty string.
        if(!TextUtils.isEmpty(paymentType)){
            if("WALLET".equals(paymentType)){//电子支付
                return "E-Wallet";
            }else if ("VIRTUAL".equals(paymentType)){//储蓄卡
                return "Virtual";
            }else if ("VIRTUALCODE".equals(paymentType)){//线下银行转账
                return "Virtual Bank Transfer";
            }else if ("STOR".equals(paymentType)){//线下便利店
                return "Stor";
            }
        }
        return "";
    }

}
