/*
 * Maps product symbols to bundled image resource ids and, when a symbol has no bundled image,
 * loads its icon from a region-specific URL instead. One shared instance comes from getInstance.
 * Its symbol-to-id map is built by initIconMap the first time getIconResId finds the map null or
 * empty. loadIcon calls getIconResId to choose a path: a real bundled id goes to the caller's
 * callback, while the logo fallback starts a remote image load into the view. On that fallback
 * path a tracking event is sent only the first time each symbol is seen, which the requested list
 * records.
 */
package app.tracking;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ImaGlideMG;

import app.config.RegionConfig;
import ui.widget.ValueConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Callers normally go through getInstance, but the public constructor also allows separate
 * instances, each with its own empty requested list and its own unbuilt map.
 */
public final class IconCache {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object, not one whose constructor writes are still pending.
     */
    public static volatile IconCache instance;
    /** Price decimals by product symbol, filled by the product list. */
    public Object accuracyMap;
    /**
     * Declared as Object but always cast to HashMap<String, Integer> by the methods below; it
     * stays null until the first getIconResId or initIconMap call.
     */
    public Object iconResIds;
    /**
     * Symbols whose remote-load tracking event has already been sent; entries are only added,
     * never removed, so each symbol is tracked at most once per instance.
     */
    public ArrayList requested;

    public static IconCache getInstance() {
        // Fast path: once the instance exists, no lock is taken.
        if (instance == null) {
            synchronized (IconCache.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and acquiring the lock; without this, two
                // instances could be built and one overwritten.
                if (instance == null) {
                    instance = new IconCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a bundled image id for the symbol, or R.mipmap.ima_logo for an empty, null or
     * unknown symbol; it never returns zero or a negative value, which is why loadIcon can treat
     * the logo id as the "not bundled" signal.
     */
    public final int getIconResId(String iconSymbol) {
        // Returns before the map is touched, so an empty symbol never triggers map construction.
        if (TextUtils.isEmpty(iconSymbol)) {
            return R.mipmap.ima_logo;
        }
        HashMap current = (HashMap) iconResIds;
        // Builds the map lazily on first lookup; a map emptied by other code would be refilled
        // here as well.
        if (current == null || current.isEmpty()) {
            initIconMap();
        }
        HashMap icons = (HashMap) iconResIds;
        // containsKey is tested before the cast so get never returns null for unboxing. Keys are
        // matched exactly and all are lowercase, so the same symbol in another case falls back to
        // the logo. Example: "cmd_xauusd" is found and yields R.mipmap.cmd_xauusd, while an
        // unknown "xyz" yields the logo.
        int iconResId = TextUtils.isEmpty(iconSymbol) ? R.mipmap.ima_logo : icons.containsKey(iconSymbol) ? (Integer) icons.get(iconSymbol) :R.mipmap.ima_logo;
        // Any stored id of zero or below is replaced by the logo id.
        return iconResId > 0 ? iconResId : R.mipmap.ima_logo;
    }

    /**
     * Creates the map only if it is null; otherwise it reuses the existing map. HashMap.put
     * replaces the value of a key already present, so calling this again leaves the same entries
     * and keeps any other keys already in the map.
     */
    public final void initIconMap() {
        if (this.iconResIds == null) {
            this.iconResIds = new HashMap<String, Integer>();
        }
        HashMap<String, Integer> iconResIds = (HashMap<String, Integer>) this.iconResIds;
        // Each key must exactly match the symbol string callers pass to getIconResId and loadIcon;
        // a symbol added to the product list without a matching entry here goes down the
        // remote-load path.
        iconResIds.put("cmd_xagusd", R.mipmap.cmd_xagusd);
        iconResIds.put("cmd_xauusd", R.mipmap.cmd_xauusd);
        iconResIds.put("fx_oaudcad", R.mipmap.fx_oaudcad);
        iconResIds.put("fx_oeurgbp", R.mipmap.fx_oeurgbp);
        iconResIds.put("fx_oeurjpy", R.mipmap.fx_oeurjpy);
        iconResIds.put("fx_oeurusd", R.mipmap.fx_oeurusd);
        iconResIds.put("fx_ogbpjpy", R.mipmap.fx_ogbpjpy);
        iconResIds.put("fx_ogbpusd", R.mipmap.fx_ogbpusd);
        iconResIds.put("fx_onzdusd", R.mipmap.fx_onzdusd);
        iconResIds.put("fx_ousdchf", R.mipmap.fx_ousdchf);
        iconResIds.put("fx_ousdhkd", R.mipmap.fx_ousdhkd);
        iconResIds.put("fx_ousdinr", R.mipmap.fx_ousdinr);
        iconResIds.put("fx_ousdjpy", R.mipmap.fx_ousdjpy);
        iconResIds.put("fx_ousdsgd", R.mipmap.fx_ousdsgd);
        iconResIds.put("fx_sadausdt", R.mipmap.fx_sadausdt);
        iconResIds.put("fx_saudcad", R.mipmap.fx_saudcad);
        iconResIds.put("fx_saudchf", R.mipmap.fx_saudchf);
        iconResIds.put("fx_saudjpy", R.mipmap.fx_saudjpy);
        iconResIds.put("fx_saudnzd", R.mipmap.fx_saudnzd);
        iconResIds.put("fx_saudusd", R.mipmap.fx_saudusd);
        iconResIds.put("fx_sbch", R.mipmap.fx_sbch);
        iconResIds.put("fx_sbchusdt", R.mipmap.fx_sbchusdt);
        iconResIds.put("fx_sbitcoin", R.mipmap.fx_sbitcoin);
        iconResIds.put("fx_sbtcusd", R.mipmap.fx_sbtcusd);
        iconResIds.put("fx_scadchf", R.mipmap.fx_scadchf);
        iconResIds.put("fx_scadjpy", R.mipmap.fx_scadjpy);
        iconResIds.put("fx_schfjpy", R.mipmap.fx_schfjpy);
        iconResIds.put("fx_sdogeusdt", R.mipmap.fx_sdogeusdt);
        iconResIds.put("fx_seos", R.mipmap.fx_seos);
        iconResIds.put("fx_seosusdt", R.mipmap.fx_seosusdt);
        iconResIds.put("fx_setcusdt", R.mipmap.fx_setcusdt);
        iconResIds.put("fx_sethbtc", R.mipmap.fx_sethbtc);
        iconResIds.put("fx_sethereum", R.mipmap.fx_sethereum);
        iconResIds.put("fx_sethusd", R.mipmap.fx_sethusd);
        iconResIds.put("fx_seuraud", R.mipmap.fx_seuraud);
        iconResIds.put("fx_seurcad", R.mipmap.fx_seurcad);
        iconResIds.put("fx_seurchf", R.mipmap.fx_seurchf);
        iconResIds.put("fx_seurczk", R.mipmap.fx_seurczk);
        iconResIds.put("fx_seurdkk", R.mipmap.fx_seurdkk);
        iconResIds.put("fx_seurgbp", R.mipmap.fx_seurgbp);
        iconResIds.put("fx_seurhkd", R.mipmap.fx_seurhkd);
        iconResIds.put("fx_seurhuf", R.mipmap.fx_seurhuf);
        iconResIds.put("fx_seurjpy", R.mipmap.fx_seurjpy);
        iconResIds.put("fx_seurmxn", R.mipmap.fx_seurmxn);
        iconResIds.put("fx_seurnok", R.mipmap.fx_seurnok);
        iconResIds.put("fx_seurnzd", R.mipmap.fx_seurnzd);
        iconResIds.put("fx_seurpln", R.mipmap.fx_seurpln);
        iconResIds.put("fx_seurron", R.mipmap.fx_seurron);
        iconResIds.put("fx_seurrub", R.mipmap.fx_seurrub);
        iconResIds.put("fx_seursek", R.mipmap.fx_seursek);
        iconResIds.put("fx_seursgd", R.mipmap.fx_seursgd);
        iconResIds.put("fx_seurtry", R.mipmap.fx_seurtry);
        iconResIds.put("fx_seurusd", R.mipmap.fx_seurusd);
        iconResIds.put("fx_seurzar", R.mipmap.fx_seurzar);
        iconResIds.put("fx_sfb", R.mipmap.fx_sfb);
        iconResIds.put("fx_sgbpaud", R.mipmap.fx_sgbpaud);
        iconResIds.put("fx_sgbpcad", R.mipmap.fx_sgbpcad);
        iconResIds.put("fx_sgbpchf", R.mipmap.fx_sgbpchf);
        iconResIds.put("fx_sgbpczk", R.mipmap.fx_sgbpczk);
        iconResIds.put("fx_sgbpdkk", R.mipmap.fx_sgbpdkk);
        iconResIds.put("fx_sgbphkd", R.mipmap.fx_sgbphkd);
        iconResIds.put("fx_sgbphuf", R.mipmap.fx_sgbphuf);
        iconResIds.put("fx_sgbpjpy", R.mipmap.fx_sgbpjpy);
        iconResIds.put("fx_sgbpmxn", R.mipmap.fx_sgbpmxn);
        iconResIds.put("fx_sgbpnok", R.mipmap.fx_sgbpnok);
        iconResIds.put("fx_sgbpnzd", R.mipmap.fx_sgbpnzd);
        iconResIds.put("fx_sgbppln", R.mipmap.fx_sgbppln);
        iconResIds.put("fx_sgbpsek", R.mipmap.fx_sgbpsek);
        iconResIds.put("fx_sgbpsgd", R.mipmap.fx_sgbpsgd);
        iconResIds.put("fx_sgbptry", R.mipmap.fx_sgbptry);
        iconResIds.put("fx_sgbpusd", R.mipmap.fx_sgbpusd);
        iconResIds.put("fx_sgbpzar", R.mipmap.fx_sgbpzar);
        iconResIds.put("fx_slitecoin", R.mipmap.fx_slitecoin);
        iconResIds.put("fx_sltcusd", R.mipmap.fx_sltcusd);
        iconResIds.put("fx_smaticusdt", R.mipmap.fx_smaticusdt);
        iconResIds.put("fx_snoksek", R.mipmap.fx_snoksek);
        iconResIds.put("fx_snzdcad", R.mipmap.fx_snzdcad);
        iconResIds.put("fx_snzdchf", R.mipmap.fx_snzdchf);
        iconResIds.put("fx_snzdjpy", R.mipmap.fx_snzdjpy);
        iconResIds.put("fx_snzdsgd", R.mipmap.fx_snzdsgd);
        iconResIds.put("fx_snzdusd",  R.mipmap.fx_snzdusd);
        iconResIds.put("fx_ssolusdt", R.mipmap.fx_ssolusdt);
        iconResIds.put("fx_susdcad",  R.mipmap.fx_susdcad);
        iconResIds.put("fx_susdchf",  R.mipmap.fx_susdchf);
        iconResIds.put("fx_susdcnh",  R.mipmap.fx_susdcnh);
        iconResIds.put("fx_susdczk",  R.mipmap.fx_susdczk);
        iconResIds.put("fx_susddkk",  R.mipmap.fx_susddkk);
        iconResIds.put("fx_susdhkd",  R.mipmap.fx_susdhkd);
        iconResIds.put("fx_susdhuf",  R.mipmap.fx_susdhuf);
        iconResIds.put("fx_susdils",  R.mipmap.fx_susdils);
        iconResIds.put("fx_susdjpy",  R.mipmap.fx_susdjpy);
        iconResIds.put("fx_susdmxn",  R.mipmap.fx_susdmxn);
        iconResIds.put("fx_susdnok",  R.mipmap.fx_susdnok);
        iconResIds.put("fx_susdpln",  R.mipmap.fx_susdpln);
        iconResIds.put("fx_susdron",  R.mipmap.fx_susdron);
        iconResIds.put("fx_susdrub",  R.mipmap.fx_susdrub);
        iconResIds.put("fx_susdsek",  R.mipmap.fx_susdsek);
        iconResIds.put("fx_susdsgd",  R.mipmap.fx_susdsgd);
        iconResIds.put("fx_susdthb",  R.mipmap.fx_susdthb);
        iconResIds.put("fx_susdtry",  R.mipmap.fx_susdtry);
        iconResIds.put("fx_susdzar",  R.mipmap.fx_susdzar);
        iconResIds.put("fx_sxlm",     R.mipmap.fx_sxlm);
        iconResIds.put("fx_sxlmusdt", R.mipmap.fx_sxlmusdt);
        iconResIds.put("fx_sxrpusd",  R.mipmap.fx_sxrpusd);
        iconResIds.put("fx_sxrpusdt", R.mipmap.fx_sxrpusdt);
        iconResIds.put("fx_sxagusd",  R.mipmap.fx_sxagusd);
        iconResIds.put("fx_sxauusd",  R.mipmap.fx_sxauusd);
        iconResIds.put("idx_ous100",  R.mipmap.idx_ous100);
        iconResIds.put("idx_ous30",   R.mipmap.idx_ous30);
        iconResIds.put("fx_openusd",  R.mipmap.fx_openusd);
        iconResIds.put("fx_ousdbrl",  R.mipmap.fx_ousdbrl);
        iconResIds.put("fx_ousdmxn",  R.mipmap.fx_ousdmxn);
        iconResIds.put("fx_ousousd",  R.mipmap.fx_ousousd);
        iconResIds.put("fx_obtcusd",  R.mipmap.fx_obtcusd);

        // Entries are simple puts with no ordering dependency, so new symbols can be appended in
        // any group.
        iconResIds.put("fx_ocardano",   R.mipmap.fx_ocardano);
        iconResIds.put("fx_odogecoin",  R.mipmap.fx_odogecoin);
        iconResIds.put("fx_osolusd",    R.mipmap.fx_osolusd);
        iconResIds.put("fx_otronusd",   R.mipmap.fx_otronusd);

        iconResIds.put("cmd_oukousd", R.mipmap.cmd_oukousd);
        iconResIds.put("idx_ous500",  R.mipmap.idx_ous500);
        iconResIds.put("cmd_oxagusd", R.mipmap.cmd_oxagusd);
        iconResIds.put("cmd_oxauusd",  R.mipmap.cmd_oxauusd);
        iconResIds.put("stk_oapple",   R.mipmap.stk_oapple);
        iconResIds.put("stk_otesla",   R.mipmap.stk_otesla);
        iconResIds.put("stk_ogoogle",  R.mipmap.stk_ogoogle);
        iconResIds.put("stk_ometa",    R.mipmap.stk_ometa);
        iconResIds.put("stk_oamazon",  R.mipmap.stk_oamazon);
        iconResIds.put("fx_oethusd",   R.mipmap.fx_oethusd);
        iconResIds.put("fx_ousdcop",   R.mipmap.fx_ousdcop);

        iconResIds.put("idx_oaus200",  R.mipmap.idx_oaus200);
        iconResIds.put("idx_oeu50",  R.mipmap.idx_oeu50);
        iconResIds.put("idx_ofr40",  R.mipmap.idx_ofr40);
        iconResIds.put("idx_oger30",  R.mipmap.idx_oger30);
        iconResIds.put("idx_ohk33",  R.mipmap.idx_ohk33);
        iconResIds.put("idx_ojp225",   R.mipmap.idx_ojp225);
        iconResIds.put("idx_osp35",  R.mipmap.idx_osp35);
        iconResIds.put("idx_ouk100",  R.mipmap.idx_ouk100);

        iconResIds.put("stk_ofb",  R.mipmap.stk_ofb);
        iconResIds.put("fx_savaxusdt", R.mipmap.fx_savaxusdt);
        iconResIds.put("fx_stonusdt",  R.mipmap.fx_stonusdt);

        iconResIds.put("fx_ogala",  R.mipmap.fx_ogala);
        iconResIds.put("fx_oarbusd", R.mipmap.fx_oarbusd);
        iconResIds.put("fx_olink", R.mipmap.fx_olink);
        iconResIds.put("fx_owif", R.mipmap.fx_owif);
        iconResIds.put("fx_ofloki", R.mipmap.fx_ofloki);
        iconResIds.put("fx_odash", R.mipmap.fx_odash);
        iconResIds.put("fx_oimx", R.mipmap.fx_oimx);
        iconResIds.put("fx_oicp", R.mipmap.fx_oicp);
        iconResIds.put("fx_odotsgd",  R.mipmap.fx_odotsgd);
        iconResIds.put("fx_ojupiter", R.mipmap.fx_ojupiter);
        iconResIds.put("fx_owld", R.mipmap.fx_owld);

        iconResIds.put("fx_o1000sats", R.mipmap.fx_o1000sats);
        iconResIds.put("fx_onzdjpy", R.mipmap.fx_onzdjpy);

        iconResIds.put("fx_oordi",  R.mipmap.fx_oordi);
        iconResIds.put("fx_opepe",  R.mipmap.fx_opepe);
        iconResIds.put("fx_obch",  R.mipmap.fx_obch);
        iconResIds.put("fx_oiota", R.mipmap.fx_oiota);

        iconResIds.put("fx_oeurthb", R.mipmap.fx_oeurthb);
        iconResIds.put("fx_ousdthb", R.mipmap.fx_ousdthb);
        iconResIds.put("fx_ojpythb",  R.mipmap.fx_ojpythb);

        iconResIds.put("cmd_oxauxag", R.mipmap.cmd_oxauxag);
        iconResIds.put("fx_oaudchf",  R.mipmap.fx_oaudchf);
        iconResIds.put("fx_oaudjpy",  R.mipmap.fx_oaudjpy);
        iconResIds.put("fx_oaudnzd",  R.mipmap.fx_oaudnzd);
        iconResIds.put("fx_oaudusd",  R.mipmap.fx_oaudusd);
        iconResIds.put("fx_obeam", R.mipmap.fx_obeam);
        iconResIds.put("fx_obonk", R.mipmap.fx_obonk);
        iconResIds.put("fx_ocadchf",  R.mipmap.fx_ocadchf);
        iconResIds.put("fx_ocadjpy",  R.mipmap.fx_ocadjpy);
        iconResIds.put("fx_ochfjpy",  R.mipmap.fx_ochfjpy);
        iconResIds.put("fx_ochfnok",  R.mipmap.fx_ochfnok);
        iconResIds.put("fx_ocosmos",  R.mipmap.fx_ocosmos);
        iconResIds.put("fx_oeos",  R.mipmap.fx_oeos);
        iconResIds.put("fx_oeuraud", R.mipmap.fx_oeuraud);
        iconResIds.put("fx_oeurcad",  R.mipmap.fx_oeurcad);
        iconResIds.put("fx_oeurchf",  R.mipmap.fx_oeurchf);
        iconResIds.put("fx_oeurnzd",  R.mipmap.fx_oeurnzd);
        iconResIds.put("fx_ogbpaud",  R.mipmap.fx_ogbpaud);
        iconResIds.put("fx_ogbpcad",  R.mipmap.fx_ogbpcad);
        iconResIds.put("fx_ogbpchf",  R.mipmap.fx_ogbpchf);
        iconResIds.put("fx_ogbpnzd",  R.mipmap.fx_ogbpnzd);
        iconResIds.put("fx_ograph",  R.mipmap.fx_ograph);
        iconResIds.put("fx_ohmstr", R.mipmap.fx_ohmstr);
        iconResIds.put("fx_oinj",  R.mipmap.fx_oinj);
        iconResIds.put("fx_oltcn", R.mipmap.fx_oltcn);
        iconResIds.put("fx_omana", R.mipmap.fx_omana);
        iconResIds.put("fx_omatic", R.mipmap.fx_omatic);
        iconResIds.put("fx_onear",  R.mipmap.fx_onear);
        iconResIds.put("fx_onokjpy", R.mipmap.fx_onokjpy);
        iconResIds.put("fx_onot",  R.mipmap.fx_onot);
        iconResIds.put("fx_onzdcad",  R.mipmap.fx_onzdcad);
        iconResIds.put("fx_onzdchf",  R.mipmap.fx_onzdchf);
        iconResIds.put("fx_opyth",  R.mipmap.fx_opyth);
        iconResIds.put("fx_oripple", R.mipmap.fx_oripple);
        iconResIds.put("fx_oronin",  R.mipmap.fx_oronin);
        iconResIds.put("fx_osand",  R.mipmap.fx_osand);
        iconResIds.put("fx_osei", R.mipmap.fx_osei);
        iconResIds.put("fx_ostacks", R.mipmap.fx_ostacks);
        iconResIds.put("fx_otia",  R.mipmap.fx_otia);
        iconResIds.put("fx_oton",  R.mipmap.fx_oton);
        iconResIds.put("fx_ousdcad",  R.mipmap.fx_ousdcad);
        iconResIds.put("fx_ousdnok",  R.mipmap.fx_ousdnok);
        iconResIds.put("fx_ousdpln",  R.mipmap.fx_ousdpln);
        iconResIds.put("fx_ousdsek",  R.mipmap.fx_ousdsek);
        iconResIds.put("fx_ousdtry",  R.mipmap.fx_ousdtry);
        iconResIds.put("fx_ousdzar",  R.mipmap.fx_ousdzar);
        iconResIds.put("idx_oger30uk100",  R.mipmap.idx_oger30uk100);
        iconResIds.put("idx_ojpyidx",  R.mipmap.idx_ojpyidx);
        iconResIds.put("idx_ous30jp225",  R.mipmap.idx_ous30jp225);
        iconResIds.put("idx_ous100jp225",  R.mipmap.idx_ous100jp225);
        iconResIds.put("idx_ous500jp225",  R.mipmap.idx_ous500jp225);
        iconResIds.put("idx_ous2000",  R.mipmap.idx_ous2000);
        iconResIds.put("idx_ousdidx",  R.mipmap.idx_ousdidx);
        iconResIds.put("stk_oaig", R.mipmap.stk_oaig);
        iconResIds.put("stk_oamznebay",  R.mipmap.stk_oamznebay);
        iconResIds.put("stk_oamznhbbd",   R.mipmap.stk_oamznhbbd);
        iconResIds.put("stk_obaidu",  R.mipmap.stk_obaidu);
        iconResIds.put("stk_ociti",  R.mipmap.stk_ociti);
        iconResIds.put("stk_ococacola",  R.mipmap.stk_ococacola);
        iconResIds.put("stk_ogoogmsft",  R.mipmap.stk_ogoogmsft);
        iconResIds.put("stk_ogs",  R.mipmap.stk_ogs);
        iconResIds.put("stk_ohbbd",  R.mipmap.stk_ohbbd);
        iconResIds.put("stk_ointcibm",  R.mipmap.stk_ointcibm);
        iconResIds.put("stk_ointel",  R.mipmap.stk_ointel);
        iconResIds.put("stk_ojpm",  R.mipmap.stk_ojpm);
        iconResIds.put("stk_omcd",  R.mipmap.stk_omcd);
        iconResIds.put("stk_ometagoog", R.mipmap.stk_ometagoog);
        iconResIds.put("stk_oms", R.mipmap.stk_oms);
        iconResIds.put("stk_omsft", R.mipmap.stk_omsft);
        iconResIds.put("stk_omsftaapl", R.mipmap.stk_omsftaapl);
        iconResIds.put("stk_onflxamzn", R.mipmap.stk_onflxamzn);
        iconResIds.put("stk_onike", R.mipmap.stk_onike);
        iconResIds.put("stk_onvdaamd", R.mipmap.stk_onvdaamd);
        iconResIds.put("stk_osnap", R.mipmap.stk_osnap);
        // After this final put the map is non-empty, so later getIconResId calls skip initIconMap.
        iconResIds.put("stk_otslaf", R.mipmap.stk_otslaf);
    }

    /**
     * Shows a bundled icon through the callback, or else loads the remote icon into imgView. On
     * the bundled path imgView is not touched, so the callback must apply the id itself. On the
     * remote path the callback is never called.
     */
    public final void loadIcon(Activity activity, ImageView imgView, String iconSymbol, ValueConsumer callback) {
        // An empty or null symbol comes back as the logo id, so it always takes the remote path
        // below.
        int iconResId = getIconResId(iconSymbol);
        // Read on every call, so a changed base URL is used from the next call on.
        String regionUrl = RegionConfig.Holder.instance.iconBaseUrl;
        // No separator is inserted, so the base value must already end where the symbol should
        // begin. For symbol xyz the URL is the base followed by xyz.png. A null symbol is
        // concatenated as the text null.
        String iconSymbolUrl =  regionUrl + iconSymbol + ".png";
        // The logo id means getIconResId found no bundled image. Example: "cmd_xauusd" gives its
        // own id and goes to the callback, while "xyz" gives the logo id and comes here.
        if (iconResId == 0 || iconResId == R.mipmap.ima_logo) {
            // ArrayList.contains is a linear scan with equals. This check keeps the tracking event
            // to one per symbol, so a list redrawn repeatedly does not resend it for the same
            // missing icon.
            if (!requested.contains(iconSymbol)) {
                // The null check only guards getLocalClassName for the event text; the activity is
                // still passed to the image loader below whether or not it is null.
                if (activity != null) {
                    EventTracker.getInstance().trackEventWithRemark("load_icon", "ProductIcon", "request", "activity:" + activity.getLocalClassName() + ",url:" + iconSymbolUrl);
                } else {
                    EventTracker.getInstance().trackEventWithRemark("load_icon", "ProductIcon", "request", "activity is null, url:" + iconSymbolUrl);
                }
                // Added after the event is sent, so the first call for a symbol both tracks and
                // loads, while later calls only load. Example: two calls for "xyz" send one event
                // and start two loads.
                requested.add(iconSymbol);
            }
            // Runs on every call for a non-bundled symbol, even when tracking was skipped. The
            // logo resource is passed to the loader along with the URL and the target view.
            ImaGlideMG.getInstance().loadWithImageView(activity, iconSymbolUrl, imgView, R.mipmap.ima_logo);
        } else {
            // The callback is dereferenced only on this branch, so a null callback fails only for
            // symbols that have a bundled image.
            callback.accept(iconResId);
        }
    }

    /**
     * Used by getInstance. Only requested is set here, so iconResIds and accuracyMap start out
     * null.
     */
    public IconCache() {
        // loadIcon calls requested.contains and requested.add with no null check, so this
        // allocation is what lets loadIcon run on a fresh instance.
        requested = new ArrayList<>();
    }
}
