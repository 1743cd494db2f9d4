/*
 * Resolves a product identifier string to an icon, either a bundled mipmap resource listed in a
 * fixed key-to-resource table or, when none is listed, a remote PNG named after the identifier
 * under the configured image base URL, loaded through the ImaGlideMG loader. One shared instance
 * comes from getInstance, which also creates the requestedIcons list. The iconIds table is filled
 * lazily on the first lookup. loadIcon asks getIconResId for a local resource and compares the
 * answer with the ic_sign_no placeholder to pick a path. requestedIcons makes the analytics event
 * for a remote icon fire only once per identifier for the life of the instance.
 */
package com.gallazo.app.tool;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.app.listener.IPIconCallListener;
import com.gallazo.baselib.utils.ImaGlideMG;
import com.gallazo.netlib.okhttp.NetLibConfig;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Obtain instances through getInstance, because requestedIcons is created only there and
 * loadIcon's network branch calls contains and add on it.
 */
public class ImaMipmapIconUtils {
    /**
     * Raw map from the exact, case-sensitive identifier string to a boxed Integer resource ID. It
     * stays null until initIconMap runs on the first getIconResId call, and getIconResId casts
     * every value it reads back to Integer.
     */
    public HashMap iconIds;

    /**
     * Double-checked lazy creation. The unlocked outer check skips the lock once the instance
     * exists, and the inner check stops two threads that both saw null from each creating one.
     * requestedIcons is set before the object is assigned to the volatile field, so another thread
     * never sees the instance without its list.
     */
    public static ImaMipmapIconUtils getInstance() {
        if (instance == null) {
            synchronized (ImaMipmapIconUtils.class) {
                if (instance == null) {
                    ImaMipmapIconUtils utils = new ImaMipmapIconUtils();
                    utils.requestedIcons = new ArrayList();
                    instance = utils;
                }
            }
        }
        return instance;
    }

    /**
     * Must stay volatile for getInstance's double-checked publication, so a thread that reads a
     * non-null value also sees the fields set before the assignment.
     */
    public static volatile ImaMipmapIconUtils instance;
    public HashMap cache;
    /**
     * Identifiers whose remote request has already been reported through trackEvent. Nothing shown
     * removes entries, so the list only grows, and each contains call scans it linearly.
     */
    public ArrayList<String> requestedIcons;

    /**
     * Returns the bundled resource for a known key, otherwise the R.drawable.ic_sign_no
     * placeholder. For example, "fx_oeurusd" gives R.mipmap.fx_oeurusd, while null, "" or an
     * unlisted "fx_abc" gives ic_sign_no. Callers tell "no local icon" apart by comparing the
     * result with that placeholder, as loadIcon does.
     */
    public final int getIconResId(String productName) {
        int placeholderResId =  R.drawable.ic_sign_no;
        if (TextUtils.isEmpty(productName)) {
            return placeholderResId;
        }

        // 确保映射表已初始化
        if (iconIds == null || iconIds.isEmpty()) {
            // The isEmpty test means a map that exists but holds nothing is refilled too, not only
            // a null one.
            initIconMap();
        }
        int resId = R.drawable.ic_sign_no;
        // containsKey is checked before get because get returns null for a missing key, and
        // unboxing that null into the int would throw a NullPointerException.
        if (!TextUtils.isEmpty(productName) && iconIds.containsKey(productName)) {
            resId = (Integer) iconIds.get(productName);
        }
        // Generated resource IDs are positive, so this normally returns the mapped ID. A zero or
        // negative value still falls back to the placeholder rather than reaching a caller.
        return resId > 0 ? resId : placeholderResId;
    }

    /**
     * Fills iconIds with every bundled icon. Repeat calls are harmless because put replaces each
     * key with the same value. A new bundled icon needs both the mipmap resource and a put here.
     * Without the entry, getIconResId returns the placeholder and loadIcon fetches the
     * identifier's PNG from the network instead.
     */
    public final void initIconMap() {
        // 初始化 HashMap
        if (iconIds == null) {
            iconIds = new HashMap<>();
        }
        // 一次性添加所有图标映射
        iconIds.put("cmd_xagusd", R.mipmap.cmd_xagusd);
        iconIds.put("cmd_xauusd", R.mipmap.cmd_xauusd);
        iconIds.put("fx_oaudcad", R.mipmap.fx_oaudcad);
        iconIds.put("fx_oeurgbp", R.mipmap.fx_oeurgbp);
        iconIds.put("fx_oeurjpy", R.mipmap.fx_oeurjpy);
        iconIds.put("fx_oeurusd", R.mipmap.fx_oeurusd);
        iconIds.put("fx_ogbpjpy", R.mipmap.fx_ogbpjpy);
        iconIds.put("fx_ogbpusd", R.mipmap.fx_ogbpusd);
        iconIds.put("fx_onzdusd", R.mipmap.fx_onzdusd);
        iconIds.put("fx_ousdchf", R.mipmap.fx_ousdchf);
        iconIds.put("fx_ousdhkd", R.mipmap.fx_ousdhkd);
        iconIds.put("fx_ousdinr", R.mipmap.fx_ousdinr);
        iconIds.put("fx_ousdjpy", R.mipmap.fx_ousdjpy);
        iconIds.put("fx_ousdsgd", R.mipmap.fx_ousdsgd);
        iconIds.put("fx_sadausdt", R.mipmap.fx_sadausdt);
        iconIds.put("fx_saudcad", R.mipmap.fx_saudcad);
        iconIds.put("fx_saudchf", R.mipmap.fx_saudchf);
        iconIds.put("fx_saudjpy", R.mipmap.fx_saudjpy);
        iconIds.put("fx_saudnzd", R.mipmap.fx_saudnzd);
        iconIds.put("fx_saudusd", R.mipmap.fx_saudusd);
        iconIds.put("fx_sbch", R.mipmap.fx_sbch);
        iconIds.put("fx_sbchusdt", R.mipmap.fx_sbchusdt);
        iconIds.put("fx_sbitcoin", R.mipmap.fx_sbitcoin);
        iconIds.put("fx_sbtcusd", R.mipmap.fx_sbtcusd);
        iconIds.put("fx_scadchf", R.mipmap.fx_scadchf);
        iconIds.put("fx_scadjpy", R.mipmap.fx_scadjpy);
        iconIds.put("fx_schfjpy", R.mipmap.fx_schfjpy);
        iconIds.put("fx_sdogeusdt", R.mipmap.fx_sdogeusdt);
        iconIds.put("fx_seos", R.mipmap.fx_seos);
        iconIds.put("fx_seosusdt", R.mipmap.fx_seosusdt);
        iconIds.put("fx_setcusdt", R.mipmap.fx_setcusdt);
        iconIds.put("fx_sethbtc", R.mipmap.fx_sethbtc);
        iconIds.put("fx_sethereum", R.mipmap.fx_sethereum);
        iconIds.put("fx_sethusd", R.mipmap.fx_sethusd);
        iconIds.put("fx_seuraud", R.mipmap.fx_seuraud);
        iconIds.put("fx_seurcad", R.mipmap.fx_seurcad);
        iconIds.put("fx_seurchf", R.mipmap.fx_seurchf);
        iconIds.put("fx_seurczk", R.mipmap.fx_seurczk);
        iconIds.put("fx_seurdkk", R.mipmap.fx_seurdkk);
        iconIds.put("fx_seurgbp", R.mipmap.fx_seurgbp);
        iconIds.put("fx_seurhkd", R.mipmap.fx_seurhkd);
        iconIds.put("fx_seurhuf", R.mipmap.fx_seurhuf);
        iconIds.put("fx_seurjpy", R.mipmap.fx_seurjpy);
        iconIds.put("fx_seurmxn", R.mipmap.fx_seurmxn);
        iconIds.put("fx_seurnok", R.mipmap.fx_seurnok);
        iconIds.put("fx_seurnzd", R.mipmap.fx_seurnzd);
        iconIds.put("fx_seurpln", R.mipmap.fx_seurpln);
        iconIds.put("fx_seurron", R.mipmap.fx_seurron);
        iconIds.put("fx_seurrub", R.mipmap.fx_seurrub);
        iconIds.put("fx_seursek", R.mipmap.fx_seursek);
        iconIds.put("fx_seursgd", R.mipmap.fx_seursgd);
        iconIds.put("fx_seurtry", R.mipmap.fx_seurtry);
        iconIds.put("fx_seurusd", R.mipmap.fx_seurusd);
        iconIds.put("fx_seurzar", R.mipmap.fx_seurzar);
        iconIds.put("fx_sfb", R.mipmap.fx_sfb);
        iconIds.put("fx_sgbpaud", R.mipmap.fx_sgbpaud);
        iconIds.put("fx_sgbpcad", R.mipmap.fx_sgbpcad);
        iconIds.put("fx_sgbpchf", R.mipmap.fx_sgbpchf);
        iconIds.put("fx_sgbpczk", R.mipmap.fx_sgbpczk);
        iconIds.put("fx_sgbpdkk", R.mipmap.fx_sgbpdkk);
        iconIds.put("fx_sgbphkd", R.mipmap.fx_sgbphkd);
        iconIds.put("fx_sgbphuf", R.mipmap.fx_sgbphuf);
        iconIds.put("fx_sgbpjpy", R.mipmap.fx_sgbpjpy);
        iconIds.put("fx_sgbpmxn", R.mipmap.fx_sgbpmxn);
        iconIds.put("fx_sgbpnok", R.mipmap.fx_sgbpnok);
        iconIds.put("fx_sgbpnzd", R.mipmap.fx_sgbpnzd);
        iconIds.put("fx_sgbppln", R.mipmap.fx_sgbppln);
        iconIds.put("fx_sgbpsek", R.mipmap.fx_sgbpsek);
        iconIds.put("fx_sgbpsgd", R.mipmap.fx_sgbpsgd);
        iconIds.put("fx_sgbptry", R.mipmap.fx_sgbptry);
        iconIds.put("fx_sgbpusd", R.mipmap.fx_sgbpusd);
        iconIds.put("fx_sgbpzar", R.mipmap.fx_sgbpzar);
        iconIds.put("fx_slitecoin", R.mipmap.fx_slitecoin);
        iconIds.put("fx_sltcusd", R.mipmap.fx_sltcusd);
        iconIds.put("fx_smaticusdt", R.mipmap.fx_smaticusdt);
        iconIds.put("fx_snoksek", R.mipmap.fx_snoksek);
        iconIds.put("fx_snzdcad", R.mipmap.fx_snzdcad);
        iconIds.put("fx_snzdchf", R.mipmap.fx_snzdchf);
        iconIds.put("fx_snzdjpy", R.mipmap.fx_snzdjpy);
        iconIds.put("fx_snzdsgd", R.mipmap.fx_snzdsgd);
        iconIds.put("fx_snzdusd", R.mipmap.fx_snzdusd);
        iconIds.put("fx_ssolusdt", R.mipmap.fx_ssolusdt);
        iconIds.put("fx_susdcad", R.mipmap.fx_susdcad);
        iconIds.put("fx_susdchf", R.mipmap.fx_susdchf);
        iconIds.put("fx_susdcnh", R.mipmap.fx_susdcnh);
        iconIds.put("fx_susdczk", R.mipmap.fx_susdczk);
        iconIds.put("fx_susddkk", R.mipmap.fx_susddkk);
        iconIds.put("fx_susdhkd", R.mipmap.fx_susdhkd);
        iconIds.put("fx_susdhuf", R.mipmap.fx_susdhuf);
        iconIds.put("fx_susdils", R.mipmap.fx_susdils);
        iconIds.put("fx_susdjpy", R.mipmap.fx_susdjpy);
        iconIds.put("fx_susdmxn", R.mipmap.fx_susdmxn);
        iconIds.put("fx_susdnok", R.mipmap.fx_susdnok);
        iconIds.put("fx_susdpln", R.mipmap.fx_susdpln);
        iconIds.put("fx_susdron", R.mipmap.fx_susdron);
        iconIds.put("fx_susdrub", R.mipmap.fx_susdrub);
        iconIds.put("fx_susdsek", R.mipmap.fx_susdsek);
        iconIds.put("fx_susdsgd", R.mipmap.fx_susdsgd);
        iconIds.put("fx_susdthb", R.mipmap.fx_susdthb);
        iconIds.put("fx_susdtry", R.mipmap.fx_susdtry);
        iconIds.put("fx_susdzar", R.mipmap.fx_susdzar);
        iconIds.put("fx_sxlm", R.mipmap.fx_sxlm);
        iconIds.put("fx_sxlmusdt", R.mipmap.fx_sxlmusdt);
        iconIds.put("fx_sxrpusd", R.mipmap.fx_sxrpusd);
        iconIds.put("fx_sxrpusdt", R.mipmap.fx_sxrpusdt);
        iconIds.put("fx_sxagusd", R.mipmap.fx_sxagusd);
        iconIds.put("fx_sxauusd", R.mipmap.fx_sxauusd);
        // The idx_ and stk_ keys follow the same rule as the cmd_ and fx_ keys: the identifier
        // must match character for character, with no normalisation applied.
        iconIds.put("idx_ous100", R.mipmap.idx_ous100);
        iconIds.put("idx_ous30", R.mipmap.idx_ous30);
        iconIds.put("fx_openusd", R.mipmap.fx_openusd);
        iconIds.put("fx_ousdbrl", R.mipmap.fx_ousdbrl);
        iconIds.put("fx_ousdmxn", R.mipmap.fx_ousdmxn);
        iconIds.put("fx_ousousd", R.mipmap.fx_ousousd);
        iconIds.put("fx_obtcusd", R.mipmap.fx_obtcusd);
        iconIds.put("fx_ocardano", R.mipmap.fx_ocardano);
        iconIds.put("fx_odogecoin", R.mipmap.fx_odogecoin);
        iconIds.put("fx_osolusd", R.mipmap.fx_osolusd);
        iconIds.put("fx_otronusd", R.mipmap.fx_otronusd);
        iconIds.put("cmd_oukousd", R.mipmap.cmd_oukousd);
        iconIds.put("idx_ous500", R.mipmap.idx_ous500);
        iconIds.put("cmd_oxagusd", R.mipmap.cmd_oxagusd);
        iconIds.put("cmd_oxauusd", R.mipmap.cmd_oxauusd);
        iconIds.put("stk_oapple", R.mipmap.stk_oapple);
        iconIds.put("stk_otesla", R.mipmap.stk_otesla);
        iconIds.put("stk_ogoogle", R.mipmap.stk_ogoogle);
        iconIds.put("stk_ometa", R.mipmap.stk_ometa);
        iconIds.put("stk_oamazon", R.mipmap.stk_oamazon);
        iconIds.put("fx_oethusd", R.mipmap.fx_oethusd);
        iconIds.put("fx_ousdcop", R.mipmap.fx_ousdcop);
        iconIds.put("idx_oaus200", R.mipmap.idx_oaus200);
        iconIds.put("idx_oeu50", R.mipmap.idx_oeu50);
        iconIds.put("idx_ofr40", R.mipmap.idx_ofr40);
        iconIds.put("idx_oger30", R.mipmap.idx_oger30);
        iconIds.put("idx_ohk33", R.mipmap.idx_ohk33);
        iconIds.put("idx_ojp225", R.mipmap.idx_ojp225);
        iconIds.put("idx_osp35", R.mipmap.idx_osp35);
        iconIds.put("idx_ouk100", R.mipmap.idx_ouk100);
        iconIds.put("stk_ofb", R.mipmap.stk_ofb);
        iconIds.put("fx_savaxusdt", R.mipmap.fx_savaxusdt);
        iconIds.put("fx_stonusdt", R.mipmap.fx_stonusdt);
        iconIds.put("fx_ogala", R.mipmap.fx_ogala);
        iconIds.put("fx_oarbusd", R.mipmap.fx_oarbusd);
        iconIds.put("fx_olink", R.mipmap.fx_olink);
        iconIds.put("fx_owif", R.mipmap.fx_owif);
        iconIds.put("fx_ofloki", R.mipmap.fx_ofloki);
        iconIds.put("fx_odash", R.mipmap.fx_odash);
        iconIds.put("fx_oimx", R.mipmap.fx_oimx);
        iconIds.put("fx_oicp", R.mipmap.fx_oicp);
        iconIds.put("fx_odotsgd", R.mipmap.fx_odotsgd);
        iconIds.put("fx_ojupiter", R.mipmap.fx_ojupiter);
        iconIds.put("fx_owld", R.mipmap.fx_owld);
        iconIds.put("fx_o1000sats", R.mipmap.fx_o1000sats);
        iconIds.put("fx_onzdjpy", R.mipmap.fx_onzdjpy);
        iconIds.put("fx_oordi", R.mipmap.fx_oordi);
        iconIds.put("fx_opepe", R.mipmap.fx_opepe);
        iconIds.put("fx_obch", R.mipmap.fx_obch);
        iconIds.put("fx_oiota", R.mipmap.fx_oiota);
        iconIds.put("fx_oeurthb", R.mipmap.fx_oeurthb);
        iconIds.put("fx_ousdthb", R.mipmap.fx_ousdthb);
        iconIds.put("fx_ojpythb", R.mipmap.fx_ojpythb);
        iconIds.put("cmd_oxauxag", R.mipmap.cmd_oxauxag);
        iconIds.put("fx_oaudchf", R.mipmap.fx_oaudchf);
        iconIds.put("fx_oaudjpy", R.mipmap.fx_oaudjpy);
        iconIds.put("fx_oaudnzd", R.mipmap.fx_oaudnzd);
        iconIds.put("fx_oaudusd", R.mipmap.fx_oaudusd);
        iconIds.put("fx_obeam", R.mipmap.fx_obeam);
        iconIds.put("fx_obonk", R.mipmap.fx_obonk);
        iconIds.put("fx_ocadchf", R.mipmap.fx_ocadchf);
        iconIds.put("fx_ocadjpy", R.mipmap.fx_ocadjpy);
        iconIds.put("fx_ochfjpy", R.mipmap.fx_ochfjpy);
        iconIds.put("fx_ochfnok", R.mipmap.fx_ochfnok);
        iconIds.put("fx_ocosmos", R.mipmap.fx_ocosmos);
        iconIds.put("fx_oeos", R.mipmap.fx_oeos);
        iconIds.put("fx_oeuraud", R.mipmap.fx_oeuraud);
        iconIds.put("fx_oeurcad", R.mipmap.fx_oeurcad);
        iconIds.put("fx_oeurchf", R.mipmap.fx_oeurchf);
        iconIds.put("fx_oeurnzd", R.mipmap.fx_oeurnzd);
        iconIds.put("fx_ogbpaud", R.mipmap.fx_ogbpaud);
        iconIds.put("fx_ogbpcad", R.mipmap.fx_ogbpcad);
        iconIds.put("fx_ogbpchf", R.mipmap.fx_ogbpchf);
        iconIds.put("fx_ogbpnzd", R.mipmap.fx_ogbpnzd);
        iconIds.put("fx_ograph", R.mipmap.fx_ograph);
        iconIds.put("fx_ohmstr", R.mipmap.fx_ohmstr);
        iconIds.put("fx_oinj", R.mipmap.fx_oinj);
        iconIds.put("fx_oltcn", R.mipmap.fx_oltcn);
        iconIds.put("fx_omana", R.mipmap.fx_omana);
        iconIds.put("fx_omatic", R.mipmap.fx_omatic);
        iconIds.put("fx_onear", R.mipmap.fx_onear);
        iconIds.put("fx_onokjpy", R.mipmap.fx_onokjpy);
        iconIds.put("fx_onot", R.mipmap.fx_onot);
        iconIds.put("fx_onzdcad", R.mipmap.fx_onzdcad);
        iconIds.put("fx_onzdchf", R.mipmap.fx_onzdchf);
        iconIds.put("fx_opyth", R.mipmap.fx_opyth);
        iconIds.put("fx_oripple", R.mipmap.fx_oripple);
        iconIds.put("fx_oronin", R.mipmap.fx_oronin);
        iconIds.put("fx_osand", R.mipmap.fx_osand);
        iconIds.put("fx_osei", R.mipmap.fx_osei);
        iconIds.put("fx_ostacks", R.mipmap.fx_ostacks);
        iconIds.put("fx_otia", R.mipmap.fx_otia);
        iconIds.put("fx_oton", R.mipmap.fx_oton);
        iconIds.put("fx_ousdcad", R.mipmap.fx_ousdcad);
        iconIds.put("fx_ousdnok", R.mipmap.fx_ousdnok);
        iconIds.put("fx_ousdpln", R.mipmap.fx_ousdpln);
        iconIds.put("fx_ousdsek", R.mipmap.fx_ousdsek);
        iconIds.put("fx_ousdtry", R.mipmap.fx_ousdtry);
        iconIds.put("fx_ousdzar", R.mipmap.fx_ousdzar);
        // Combined names such as "idx_ous30jp225" are separate keys with their own resources and
        // are not built from the single entries "idx_ous30" and "idx_ojp225".
        iconIds.put("idx_oger30uk100", R.mipmap.idx_oger30uk100);
        iconIds.put("idx_ojpyidx", R.mipmap.idx_ojpyidx);
        iconIds.put("idx_ous30jp225", R.mipmap.idx_ous30jp225);
        iconIds.put("idx_ous100jp225", R.mipmap.idx_ous100jp225);
        iconIds.put("idx_ous500jp225", R.mipmap.idx_ous500jp225);
        iconIds.put("idx_ous2000", R.mipmap.idx_ous2000);
        iconIds.put("idx_ousdidx", R.mipmap.idx_ousdidx);
        iconIds.put("stk_oaig", R.mipmap.stk_oaig);
        iconIds.put("stk_oamznebay", R.mipmap.stk_oamznebay);
        iconIds.put("stk_oamznhbbd", R.mipmap.stk_oamznhbbd);
        iconIds.put("stk_obaidu", R.mipmap.stk_obaidu);
        iconIds.put("stk_ociti", R.mipmap.stk_ociti);
        iconIds.put("stk_ococacola", R.mipmap.stk_ococacola);
        iconIds.put("stk_ogoogmsft", R.mipmap.stk_ogoogmsft);
        iconIds.put("stk_ogs", R.mipmap.stk_ogs);
        iconIds.put("stk_ohbbd", R.mipmap.stk_ohbbd);
        iconIds.put("stk_ointcibm", R.mipmap.stk_ointcibm);
        iconIds.put("stk_ointel", R.mipmap.stk_ointel);
        iconIds.put("stk_ojpm", R.mipmap.stk_ojpm);
        iconIds.put("stk_omcd", R.mipmap.stk_omcd);
        iconIds.put("stk_ometagoog", R.mipmap.stk_ometagoog);
        iconIds.put("stk_oms", R.mipmap.stk_oms);
        iconIds.put("stk_omsft", R.mipmap.stk_omsft);
        iconIds.put("stk_omsftaapl", R.mipmap.stk_omsftaapl);
        iconIds.put("stk_onflxamzn", R.mipmap.stk_onflxamzn);
        iconIds.put("stk_onike", R.mipmap.stk_onike);
        iconIds.put("stk_onvdaamd", R.mipmap.stk_onvdaamd);
        iconIds.put("stk_osnap", R.mipmap.stk_osnap);
        iconIds.put("stk_otslaf", R.mipmap.stk_otslaf);
    }

    /**
     * With a bundled icon it only calls iPIconCallListener.onIconSelected with the resource ID and
     * leaves imageView to the caller. Without one it never calls the listener and hands imageView
     * to ImaGlideMG with the remote URL. The listener must be non-null whenever the identifier has
     * a bundled icon.
     */
    public final void loadIcon(Activity activity, ImageView imageView, String productName, IPIconCallListener iPIconCallListener) {
        int localResId = getIconResId(productName);
        // Built on every call, even when the local branch does not use it. No separator is
        // inserted, so imageBaseUrl must already end with one. A base ending in "/icons/" and
        // identifier "fx_abc" give ".../icons/fx_abc.png", and a null identifier yields
        // "null.png".
        String urlString = NetLibConfig.getInstance().imageBaseUrl + productName + ".png";
        // getIconResId always returns either a mapped ID or ic_sign_no, so the comparison with the
        // placeholder is what actually chooses the branch.
        if (localResId != 0 && localResId != R.drawable.ic_sign_no) { // 有效资源
            iPIconCallListener.onIconSelected(localResId);
        } else { // 无图标,从网络加载
            // 检查是否已请求过该图标
            if(!requestedIcons.contains(productName)) {
                // A null activity only changes the tracking text. The same null activity is still
                // passed to the loader afterwards.
                if (activity != null) {
                    // The fourth argument records the calling activity's class name and the
                    // requested URL, so each tracked request can be traced to its screen.
                    ImaBuriedController.getInstance().trackEvent("load_icon", "ProductIcon", "request",
                            "activity:" + activity.getLocalClassName() + ",url:" + urlString);
                } else {
                    ImaBuriedController.getInstance().trackEvent("load_icon", "ProductIcon", "request",
                            "activity is null, url:" + urlString);
                }
                // Added only after the event is sent, so the one tracked request per identifier is
                // the first one seen.
                requestedIcons.add(productName);
            }

            // ic_sign_no is passed as the placeholder argument, the same drawable getIconResId
            // uses for "no local icon".
            ImaGlideMG.getInstance().loadWithImageView(activity, urlString, imageView, R.drawable.ic_sign_no);
        }
    }
}
