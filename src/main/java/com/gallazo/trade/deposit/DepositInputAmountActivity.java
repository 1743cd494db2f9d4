/*
 * Screen where the user picks a preset deposit amount or types one, checks it against per-country
 * limits and opens a country-specific deposit screen. initViews shows the preset list already in
 * TradeDataCache at once, then requests fresh presets and fresh limits; each reply updates that
 * shared cache, the grid and the input field. Typing is debounced through mainHandler and
 * pendingChange, and the grid's selection follows the typed value through selectAmountInList.
 * validateAmount both decides validity and sets the error styling, and it runs when new limits
 * arrive and when confirm is pressed. Confirm pads decimals, validates, and launches the next
 * screen through resultLauncher, which getLayoutId registers.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.adapter.DepositNewAmountAdapter;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityDepositInputAmountBinding;
import com.gallazo.app.req.trade.ReqDepositAmount;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.app.tool.SpaceItemDecoration;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.IMConfigUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.ThousandSeparatorTextWatcher;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserTool;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.gallazo.app.IMTradeApp;

public class DepositInputAmountActivity extends BaseIMActivity {

    /**
     * Typed view of the base class binding, assigned in initViews; most methods use it without a
     * null check, so they rely on initViews having obtained a non-null binding.
     */
    public ActivityDepositInputAmountBinding binding;

    public DepositNewAmountAdapter amountAdapter;
    /**
     * Backing list shared with amountAdapter and holding ImaAmountBean items; populateAmounts
     * refills it in place, so the adapter keeps pointing at the same instance.
     */
    public ArrayList amountList;
    /**
     * Server limits; when non-null they replace the country defaults in validateAmount. Filled
     * from the cache at start and from each successful restrictions reply.
     */
    public ImaRestrictionsBean restrictions;
    /**
     * Prefix for the min and max amounts shown in validateAmount's limit message, taken from the
     * coin label in initViews.
     */
    public String currencySymbol;

    public final String pageName = "deposit_input_amount";
    /**
     * Reported with the back event; stays "phone_back" unless the header back button sets
     * "app_back" before calling onBackPressed.
     */
    public String backSource = "phone_back";
    /**
     * Empty, so the tracked confirm action starts directly with "amount:".
     */
    public final String amountPrefix = "";

    /**
     * Index handed to DepositAdapterListener when the grid is built.
     */
    public static final int defaultIndex = 0;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        ImaEventController.getInstance().checkEventType(pageName);
        ImaEventController.getInstance().checkEventType("deposit_open");
        ImaBuriedController.getInstance().trackEvent(pageName, pageName, "loadStart");
        // Registration happens before the binding check, so it also runs when initViews returns
        // early; onDestroy unregisters.
        EventBus.getDefault().register(this);

        binding = (ActivityDepositInputAmountBinding) super.binding;
        if (binding == null) {
            return;
        }

        ImaStatusBarTool.setDarkMode(this);// 设置状态栏文字模式

        setHeadView(binding.headBinding.headLayout);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        binding.headBinding.titleText.setText(getResources().getString(R.string.app_deposit));

        // Clears any order check left from an earlier visit; onDestroy clears it again.
        TradeDataCache.getInstance().depositCheckOrder = null;

        currencySymbol = CountryConfigUtils.getInstance().getCoinLabel();
        // Must exist before populateAmounts, which clears and refills it.
        amountList = new ArrayList();
        int itemPadding = getResources().getDimensionPixelSize(R.dimen.one_padding);

        ImaUserBean userInfo = ImaUserTool.getInstance().getUserInfo();

        // Without a user the adapter and grid are not set up, so amountAdapter stays null and the
        // later notify calls are skipped by their null checks.
        if (userInfo != null) {
            // Every country except Indonesia gets the "DbL" price format in the adapter, the same
            // split formatAmount uses.
            boolean isParseNew = !CountryConstant.INDONESIA.getCountry().equals(userInfo.getCountry());

            amountAdapter = new DepositNewAmountAdapter(amountList);
            amountAdapter.activity = this;
            amountAdapter.useDbLPriceFormat = isParseNew;
            // The symbol is set only for a real login in one of the five listed countries;
            // otherwise the adapter keeps its own default.
            if (ImaUserTool.isRealLogin()) {
                String country = AdapterUtils.getUserCountry();
                if (CountryConstant.INDONESIA.getCountry().equals(country)) {
                    amountAdapter.currencySymbol = getResources().getString(R.string.indonesia_currency_symbol);
                } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
                    amountAdapter.currencySymbol = getResources().getString(R.string.nigeria_currency_symbol);
                } else if (CountryConstant.INDIA.getCountry().equals(country)) {
                    amountAdapter.currencySymbol = getResources().getString(R.string.india_currency_symbol);
                } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
                    amountAdapter.currencySymbol = getResources().getString(R.string.brazil_currency_symbol);
                } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
                    amountAdapter.currencySymbol = getResources().getString(R.string.mexico_currency_symbol);
                }
            }
            amountAdapter.selectedTypeface = ResourcesCompat.getFont(this, R.font.medium);
            amountAdapter.unselectedTypeface = ResourcesCompat.getFont(this, R.font.regular);

            // Three presets per row, spaced by the one_padding dimension.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            binding.channelList.setLayoutManager(gridLayoutManager);
            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(itemPadding, 0);
            binding.channelList.addItemDecoration(itemDecoration);
            binding.channelList.setAdapter(amountAdapter);
            amountAdapter.itemClickListener = new DepositAdapterListener(this, defaultIndex);
        }

        bindListeners();

        try {
            // Cached limits are used at once, so validation has server limits before the new
            // request replies.
            if (TradeDataCache.getInstance().restrictions != null) {
                restrictions = TradeDataCache.getInstance().restrictions;
            }

            // Shows presets cached by an earlier visit; with none cached it only logs and returns,
            // leaving the field empty until a reply arrives.
            populateAmounts("cache");

            ImaBuriedController.getInstance().trackEvent("amount_list", pageName, "request");

            ReqDepositAmount reqTransactionRestrictions = new ReqDepositAmount();
            GallaZoP gallaZoP = new GallaZoP();
            // A non-empty reply replaces the cached list and redraws grid and field, which
            // overwrites any text typed in the meantime.
            gallaZoP.reqDepositAmountList(reqTransactionRestrictions, new CommonObserverCallBack() {
                @Override
                public void onSuccess(Object t) {
                    if (t instanceof List) {
                        List list = (List) t;
                        if (!list.isEmpty()) {
                            TradeDataCache.getInstance().depositAmounts = list;
                            binding.channelList.setVisibility(View.VISIBLE);
                            populateAmounts("update_flag:response");
                        } else {
                            ImaBuriedController.getInstance().trackEventValue("amount_list", pageName, "response", "amount count:" + list.size());
                            binding.channelList.setVisibility(View.GONE);
                            populateAmounts("update_flag:response_IsEmpty");
                        }
                    } else {
                        // A reply that is not a List is only logged; grid and field stay as they
                        // were.
                        ImaBuriedController.getInstance().trackEventValue("amount_list", pageName, "response", "amount count: 0");
                    }
                }

                @Override
                public void onFailure(Object o) {
                    // On failure or error the field is rebuilt from whatever the cache holds; the
                    // flag tells the log which path ran.
                    populateAmounts("update_flag:responseFail");
                }

                @Override
                public void onError(Throwable e) {
                    populateAmounts("update_flag:responseError");
                }
            });

            ReqDepositAmount reqDepositAmount = new ReqDepositAmount();
            gallaZoP = new GallaZoP();
            // Limits request; a successful reply is cached for later visits as well as used here.
            gallaZoP.reqTransactionRestrictions(reqDepositAmount, new CommonObserverCallBack() {
                @Override
                public void onSuccess(Object t) {
                    if (t instanceof ImaRestrictionsBean) {
                        ImaRestrictionsBean restrictionsBean = (ImaRestrictionsBean) t;
                        TradeDataCache.getInstance().restrictions = restrictionsBean;
                        restrictions = restrictionsBean;

                        // Re-checks text already in the field against the new limits, so a message
                        // shown under the old limits is refreshed; e.g. with limits 10 to 10000
                        // and "5" typed, the red limit message appears.
                        String amountStr = binding.amountInput.getText().trim();
                        if (!TextUtils.isEmpty(amountStr)) {
                            // The parsed number is turned back into a plain decimal string such as
                            // "5.0", which validateAmount reads with Double.parseDouble.
                            validateAmount("" + FormatTools.getParseNumberValue(amountStr));
                        }
                    }
                }

                @Override
                public void onFailure(Object o) {
                    // On failure or error the current limits are kept, replaced only by cached
                    // ones when the cache has any.
                    if (TradeDataCache.getInstance().restrictions != null) {
                        restrictions = TradeDataCache.getInstance().restrictions;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (TradeDataCache.getInstance().restrictions != null) {
                        restrictions = TradeDataCache.getInstance().restrictions;
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions while starting the requests are only printed; the screen keeps whatever
            // was set up before them.
            e.printStackTrace();
        }

    }

    /**
     * Wires clicks, input rules and the keyboard-height layout; called from initViews once the
     * binding is known to exist.
     */
    public final void bindListeners() {
        binding.headBinding.backButton.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
        binding.feeText.setOnClickListener(this);
        setTouchAlphaAffect(binding.headBinding.backButton, binding.confirmText, binding.feeText);

        // Caps the field at 12 characters; setFilters replaces any filters the view already had.
        binding.amountInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

        ImaUserBean userInfo = ImaUserTool.getInstance().getUserInfo();
        if (userInfo == null) {
            // Without a user the key listener, both text watchers and the layout listener are not
            // installed.
            return;
        }
        String userCountry = userInfo.getCountry();

        // Indonesia keeps the number_keys set; every other country accepts only the ten digits
        // plus one decimal separator character.
        String digits = IMTradeApp.instance.getString(R.string.number_keys);
        // English symbols unless isNeedTranslateAmount selects the locale of BRAZIL's language;
        // only the decimal separator is taken from it.
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(new Locale("en"));
        if (IMConfigUtils.getInstance().isNeedTranslateAmount()) {
            decimalFormatSymbols = DecimalFormatSymbols.getInstance(new Locale(CountryConstant.BRAZIL.getLanguage()));
        }
        char decimalSeparator = decimalFormatSymbols.getDecimalSeparator();
        if (!CountryConstant.INDONESIA.getCountry().equals(userCountry)) {//印尼数字键盘不变化
            digits = "1234567890" + decimalSeparator;
        }
        String coinLabel = CountryConfigUtils.getInstance().getCoinLabel();
        binding.amountInput.getInputEdt().setKeyListener(DigitsKeyListener.getInstance(digits));

        // Added before the debounce watcher, so on each edit it is called first.
        binding.amountInput.getInputEdt().addTextChangedListener(new ThousandSeparatorTextWatcher(binding.amountInput.getInputEdt()));

        binding.amountInput.showHeard(true, coinLabel);

        binding.amountInput.getInputEdt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入变化延迟50毫秒处理，只保留最后一次
                mainHandler.removeCallbacks(pendingChange);
                // pendingChange keeps the posted runnable so the next edit can cancel it; e.g.
                // typing 1, 2, 3 within 50 ms posts three runnables but only the one holding "123"
                // runs.
                mainHandler.postDelayed(pendingChange = new DelayedAmountChange(DepositInputAmountActivity.this, s.toString()), 50L);

            }
        });


        final View rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // Runs on every global layout of the window and compares the visible frame against
                // the root height to detect the soft keyboard.
                rootView.getWindowVisibleDisplayFrame(r);

                int screenHeight = rootView.getRootView().getHeight();
                // Example: root height 2400 px and visible bottom 1500 px give 900 px, above 2400
                // / 4 = 600, so the keyboard counts as open.
                int keyboardHeight = screenHeight - r.bottom;

                if (keyboardHeight > screenHeight / 4) {
                    ViewGroup.LayoutParams layoutParams = binding.divider.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The divider is sized to the keyboard height minus the content and limit text
                    // heights.
                    int emptyHeight = keyboardHeight - binding.contentLayout.getHeight() - binding.limitText.getHeight();
                    layoutParams.height = emptyHeight;
                    binding.divider.setLayoutParams(layoutParams);

                    // On API 35 and above the sized divider is shown; on older versions both
                    // divider and content are hidden while the keyboard is open.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        binding.divider.setVisibility(View.VISIBLE);
                    } else {
                        binding.divider.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.GONE);
                    }

                } else {
                    // Keyboard closed: the divider is hidden and the content shown again.
                    binding.divider.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public final int getLayoutId() {
        // Registers the result launcher during layout lookup; the confirm path launches it, so
        // this must run before any click.
        registerResultLauncher();
        return R.layout.activity_deposit_input_amount;
    }

    /**
     * Last runnable posted by the debounce watcher, kept so the next edit can cancel it.
     */
    public DelayedAmountChange pendingChange;
    /**
     * Bound to the main looper so delayed amount changes run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void refreshAmountSelection() {
        // Re-syncs the grid selection with the text currently in the field.
        selectAmountInList(binding.amountInput.getText().toString(), amountList);
    }

    /**
     * Marks the preset whose value equals the typed amount as the only selected one.
     */
    public final void selectAmountInList(String text, ArrayList list) {
        if (list == null) {
            return;
        }
        // The typed text and each preset are compared as numbers parsed by FormatTools, not as
        // strings.
        double typed = FormatTools.getParseNumberValue(text);
        boolean found = false;
        for (Object obj : list) {
            ImaAmountBean bean = (ImaAmountBean) obj;
            if (bean == null) {
                continue;
            }
            // Only the first preset equal to the typed value is selected and every other one is
            // cleared; e.g. presets 100, 200, 200 with "200" typed select the second and clear the
            // third. Presets with an empty amount are never selected.
            boolean match = !found && !TextUtils.isEmpty(bean.getAmount()) && FormatTools.getParseNumberValue(bean.getAmount()) == typed;
            bean.setSelect(match);
            found |= match;
        }
        // Null when initViews found no user, in which case only the beans change.
        if (amountAdapter != null) {
            amountAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Delivered on the main thread; a help intent closes this screen and a language change
     * recreates it so resources reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage bus) {
        if (bus.getEventCode() == EventCode.EVENT_INTENT_TO_HELP) {
            this.finish();
        } else if (bus.getEventCode() == EventCode.EVENT_CHANGE_SYS_LAN) {
            recreate();
        }
    }

    /**
     * Copies the preset at position into the field, formatted by formatAmount; there is no range
     * check, so position must be a valid index.
     */
    public final void selectAmount(int position) {
        ArrayList list = amountList;
        if (list != null && list.size() != 0) {
            String amount = ((ImaAmountBean) amountList.get(position)).getAmount();
            if (binding != null) {
                // The tag is set before setText, so it is already in place while the text change
                // runs.
                binding.amountInput.setTag(Boolean.TRUE);
                String formattedAmount = formatAmount(amount);
                binding.amountInput.setText(formattedAmount);
                // Puts the cursor after the new text; exceptions from this are only printed.
                try {
                    int lengthOfEditable = formattedAmount.length();

                    if (lengthOfEditable > 0) {
                        binding.amountInput.setSelection(lengthOfEditable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 检验金额
     *
     * @param money 输入金额
     */
    public final boolean validateAmount(String money) {

        ImaUserBean userInfo = ImaUserTool.getInstance().getUserInfo();
        if (userInfo == null) {
            // No user means false without touching the error styling.
            return false;
        }
        String userCountry = userInfo.getCountry();

        // Default limits for non-Indonesia/non-Brazil/non-Mexico countries
        double maxAmountDefault = 100000;
        double minAmountDefault = 100;

        // Indonesia is matched ignoring case, Brazil and Mexico only with exact case; any other
        // country keeps 100 to 100000.
        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(userCountry)) {
            // Indonesia limits
            maxAmountDefault = 2500000;
            minAmountDefault = 30000;
        } else if (CountryConstant.BRAZIL.getCountry().equals(userCountry)) {
            maxAmountDefault = 10000;
            minAmountDefault = 10;
        } else if (CountryConstant.MEXICO.getCountry().equals(userCountry)) {
            // Mexico limits
            maxAmountDefault = 10000;
            minAmountDefault = 40;
        }

        double maxAmount = maxAmountDefault;
        double minAmount = minAmountDefault;

        // Restrictions take priority if available
        if (restrictions != null) {
            maxAmount = restrictions.getMaxAmount();
            minAmount = restrictions.getMinAmount();
        }

        // Text that Double.parseDouble rejects is recorded to Crashlytics and treated as exactly
        // minAmount, so it passes both checks unless minAmount is greater than maxAmount.
        double parseAmount = minAmount;
        try {
            parseAmount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Indonesia's bounds are reformatted below with the "It" price format; the others use
        // "DbL", as in formatAmount.
        String minAmountStr = currencySymbol + FormatTools.decimalFormatDbLPrice(minAmount + "").toString();
        String maxAmountStr = currencySymbol + FormatTools.decimalFormatDbLPrice(maxAmount + "").toString();

        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(userCountry)) {
            minAmountStr = currencySymbol + FormatTools.decimalFormatItPrice(minAmount + "").toString();
            maxAmountStr = currencySymbol + FormatTools.decimalFormatItPrice(maxAmount + "").toString();
        }

        // The max check runs first; both failures show the same message with both bounds and
        // differ only in the tracked label. Example: Brazil without restrictions and "15000" gives
        // 15000 > 10000, so false.
        if (parseAmount > maxAmount) {//最大限额判断
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.base_red));
            binding.subtitleText.setText(getString(R.string.format_deposit_limit, minAmountStr, maxAmountStr));
            binding.amountInput.setInputStatus(1);

            ImaBuriedController.getInstance().trackEventValue("submit_button", pageName, "click", getResources().getString(R.string.deposit_highest_label) + maxAmountStr);

            return false;
        }

        // Example: Mexico without restrictions and "30" gives 30 < 40, so false with the
        // lowest-amount label tracked.
        if (parseAmount < minAmount) {//最小限额判断

            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.base_red));
            binding.subtitleText.setText(getString(R.string.format_deposit_limit, minAmountStr, maxAmountStr));
            binding.amountInput.setInputStatus(1);

            ImaBuriedController.getInstance().trackEventValue("submit_button", pageName, "click", getResources().getString(R.string.deposit_lowest_label) + minAmountStr);

            return false;
        }

        // Success undoes the error styling; INVISIBLE keeps the subtitle's space so the layout
        // does not shift.
        binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.text_gge));
        binding.amountInput.setInputStatus(0);
        binding.subtitleText.setVisibility(View.INVISIBLE);
        return true;
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    /**
     * Static but reads the current user; with no user the amount is returned unchanged, otherwise
     * Indonesia gets the "It" format and every other country "DbL".
     */
    public static String formatAmount(String amount) {
        ImaUserBean userInfo = ImaUserTool.getInstance().getUserInfo();
        if (userInfo == null) {
            return amount;
        }
        String country = userInfo.getCountry();

        String result = "";
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            result = FormatTools.decimalFormatItPrice(amount);
        } else {
            result = FormatTools.decimalFormatDbLPrice(amount);
        }
        return result;
    }

    /**
     * 更新充值列表数据
     */
    public final void populateAmounts(String updateFlag) {

        // Reads the shared cache rather than a reply, so every call shows the latest cached list.
        List<ImaAmountBean> cacheTradeList = TradeDataCache.getInstance().depositAmounts;
        // For a null or empty cache it only logs; list, selection and field are left untouched.
        if (cacheTradeList == null) {
            ImaBuriedController.getInstance().trackEventValue("amount_list", pageName, "loadComplete", updateFlag + ",amount obj is null");
            return;
        }
        if (cacheTradeList.size() <= 0) {
            ImaBuriedController.getInstance().trackEventValue("amount_list", pageName, "loadComplete", updateFlag + ",amount count: 0");
            return;
        }

        amountList.clear();
        // Refilling in place keeps the adapter's reference valid; the beans are the same objects
        // as in the cache, so selection flags set here are visible there too.
        amountList.addAll(cacheTradeList);

        String defaultAmount = null;

        // Clearing every flag first stops selections from an earlier call from lingering.
        for (Object obj : amountList) {
            ImaAmountBean imaBankListBean = (ImaAmountBean) obj;
            if (imaBankListBean == null) {
                continue;
            }
            imaBankListBean.setSelect(false);
        }

        for (Object obj : amountList) {
            ImaAmountBean imaBankListBean = (ImaAmountBean) obj;
            if (imaBankListBean == null) {
                continue;
            }

            // Every preset flagged "1" is selected, and the last flagged one's amount becomes the
            // field text.
            if ("1".equals(imaBankListBean.getDefaultChoose())) {
                defaultAmount = imaBankListBean.getAmount();
                imaBankListBean.setSelect(true);
            }
        }
        // With no flagged preset the first is selected and its amount used; the list is non-empty
        // at this point.
        if (TextUtils.isEmpty(defaultAmount)) {
            ((ImaAmountBean) amountList.get(0)).setSelect(true);
            defaultAmount = cacheTradeList.get(0).getAmount();
        }

        if (!TextUtils.isEmpty(defaultAmount)) {
            // Dots become commas before formatting, e.g. "50.5" becomes "50,5".
            defaultAmount = defaultAmount.replace(".", ",");
        }
        String formatAmount = formatAmount(defaultAmount);
        // Overwrites whatever the user typed and fires the text watchers, including the debounce.
        binding.amountInput.setText(formatAmount);

        if (amountAdapter != null) {
            amountAdapter.notifyDataSetChanged();
        }

        ImaBuriedController.getInstance().trackEventValue("amount_list", pageName, "loadComplete", updateFlag + ",amount count:" + amountList.size());

    }

    @Override
    public final void onBackPressed() {
        // Logs where the back came from before closing.
        ImaBuriedController.getInstance().trackEventValue("back", pageName, "click", backSource);
        finish();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);

        TradeDataCache.getInstance().depositCheckOrder = null;
    }

    @Override
    public void onClick(View _v) {
        super.onClick(_v);
        int id = _v.getId();

        // Ignored when BtnClickUtils reports a fast repeat on this id.
        if (BtnClickUtils.isFastDoubleClick(id)) {
            return;
        }

        if (id == R.id.backLayout) {
            hideKeyboard(binding.footerLayout.getWindowToken());
            // Marks the back as coming from the header before onBackPressed logs it.
            backSource = "app_back";
            onBackPressed();
        } else if (id == R.id.confirmText) {
            String input = binding.amountInput.getText().toString().trim();
            // Tracks the text as read, before any decimal padding.
            String action = amountPrefix + "amount:" + input;
            ImaBuriedController.getInstance().trackEventValue("deposit_button_click", pageName, "click", action);

            ImaEventController.getInstance().checkEventType("deposit_button_click");
            ImaEventController.getInstance().checkEventType("deposit button click");

            input = binding.amountInput.getText().trim();
            if (input.endsWith(",")) {//以逗号结尾，需要补充两位小数
                // e.g. "12," is written back as "12,00" after formatting.
                String amountStr = formatAmount(input + "00");
                binding.amountInput.setText(amountStr);
            } else {
                // One decimal digit gets one zero, e.g. "12,5" becomes "12,50"; two or more are
                // left as typed, and text without a comma is not rewritten. Only the field
                // changes: the local input keeps the text read above.
                String[] inputSplit = input.split(",");
                if (inputSplit.length > 1) {
                    String decimal = inputSplit[1];
                    String amountStr = input;
                    if (decimal.length() == 0) {
                        amountStr = input + "00";
                    } else if (decimal.length() == 1) {
                        amountStr = input + "0";
                    }
                    amountStr = formatAmount(amountStr);
                    binding.amountInput.setText(amountStr);
                }
            }

            // An empty result from appendAmount shows the please-input message and stops before
            // validation.
            String amountHint = AdapterUtils.appendAmount(input, "", new StringBuilder());
            if (TextUtils.isEmpty(amountHint)) {
                binding.amountInput.setInputStatus(1);
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(getResources().getString(R.string.base_please_input_amount));

                ImaBuriedController.getInstance().trackEventValue("submit_button", pageName, "click", getResources().getString(R.string.base_please_input_amount));

                return;
            }

            // validateAmount has already shown the limit message; the input stays in error state
            // and nothing is launched.
            if (!validateAmount(amountHint)) {
                binding.amountInput.setInputStatus(1);
                return;
            }

            // Only Indonesia, Brazil and Mexico have a next screen; other countries, or no user,
            // stop here without feedback.
            Intent intent = null;

            ImaUserBean userInfo = ImaUserTool.getInstance().getUserInfo();
            if (userInfo != null) {
                String userCountry = userInfo.getCountry();
                if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(userCountry)) {
                    intent = new Intent(this, IndonesiaDepositActivity.class);
                } else if (CountryConstant.BRAZIL.getCountry().equals(userCountry)) {
                    intent = new Intent(this, BrzDepositActivity.class);
                } else if (CountryConstant.MEXICO.getCountry().equals(userCountry)) {
                    intent = new Intent(this, MexDepositActivity.class);
                }
            }
            if (intent == null) {
                return;
            }
            // "Amount" carries the input as read before padding; the incoming extras are merged
            // afterwards, so an "Amount" key among them would replace it.
            intent.putExtra("Amount", input);

            Bundle b = getIntent().getExtras();
            if (b != null) {
                intent.putExtras(b);
            }

            // Started through the launcher registered in getLayoutId.
            resultLauncher.launch(intent);

        } else if (id == R.id.feeText) {
            ImaBuriedController.getInstance().trackEvent("notice_ok", pageName, "click");
            // Dismisses the notice for the rest of this screen's life.
            binding.noticeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean handleTouchEvent(MotionEvent _event) {
        // Only presses are checked; each pointer's coordinates are tested against the confirm
        // button's bounds.
        if (_event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < _event.getPointerCount(); i++) {
                float X = _event.getX(i);
                float Y = _event.getY(i);
                if (binding != null) {
                    if (binding.confirmText != null) {

                        int[] location = new int[2];
                        // On-screen position plus measured size give the button's rectangle.
                        binding.confirmText.getLocationOnScreen(location);

                        int left = location[0];
                        int top = location[1];
                        int right = left + binding.confirmText.getMeasuredWidth();
                        int bottom = top + binding.confirmText.getMeasuredHeight();

                        // 按下位置落在确认按钮内时，收起键盘并触发点击
                        if (Y >= top && Y <= bottom && X >= left && X <= right) {
                            binding.amountInput.clearFocus();
                            hideKeyboard(binding.confirmText.getWindowToken());
                            // performClick runs onClick for confirm, after focus is cleared and
                            // the keyboard hidden.
                            binding.confirmText.performClick();
                        }


                    }
                }

            }
        }
        // The event still goes to the base class after any forced click.
        return super.handleTouchEvent(_event);
    }

}
