package com.gallazo.trade.deposit;

import com.gallazo.app.R;

/**
 * Names and icons of the Indonesia deposit channels by channel code (R_DANA, R_OVO, R_QRCODE and
 * the bank virtual accounts R_xxxVA). An unknown code keeps its code as name and has no icon (0).
 */
public final class ChannelResources {

    private ChannelResources() {
    }

    public static String getChannelName(String channelCode) {
        if (channelCode == null) {
            return "";
        }
        switch (channelCode.toUpperCase()) {
            case "R_DANA":
                return "DANA";
            case "R_OVO":
                return "OVO";
            case "R_QRCODE":
                return "QRIS";
            case "R_PERMATAVA":
                return "Permata VA";
            case "R_BNIVA":
                return "BNI VA";
            case "R_CIMBVA":
                return "CIMB VA";
            case "R_MANDIRIVA":
                return "Mandiri VA";
            case "R_BCAVA":
                return "BCA VA";
            case "R_BRIVA":
                return "BRI VA";
            case "R_DANAMONVA":
                return "Danamon VA";
            case "R_MAYBANKVA":
                return "Maybank VA";
            default:
                return channelCode;
        }
    }

    /**
     * channelType is the channel group the server gives (wallet or bank); the icon follows the
     * code alone.
     */
    public static int getChannelIconRes(String channelType, String channelCode) {
        if (channelCode == null) {
            return 0;
        }
        switch (channelCode.toUpperCase()) {
            case "R_DANA":
                return R.mipmap.icon_bank_untreated;
            case "R_OVO":
                return R.mipmap.icon_mustbe_enough;
            case "R_QRCODE":
                return R.mipmap.icon_merchant_code;
            case "R_PERMATAVA":
                return R.mipmap.icon_permata_va;
            case "R_BNIVA":
                return R.mipmap.icon_bni_va_persen;
            case "R_CIMBVA":
                return R.mipmap.icon_cimb_va;
            case "R_MANDIRIVA":
                return R.mipmap.icon_mandiri_va;
            case "R_BCAVA":
                return R.mipmap.icon_bca_va;
            case "R_BRIVA":
                return R.mipmap.icon_bri_va_persen;
            case "R_DANAMONVA":
                return R.mipmap.icon_danamon_va;
            default:
                return 0;
        }
    }
}
