/*
 * Turns a response code string returned by a request into a user-facing message taken from the
 * app's string resources. The main getRespMsg method checks that it has a Context and a non-empty
 * code, then matches the code exactly against a fixed set of string literals, each mapped to one
 * R.string entry. A few codes share one message. Any unmatched code, missing input or exception
 * during lookup yields the empty string, so callers never get null. The one-argument overload
 * takes its Context from RegionConfig.Holder.INSTANCE and delegates to the two-argument form.
 */
package com.gallazo.netlib.constant;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.gallazo.app.R;

import app.config.RegionConfig;

/**
 * Stateless holder of two static lookup methods; it keeps no fields, so both methods can be called
 * from anywhere without setup, as long as RegionConfig.Holder.INSTANCE is ready when the
 * one-argument overload is used.
 */
public class IMRespMsgTool {

    /**
     * IMA業務返回信息的轉化類
     * @param context
     * @param result 接口請求返回的 result
     * @return  result 響應碼對應的描述信息
     */
    public static String getRespMsg(Context context, String result){
        // Starts as the empty string and is reassigned only after a getString call returns, so
        // every early return, unmatched code or caught exception hands back "" rather than null.
        String msg = "";
        try {
            // Starts as null so the null check below covers both a null Context and a Context
            // whose getResources() gives null.
            Resources resources=null;
            if(null!=context) {
                resources = context.getResources();
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a null code returns "" here
            // before reaching the switch. A switch on a null String would throw a
            // NullPointerException, which the catch below would also turn into "".
            if(null==resources || TextUtils.isEmpty(result) ) {
                return msg;
            }
            // A String switch matches by exact equals, so the code must be given exactly as
            // written in a case label. For example " 10000" with a space, "010000" or "10000.0"
            // matches nothing and leaves msg as "", while "10000" selects R.string.ima_code_10000.
            // The order of the case labels has no effect on which one matches.
            switch (result) {
                case "10000":
                    msg = resources.getString(R.string.ima_code_10000);
                    break;
                // 10100 and 10101 fall through to one shared statement, so both codes give the
                // text of R.string.ima_code_10100. Without its own label, 10101 would match
                // nothing and the result would be "".
                case "10100":
                case "10101":
                    msg = resources.getString(R.string.ima_code_10100);
                    break;
                case "10200":
                    msg = resources.getString(R.string.ima_code_10200);
                    break;
                case "10201":
                    msg = resources.getString(R.string.ima_code_10201);
                    break;
                case "10202":
                    msg = resources.getString(R.string.ima_code_10202);
                    break;
                case "10203":
                    msg = resources.getString(R.string.ima_code_10203);
                    break;
                case "10204":
                    msg = resources.getString(R.string.ima_code_10204);
                    break;
                case "10205":
                    msg = resources.getString(R.string.ima_code_10205);
                    break;
                case "10206":
                    msg = resources.getString(R.string.ima_code_10206);
                    break;
                case "10207":
                    msg = resources.getString(R.string.ima_code_10207);
                    break;
                case "10208":
                    msg = resources.getString(R.string.ima_code_10208);
                    break;
                case "10223":
                    msg = resources.getString(R.string.ima_code_10223);
                    break;
                case "10225":
                    msg = resources.getString(R.string.ima_code_10225);
                    break;
                case "10228":
                    msg = resources.getString(R.string.ima_code_10228);
                    break;
                case "10226":
                    msg = resources.getString(R.string.ima_code_10226);
                    break;
                case "10229":
                    msg = resources.getString(R.string.ima_code_10229);
                    break;
                case "10230":
                    msg = resources.getString(R.string.ima_code_10230);
                    break;
                case "10301":
                    msg = resources.getString(R.string.ima_code_10301);
                    break;
                case "10302":
                    msg = resources.getString(R.string.ima_code_10302);
                    break;
                // 10501 sits between the 103xx codes, but only the label value matters for
                // matching. A new case label must not repeat an existing literal, or the class
                // will not compile.
                case "10501":
                    msg = resources.getString(R.string.ima_code_10501);
                    break;
                case "10303":
                    msg = resources.getString(R.string.ima_code_10303);
                    break;
                // 10304 and 10314 share the text of R.string.ima_code_10304. 10314 has no resource
                // of its own here, so changing R.string.ima_code_10304 changes the message for
                // both codes.
                case "10304":
                case "10314":
                    msg = resources.getString(R.string.ima_code_10304);
                    break;
                case "10305":
                    msg = resources.getString(R.string.ima_code_10305);
                    break;
                case "10306":
                    msg = resources.getString(R.string.ima_code_10306);
                    break;
                case "10307":
                    msg = resources.getString(R.string.ima_code_10307);
                    break;
                case "10308":
                    msg = resources.getString(R.string.ima_code_10308);
                    break;
                case "10309":
                    msg = resources.getString(R.string.ima_code_10309);
                    break;
                case "10310":
                    msg = resources.getString(R.string.ima_code_10310);
                    break;
                case "10311":
                    msg = resources.getString(R.string.ima_code_10311);
                    break;
                case "10312":
                    msg = resources.getString(R.string.ima_code_10312);
                    break;
                case "10313":
                    msg = resources.getString(R.string.ima_code_10313);
                    break;
                case "10315":
                    msg = resources.getString(R.string.ima_code_10315);
                    break;
                case "10316":
                    msg = resources.getString(R.string.ima_code_10316);
                    break;
                case "10319":
                    msg = resources.getString(R.string.ima_code_10319);
                    break;
                case "10320":
                    msg = resources.getString(R.string.ima_code_10320);
                    break;
                case "10321":
                    msg = resources.getString(R.string.ima_code_10321);
                    break;
                case "10401":
                    msg = resources.getString(R.string.ima_code_10401);
                    break;
                case "10402":
                    msg = resources.getString(R.string.ima_code_10402);
                    break;
                case "10403":
                    msg = resources.getString(R.string.ima_code_10403);
                    break;
                case "10502":
                    msg = resources.getString(R.string.ima_code_10502);
                    break;
                case "10503":
                    msg = resources.getString(R.string.ima_code_10503);
                    break;
                case "10504":
                    msg = resources.getString(R.string.ima_code_10504);
                    break;
                case "10505":
                    msg = resources.getString(R.string.ima_code_10505);
                    break;
                case "10506":
                    msg = resources.getString(R.string.ima_code_10506);
                    break;
                case "10507":
                    msg = resources.getString(R.string.ima_code_10507);
                    break;
                case "10508":
                    msg = resources.getString(R.string.ima_code_10508);
                    break;
                case "10509":
                    msg = resources.getString(R.string.ima_code_10509);
                    break;
                case "10510":
                    msg = resources.getString(R.string.ima_code_10510);
                    break;
                case "10511":
                    msg = resources.getString(R.string.ima_code_10511);
                    break;
                case "10512":
                    msg = resources.getString(R.string.ima_code_10512);
                    break;
                case "10513":
                    msg = resources.getString(R.string.ima_code_10513);
                    break;
                case "10514":
                    msg = resources.getString(R.string.ima_code_10514);
                    break;
                case "10515":
                    msg = resources.getString(R.string.ima_code_10515);
                    break;
                case "10521":
                    msg = resources.getString(R.string.ima_code_10521);
                    break;
                case "10522":
                    msg = resources.getString(R.string.ima_code_10522);
                    break;
                case "10523":
                    msg = resources.getString(R.string.ima_code_10523);
                    break;
                case "10526":
                    msg = resources.getString(R.string.ima_code_10526);
                    break;
                case "10527":
                    msg = resources.getString(R.string.ima_code_10527);
                    break;
                case "10528":
                    msg = resources.getString(R.string.ima_code_10528);
                    break;
                case "10529":
                    msg = resources.getString(R.string.ima_code_10529);
                    break;
                case "10530":
                    msg = resources.getString(R.string.ima_code_10530);
                    break;
                case "10540":
                    msg = resources.getString(R.string.ima_code_10540);
                    break;
                case "10600":
                    msg = resources.getString(R.string.ima_code_10600);
                    break;
                case "10601":
                    msg = resources.getString(R.string.ima_code_10601);
                    break;
                case "10602":
                    msg = resources.getString(R.string.ima_code_10602);
                    break;
                case "10603":
                    msg = resources.getString(R.string.ima_code_10603);
                    break;
                case "10604":
                    msg = resources.getString(R.string.ima_code_10604);
                    break;
                case "10605":
                    msg = resources.getString(R.string.ima_code_10605);
                    break;
                case "10608":
                    msg = resources.getString(R.string.ima_code_10608);
                    break;
                // 10404, 10405 and 10516 appear after the 106xx block, away from their neighbours.
                // Because a String switch does not depend on label order, they match exactly as
                // they would in sorted position.
                case "10404":
                    msg = resources.getString(R.string.ima_code_10404);
                    break;
                case "10405":
                    msg = resources.getString(R.string.ima_code_10405);
                    break;
                case "10516":
                    msg = resources.getString(R.string.ima_code_10516);
                    break;
                case "10210":
                    msg = resources.getString(R.string.ima_code_10210);
                    break;
                case "10211":
                    msg = resources.getString(R.string.ima_code_10211);
                    break;
                case "10212":
                    msg = resources.getString(R.string.ima_code_10212);
                    break;
                case "10215":
                    msg = resources.getString(R.string.ima_code_10215);
                    break;
                case "10216":
                    msg = resources.getString(R.string.ima_code_10216);
                    break;
                case "10217":
                    msg = resources.getString(R.string.ima_code_10217);
                    break;
                case "10218":
                    msg = resources.getString(R.string.ima_code_10218);
                    break;
                case "10219":
                    msg = resources.getString(R.string.ima_code_10219);
                    break;
                case "10220":
                    msg = resources.getString(R.string.ima_code_10220);
                    break;
                // 12007 is the only 12xxx code handled. Every other 12xxx value falls past all
                // labels and gives "".
                case "12007":
                    msg = resources.getString(R.string.ima_code_12007);
                    break;
                // Codes 20000 through 20033 form an unbroken run, each with its own resource.
                // 29999 below is the only other 2xxxx value handled. Any code from 20034 to 29998
                // gives "".
                case "20000":
                    msg = resources.getString(R.string.ima_code_20000);
                    break;
                case "20001":
                    msg = resources.getString(R.string.ima_code_20001);
                    break;
                case "20002":
                    msg = resources.getString(R.string.ima_code_20002);
                    break;
                case "20003":
                    msg = resources.getString(R.string.ima_code_20003);
                    break;
                case "20004":
                    msg = resources.getString(R.string.ima_code_20004);
                    break;
                case "20005":
                    msg = resources.getString(R.string.ima_code_20005);
                    break;
                case "20006":
                    msg = resources.getString(R.string.ima_code_20006);
                    break;
                case "20007":
                    msg = resources.getString(R.string.ima_code_20007);
                    break;
                case "20008":
                    msg = resources.getString(R.string.ima_code_20008);
                    break;
                case "20009":
                    msg = resources.getString(R.string.ima_code_20009);
                    break;
                case "20010":
                    msg = resources.getString(R.string.ima_code_20010);
                    break;
                case "20011":
                    msg = resources.getString(R.string.ima_code_20011);
                    break;
                case "20012":
                    msg = resources.getString(R.string.ima_code_20012);
                    break;
                case "20013":
                    msg = resources.getString(R.string.ima_code_20013);
                    break;
                case "20014":
                    msg = resources.getString(R.string.ima_code_20014);
                    break;
                case "20015":
                    msg = resources.getString(R.string.ima_code_20015);
                    break;
                case "20016":
                    msg = resources.getString(R.string.ima_code_20016);
                    break;
                case "20017":
                    msg = resources.getString(R.string.ima_code_20017);
                    break;
                case "20018":
                    msg = resources.getString(R.string.ima_code_20018);
                    break;
                case "20019":
                    msg = resources.getString(R.string.ima_code_20019);
                    break;
                case "20020":
                    msg = resources.getString(R.string.ima_code_20020);
                    break;
                case "20021":
                    msg = resources.getString(R.string.ima_code_20021);
                    break;
                case "20022":
                    msg = resources.getString(R.string.ima_code_20022);
                    break;
                case "20023":
                    msg = resources.getString(R.string.ima_code_20023);
                    break;
                case "20024":
                    msg = resources.getString(R.string.ima_code_20024);
                    break;
                case "20025":
                    msg = resources.getString(R.string.ima_code_20025);
                    break;
                case "20026":
                    msg = resources.getString(R.string.ima_code_20026);
                    break;
                case "20027":
                    msg = resources.getString(R.string.ima_code_20027);
                    break;
                case "20028":
                    msg = resources.getString(R.string.ima_code_20028);
                    break;
                case "20029":
                    msg = resources.getString(R.string.ima_code_20029);
                    break;
                case "20030":
                    msg = resources.getString(R.string.ima_code_20030);
                    break;
                case "20031":
                    msg = resources.getString(R.string.ima_code_20031);
                    break;
                case "20032":
                    msg = resources.getString(R.string.ima_code_20032);
                    break;
                case "20033":
                    msg = resources.getString(R.string.ima_code_20033);
                    break;
                case "29999":
                    msg = resources.getString(R.string.ima_code_29999);
                    break;
                // These four-digit codes are compared as strings, so "4001" matches but "04001" or
                // "40010" does not.
                case "4001":
                    msg = resources.getString(R.string.ima_code_4001);
                    break;
                case "4002":
                    msg = resources.getString(R.string.ima_code_4002);
                    break;
                case "4003":
                    msg = resources.getString(R.string.ima_code_4003);
                    break;
                case "4004":
                    msg = resources.getString(R.string.ima_code_4004);
                    break;
                // The 108xx codes are listed out of numeric order, and 10809 and 10812 have no
                // label, so they give "".
                case "10807":
                    msg = resources.getString(R.string.ima_code_10807);
                    break;
                case "10808":
                    msg = resources.getString(R.string.ima_code_10808);
                    break;
                case "10803":
                    msg = resources.getString(R.string.ima_code_10803);
                    break;
                case "10804":
                    msg = resources.getString(R.string.ima_code_10804);
                    break;
                case "10805":
                    msg = resources.getString(R.string.ima_code_10805);
                    break;
                case "10806":
                    msg = resources.getString(R.string.ima_code_10806);
                    break;
                case "10810":
                    msg = resources.getString(R.string.ima_code_10810);
                    break;
                // 10811 and 10813 share R.string.ima_code_10811. 10812 sits between them in
                // numbers but has no case, so it gives "".
                case "10811":
                case "10813":
                    msg = resources.getString(R.string.ima_code_10811);
                    break;
                case "10900":
                    msg = resources.getString(R.string.ima_code_10900);
                    break;
                case "10901":
                    msg = resources.getString(R.string.ima_code_10901);
                    break;
                case "10902":
                    msg = resources.getString(R.string.ima_code_10902);
                    break;
                case "10903":
                    msg = resources.getString(R.string.ima_code_10903);
                    break;
                case "11001":
                    msg = resources.getString(R.string.ima_code_11001);
                    break;
                case "10701":
                    msg = resources.getString(R.string.ima_code_10701);
                    break;
                case "10702":
                    msg = resources.getString(R.string.ima_code_10702);
                    break;
                // This six-digit code is separate from the five-digit "10506" above. "105061"
                // matches only this label, and "10506" only its own, since equals compares the
                // whole string.
                case "105061":
                    msg = resources.getString(R.string.ima_code_105061);
                    break;

            }
        } catch (Exception e) {

        }
        // Reached on every path except the early return above, including after the catch. Here msg
        // is either a resolved resource string or "", for example when getString throws a
        // Resources.NotFoundException for a missing id.
        return msg;
    }

    /**
     * Convenience form for callers without a Context. It resolves the message with whatever
     * Context RegionConfig.Holder.INSTANCE holds at call time, so it follows the same rules: a
     * null code or null Context gives "".
     */
    public static String getRespMsg( String result){
        // Read on every call rather than cached, so a Context set on the holder later is picked up
        // by later calls. If the field is still null, the two-argument method returns "" through
        // its null check.
        Context context = RegionConfig.Holder.INSTANCE.context;
        // Delegates so that both overloads share one mapping table and one set of empty-result
        // rules. A change to the codes therefore needs to be made in one place only.
        return getRespMsg(context, result);
    }
}
