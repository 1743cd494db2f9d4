/*
 * Shows the user's membership level: a pager of five grade cards, a progress bar with a marker, a
 * level icon and a coloured hint sentence. initViews builds the pager and calls loadLevelInfo.
 * That method shows the loading view and requests the level data off the main thread. On success,
 * updateUserInfo fills the icon and hint, the progress bar is sized, and updateLevelInfo fills
 * each card and posts a highlight for the user's grade. On failure or error the loading view is
 * removed and the error layout offers a retry that repeats the request. The activity writes
 * straight into each fragment's binding, so the fragments and this activity share their views.
 */
package com.gallazo.level;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.user.UserApi;
import app.user.UserRepository;
import app.user.UserSessionManager;
import app.user.UserVipObserver;

import com.gallazo.adapter.TransactionPageAdapter;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserVipBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.trade.deposit.ImaDepositActivity;

import java.util.ArrayList;
import java.util.List;

import pager.HighlightRunnable;
import pager.PageChangeListener;

import app.config.NetManager;

import app.databinding.ActivityImaLevelBinding;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;

import app.tracking.EventTracker;
import app.tracking.ZoomPageTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

/**
 * Handles clicks for the back button, the retry button and the deposit link itself through
 * onClick.
 */
public class ImaLevelActivity extends BaseIMActivity {
    public ActivityImaLevelBinding levelBinding;
    public final static int INITIAL_LEVEL = 0;

    /**
     * Read once in initViews and put in front of every amount shown in the hint sentence.
     */
    public String currencyUnit;

    /**
     * Holds the five pages in pager order, so index i is the card for grade i + 1 in
     * updateLevelInfo.
     */
    public ArrayList levelFragments;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Paired with the loadComplete event sent from initAfterView under the same category and
        // page name.
        EventTracker.getInstance().trackEvent("statuses", "statuses", "loadStart");

        // The base class supplies the inflated binding; it is cast to this layout's binding type.
        levelBinding = (ActivityImaLevelBinding) binding;
        // Without a binding nothing is set up. The other methods use levelBinding without a null
        // check.
        if (levelBinding == null) {
            return;
        }
        ImaStatusBarTool.setLightMode(this);

        levelBinding.titleBar.backButton.setOnClickListener(this);
        setTouchAlphaAffect(levelBinding.titleBar.backButton);
        // The title resource is shown in upper case.
        levelBinding.titleBar.titleText.setText(getResources().getString(R.string.ima_text_1315).toUpperCase());

        levelBinding.tvDeposit.setOnClickListener(this);
        setTouchAlphaAffect(levelBinding.tvDeposit);

        currencyUnit = getResources().getString(R.string.tv_trade_br_unit);


        // One page per grade V1 to V5; updateLevelInfo fills only as many pages as both this list
        // and the server's grade list hold.
        levelFragments = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LeverFragment levelFragment = new LeverFragment();
            levelFragments.add(levelFragment);
        }
        TransactionPageAdapter pagerAdapter = new TransactionPageAdapter(getSupportFragmentManager(), levelFragments);
        levelBinding.vpLevel.setAdapter(pagerAdapter);
        ZoomPageTransformer zoomPageTransformer = new ZoomPageTransformer();
        // The true argument draws pages in reverse order while the transformer scales them.
        levelBinding.vpLevel.setPageTransformer(true, zoomPageTransformer);

        int pageMargin = DeviceUtils.dip2px(20f);
        // 层级间距
        levelBinding.vpLevel.setPageMargin(pageMargin);

        // With the limit equal to the page count, no page falls outside the retained range, so the
        // views that updateLevelInfo writes into are not torn down on swipes.
        levelBinding.vpLevel.setOffscreenPageLimit(levelFragments.size());

        //ViewPager监听
        levelBinding.vpLevel.addOnPageChangeListener(new PageChangeListener(this));

        // Runs last, after the pager and listeners exist, because the response handlers write into
        // these views.
        loadLevelInfo();
    }

    @Override
    public final void onAfterLayout() {
        // Also called at the start of every load, including a retry, so the spinner returns each
        // time.
        showLoadingView(levelBinding.layoutLoading);
    }


    /**
     * Marks one tab as selected by disabling it and enabling all the others. An index past the end
     * is clamped to the last tab: with 5 tabs, level 7 becomes 4. A negative index matches no
     * child, so every tab stays enabled; with no tabs nothing changes.
     */
    public static void highlightLevel(final ImaLevelActivity context, int level) {
        int count = context.levelBinding.layoutLevelTabs.getChildCount();
        if (level > count - 1) {
            level = count - 1;
        }
        for (int i = 0; i < count; i++) {
            View view = context.levelBinding.layoutLevelTabs.getChildAt(i);
            if (view != null) {
                view.setEnabled(true);
            }
        }

        View view = context.levelBinding.layoutLevelTabs.getChildAt(level);
        if (view != null) {
            view.setEnabled(false);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_level;
    }

    @Override
    public final void initAfterView() {
        // Retry is routed to onClick, which hides the error layout and loads again.
        levelBinding.errorLayout.tvRetryNow.setOnClickListener(this);
        setTouchAlphaAffect(levelBinding.errorLayout.tvRetryNow);

        EventTracker.getInstance().trackEvent("statuses", "statuses", "loadComplete");
    }

    @Override
    public final String getPageName() {
        // The same name is used as the category of the tracking events.
        return "statuses";
    }

    @Override
    public final void onReload() {
        // Only removes the loading view; it sends no new request. Every end state of a load calls
        // it.
        removeLoadingView(levelBinding.layoutLoading);
    }

    /**
     * Builds "<label> <level>, <clause> <link>" for the top grade. The level and the link are
     * coloured, and the link is clickable.
     */
    public final void showLevelHint(String currentLevel) {
        String level = getResources().getString(R.string.your_current_level);
        String clause = ", " + getResources().getString(R.string.lv5_content_bt);
        String linkText = getResources().getString(R.string.lv5_content_bt_click);
        SpannableStringBuilder textHint = new SpannableStringBuilder();
        textHint.append(level)
                .append(" ").append(currentLevel)
                .append(clause)
                .append(" ").append(linkText);
        // Clicking the link opens the main screen, closes this one and posts a close event on the
        // default EventBus.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Ignores a second tap that comes within the guard's interval.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return;
                }


                // The close event is posted after finish, so the receivers run while this screen
                // is already finishing.
                startActivityIfNotTop(NewMainActivity.class);
                finish();
                EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_CLOSE_PERSONAL_CODE));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };

        // The + 1 skips the space after the label: with a 10-character label and "LV5" the level
        // is coloured from 10 + 1 = 11 to 14.
        int start = level.length() + 1;
        int end = start + currentLevel.length();
        textHint.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        start = level.length() + 1;
        end = start + currentLevel.length();
        // Skips the level text, the clause and the single space before the link. With a
        // 10-character label, "LV5", a 20-character clause and an 8-character link, the link
        // covers 35 to 43.
        start = end + clause.length() + 1;
        end = start + linkText.length();
        textHint.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textHint.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView passes no touches to the ClickableSpan.
        levelBinding.tvLevelHint.setMovementMethod(LinkMovementMethod.getInstance());
        levelBinding.tvLevelHint.setText(textHint);
    }

    /**
     * Each call starts a new request with a fresh repository and callback.
     */
    public final void loadLevelInfo() {
        onAfterLayout();
        UserRepository userRepository = new UserRepository<>();

        ReqBase reqBase = new ReqBase();
        CommonObserverCallBack commonObserverCallBack = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T o) {
                // Only an ImaUserVipBean result updates the screen; any other success value is
                // ignored and the loading view stays up.
                if (o instanceof ImaUserVipBean) {
                    ImaUserVipBean mBase = (ImaUserVipBean) o;
                    ImaLevelActivity context = ImaLevelActivity.this;
                    // The hint and icon are filled before the progress bar so they update even if
                    // the sizing below throws.
                    context.updateUserInfo(mBase);

                    try {
                        int screenWidth = context.levelBinding.layoutProgress.getWidth();
                        // The bar is split into five equal segments, one per grade; integer
                        // division drops the remainder pixels.
                        int segmentWidth = screenWidth / 5;
                        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) context.levelBinding.viewProgress.getLayoutParams();
                        RelativeLayout.LayoutParams markerParams = (RelativeLayout.LayoutParams) context.levelBinding.viewProgressMarker.getLayoutParams();
                        int userLevel = mBase.getUserLevel();
                        // Half the marker's width; the bar's end and the marker's left margin are
                        // both set from this value.
                        int baseMargin = context.levelBinding.viewProgressMarker.getWidth() / 2;
                        // Level 0 leaves the bar hidden and only removes the loading view.
                        if (userLevel == 0) {
                            context.onReload();
                        } else {
                            // At the top grade the bar spans the full width and the marker is
                            // hidden.
                            if (userLevel == 5) {
                                context.levelBinding.viewProgressMarker.setVisibility(View.GONE);
                                progressParams.width = screenWidth;
                            } else {
                                // Example: a 1000px layout gives 200px segments, so level 2 makes
                                // the bar 400px. With a 40px marker, baseMargin is 20 and the left
                                // margin grows by 400 - 10 = 390.
                                progressParams.width = segmentWidth * mBase.getUserLevel();
                                markerParams.leftMargin += progressParams.width - baseMargin / 2;
                            }
                            context.levelBinding.viewProgress.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // Any error while sizing, such as layout params of another type, ends with
                        // the loading view removed and the bar left as it was.
                        context.onReload();
                    }

                    //更新等级数据
                    if (mBase != null) {
                        context.updateLevelInfo(mBase);
                    }
                }
            }

            @Override
            public <T> void onFailure(T bean) {
                // Both failure paths remove the loading view and show the error layout with its
                // retry button.
                ImaLevelActivity.this.onReload();
                ImaLevelActivity.this.setErrorVisible(true);
            }

            @Override
            public void onError(Throwable e) {
                ImaLevelActivity.this.onReload();
                ImaLevelActivity.this.setErrorVisible(true);
            }
        };

        Observable<IMOkHttpResult<ImaUserVipBean>> observable = NetManager.getInstance().createService(UserApi.class).fetchRiskInfo(reqBase);
        // The request runs on the io scheduler and its results are observed on the main thread,
        // where the flatMap and the observer's callbacks touch views.
        Observable scheduledObservable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Next, error and complete events each go through their own mapper before the observer
        // passes the outcome to the callback.
        scheduledObservable.flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler())
                .subscribe(new UserVipObserver(userRepository, commonObserverCallBack));
    }

    /**
     * Gives the label passed to showLevelHint, such as "LV5" for level 5.
     */
    private static String getUserLevelDesc(int userLevel) {
        return "LV" + userLevel;
    }

    /**
     * Fills the level icon and the hint text. Nothing changes unless the grade list holds at least
     * one entry. Any exception is printed and the hint keeps its earlier text.
     */
    private void updateUserInfo(ImaUserVipBean bean) {
        try {
            if (bean != null && bean.getMembershipGradeList() != null && bean.getMembershipGradeList().size() > 0) {
                //用户层级
                int userLevel = bean.getUserLevel();

                //level标签
                int levelIcon;
                // Levels outside 0 to 5 fall back to the level 0 icon.
                switch (userLevel) {
                    case 0:
                        levelIcon = R.mipmap.icon_level_0;
                        break;
                    case 1:
                        levelIcon = R.mipmap.icon_level_1;
                        break;
                    case 2:
                        levelIcon = R.mipmap.icon_level_2;
                        break;
                    case 3:
                        levelIcon = R.mipmap.icon_level_3;
                        break;
                    case 4:
                        levelIcon = R.mipmap.icon_level_4;
                        break;
                    case 5:
                        levelIcon = R.mipmap.icon_level_5;
                        break;
                    default:
                        levelIcon = R.mipmap.icon_level_0;
                        break;
                }
                levelBinding.ivLevel.setImageResource(levelIcon);

                String tempLevel = "";          // 当前等级
                String nextTempLevel = "";      // 下个等级
                String totalAmount = "";        // 已充值金额
                String upgradeAmount = "";      // 晋升还需充值金额

                // From level 1 up, the four values are filled only when the grade list has an
                // entry past the user's level. Level 3 needs at least 4 entries; otherwise they
                // stay empty and the sentence shows blank values.
                if (userLevel >= 1) {
                    if (bean.getMembershipGradeList().size() > userLevel) {
                        tempLevel = "V" + userLevel;
                        nextTempLevel = "V" + (userLevel + 1);
                        totalAmount = bean.getTotalDepositAmount();
                        upgradeAmount = bean.getUpgradeAmount();
                    }
                    // The top grade gets the sentence with a link from showLevelHint and returns
                    // before the amount sentence is built.
                    if (userLevel == 5) {
                        //最高
                        ArrayList<String> hintContentList = new ArrayList<>();
                        String levelDesc = getUserLevelDesc(userLevel);
                        hintContentList.add(levelDesc);


                        //区别引导文案
                        showLevelHint(levelDesc);

                        return;
                    }

                    // An upgrade amount of exactly "0" hides the hint view, though the sentence is
                    // still built and set below.
                    if ("0".equals(bean.getUpgradeAmount())) {
                        //隐藏引导文字
                        levelBinding.tvLevelHint.setVisibility(View.GONE);
                    }
                } else {
                    // Levels below 1 fill the values with no size check: level 0 shows "V0" and
                    // "V1".
                    tempLevel = "V" + bean.getUserLevel();
                    nextTempLevel = "V" + (bean.getUserLevel() + 1);
                    totalAmount = bean.getTotalDepositAmount();
                    upgradeAmount = bean.getUpgradeAmount();
                }

                // Each amount is formatted and prefixed with the currency unit, and the coloured
                // span covers the whole result.
                String totalAmountStr = currencyUnit + FormatTools.decimalFormatDbLPrice(totalAmount);
                String upgradeAmountStr = currencyUnit + FormatTools.decimalFormatDbLPrice(upgradeAmount);

                String levelLabel = getResources().getString(R.string.your_current_level) + " ";
                String depositedLabel = ", " + getResources().getString(R.string.you_have_recharged) + " ";
                String remainingLabel = ", " + getResources().getString(R.string.but_still) + " ";
                String upgradeLabel = ", " + getResources().getString(R.string.you_can_upgrade_to) + " ";

                // The labels carry their own leading ", " and trailing space, so the span offsets
                // below only add label lengths.
                String allString = levelLabel + tempLevel + depositedLabel + totalAmountStr + remainingLabel + upgradeAmountStr + upgradeLabel + nextTempLevel;

                SpannableStringBuilder str = new SpannableStringBuilder(allString);
                ForegroundColorSpan levelSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_main));

                // Each coloured part starts where the previous one ended, plus the length of the
                // next label. With a 15-character levelLabel and "V2", the first span is 15 to 17; a
                // 20-character depositedLabel then puts the deposit amount at 37.
                int start = levelLabel.length();
                int end = levelLabel.length() + tempLevel.length();
                str.setSpan(levelSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan depositSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_main));
                start = end + depositedLabel.length();
                end = start + totalAmountStr.length();
                str.setSpan(depositSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan upgradeAmountSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_main));
                start = end + remainingLabel.length();
                end = start + upgradeAmountStr.length();
                str.setSpan(upgradeAmountSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan nextLevelSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_main));
                start = end + upgradeLabel.length();
                end = start + nextTempLevel.length();
                str.setSpan(nextLevelSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                levelBinding.tvLevelHint.setText(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills each grade card from the grade list, tints it by the user's grade, then sizes the
     * pager and posts the highlight. It relies on updateUserInfo having run first in the success
     * handler.
     */
    private void updateLevelInfo(ImaUserVipBean memberBean) {
        List<ImaUserVipBean.MembershipGrade> gradeList = memberBean.getMembershipGradeList();
        if (gradeList == null) {
            return;
        }
        for (int i = 0; i < gradeList.size(); i++) {
            ImaUserVipBean.MembershipGrade membershipGrade = memberBean.getMembershipGradeList().get(i);

            // Grades beyond the five fragments are skipped, so currGrade runs from 1 to at most 5.
            if (levelFragments != null && levelFragments.size() > i) {
                LeverFragment levelFragment = (LeverFragment) levelFragments.get(i);
                int closeGrade = memberBean.getUserLevel();
                int currGrade = i + 1;
                // Cards not yet resumed keep their layout defaults and are not filled on this
                // load.
                if (levelFragment.isResumed() && membershipGrade != null) {
                    //等级数字
                    String  gradeStr = "V" + currGrade;
                    //等级金额
                    String entranceStr = membershipGrade.getMinInputAmount();
                    levelFragment.leverBinding.tvLevel.setText(gradeStr);
                    // 入门资金
                    if (!TextUtils.isEmpty(entranceStr)) {
                        // Shows "/<from> <unit><amount>"; an empty minimum leaves the previous
                        // text.
                        levelFragment.leverBinding.tvEntranceAmount.setText(String.format("/%s %s%s", levelFragment.getResources().getString(R.string.ima_text_from), levelFragment.currencyUnit, FormatTools.decimalFormatDbSPrice(entranceStr)));
                    }
                    String limitedStr = membershipGrade.getMaxInvestmentAmount();
                    if (!TextUtils.isEmpty(limitedStr)) {
                        levelFragment.leverBinding.tvMaxInvestment.setText(String.format("%s%s", levelFragment.currencyUnit, FormatTools.decimalFormatDbSPrice(limitedStr)));
                    }
                    String maxNumberStr = membershipGrade.getMaxOpenPositions();
                    if (!TextUtils.isEmpty(maxNumberStr)) {
                        levelFragment.leverBinding.tvMaxPositions.setText(maxNumberStr);
                    }
                    // 出金限额
                    String maxWithdrawStr = membershipGrade.getMaxWithdrawAmount();
                    if (!TextUtils.isEmpty(maxWithdrawStr)) {
                        levelFragment.leverBinding.tvMaxWithdraw.setText(String.format("%s%s", levelFragment.currencyUnit, FormatTools.decimalFormatDbSPrice(maxWithdrawStr)));
                    }

                    //等级优先权
                    String levelFirstStr = "";
                    String priorityDescStr = "";

                    int levelIcon;
                    // Each grade gets its own priority texts, card background and icon.
                    switch (currGrade) {
                        case 0:
                        case 1:
                            levelFirstStr = levelFragment.getResources().getString(R.string.ima_text_normal_priority);
                            priorityDescStr = levelFragment.getResources().getString(R.string.ima_text_receive_24_hours);

                            levelFragment.leverBinding.cardLayout.setBackgroundResource(R.drawable.view_card_bg1);
                            levelIcon = R.mipmap.icon_level_1;
                            break;
                        case 2:
                            levelFirstStr = levelFragment.getResources().getString(R.string.ima_text_medium_priority);
                            priorityDescStr = levelFragment.getResources().getString(R.string.ima_text_receive_fast);

                            levelFragment.leverBinding.cardLayout.setBackgroundResource(R.drawable.view_card_bg2);
                            levelIcon = R.mipmap.icon_level_2;
                            break;
                        case 3:
                            levelFirstStr = levelFragment.getResources().getString(R.string.ima_text_major_priority);
                            priorityDescStr = levelFragment.getResources().getString(R.string.ima_text_fast_previlige);

                            levelFragment.leverBinding.cardLayout.setBackgroundResource(R.drawable.view_card_bg3);
                            levelIcon = R.mipmap.icon_level_3;
                            break;
                        case 4:
                            levelFirstStr = levelFragment.getResources().getString(R.string.ima_text_high_priority);
                            priorityDescStr = levelFragment.getResources().getString(R.string.ima_text_faster_approval);

                            levelFragment.leverBinding.cardLayout.setBackgroundResource(R.drawable.view_card_bg4);
                            levelIcon = R.mipmap.icon_level_4;
                            break;
                        case 5:
                            levelFirstStr = levelFragment.getResources().getString(R.string.ima_text_top_priority);
                            priorityDescStr = levelFragment.getResources().getString(R.string.ima_text_receive_in_few);

                            levelFragment.leverBinding.cardLayout.setBackgroundResource(R.drawable.view_card_bg5);
                            levelIcon = R.mipmap.icon_level_5;
                            break;
                        default:
                            levelIcon = R.mipmap.icon_level_1;
                            break;
                    }
                    levelFragment.leverBinding.tvPriority.setText(levelFirstStr);
                    levelFragment.leverBinding.tvPriorityDesc.setText(priorityDescStr);
                    levelFragment.leverBinding.ivLevelTag.setImageResource(levelIcon);


                    //可用
                    if (closeGrade >= currGrade && closeGrade != 0) {
                        levelFragment.leverBinding.tvLevel.setAlpha(1f);
                        levelFragment.leverBinding.tvEntranceAmount.setAlpha(1f);
                        levelFragment.leverBinding.layoutLevelInfo.setAlpha(1f);
                        levelFragment.leverBinding.ivLevelTag.setAlpha(1f);
                    } else {
                        levelFragment.leverBinding.tvLevel.setAlpha(0.5f);
                        levelFragment.leverBinding.tvEntranceAmount.setAlpha(0.5f);
                        levelFragment.leverBinding.layoutLevelInfo.setAlpha(0.5f);
                        levelFragment.leverBinding.ivLevelTag.setAlpha(0.5f);
                    }
                    // Re-read for the button label; an empty value goes into the text unformatted.
                    String entranceValueStr = membershipGrade.getMinInputAmount();
                    if (!TextUtils.isEmpty(entranceValueStr)) {
                        entranceValueStr = FormatTools.decimalFormatDbSPrice(entranceValueStr).toString();
                    }

                    // Higher grades show an upgrade tag and an enabled deposit button, the user's
                    // grade shows a current tag and a disabled button, and lower grades show an
                    // achieved tag. Level 3 gives V1 and V2 achieved, V3 current, V4 and V5
                    // upgrade.
                    if (currGrade > closeGrade) {
                        levelFragment.leverBinding.tvLevelTag.setBackgroundResource(R.drawable.view_card_tag_gray);
                        levelFragment.leverBinding.tvLevelTag.setText(levelFragment.getResources().getString(R.string.ima_text_upgrade));

                        // 充值
                        levelFragment.leverBinding.btnDeposit.setEnabled(true);
                        levelFragment.leverBinding.btnDeposit.setText(String.format("%s %s%s", levelFragment.getResources().getText(R.string.ima_text_deposit_low), levelFragment.currencyUnit, entranceValueStr));
                    } else if (currGrade == closeGrade){
                        levelFragment.leverBinding.tvLevelTag.setBackgroundResource(R.drawable.view_card_tag);
                        levelFragment.leverBinding.tvLevelTag.setText(levelFragment.getResources().getString(R.string.ima_text_current));

                        // 充值
                        levelFragment.leverBinding.btnDeposit.setEnabled(false);
                        levelFragment.leverBinding.btnDeposit.setText(levelFragment.getResources().getString(R.string.ima_text_active_low));
                    } else {
                        levelFragment.leverBinding.tvLevelTag.setBackgroundResource(R.drawable.view_card_green_tag);
                        levelFragment.leverBinding.tvLevelTag.setText(levelFragment.getResources().getString(R.string.ima_text_achieved));

                        // 充值
                        levelFragment.leverBinding.btnDeposit.setEnabled(true);
                        levelFragment.leverBinding.btnDeposit.setText(String.format("%s %s%s", levelFragment.getResources().getText(R.string.ima_text_deposit_low), levelFragment.currencyUnit, entranceValueStr));
                    }
                }
            }
        }
        //切换层级
        int closeGrade = memberBean.getUserLevel();

        // A level larger than the page count skips the highlight and only removes the loading
        // view: level 6 with 5 pages does this.
        if (levelFragments != null && levelFragments.size() >= closeGrade) {
            if (levelFragments.size() > 0) {
                LinearLayout.LayoutParams thisView = (LinearLayout.LayoutParams) levelBinding.vpLevel.getLayoutParams();
                // The pager gets a fixed height of 458dp, converted to pixels for this device.
                int lhLevelVP = DeviceUtils.dip2px(458f);
                thisView.height = lhLevelVP;
                levelBinding.vpLevel.setLayoutParams(thisView);
            }
            // Posting runs the highlight after the pending layout pass, so the new pager height
            // has been applied.
            levelBinding.vpLevel.post(new HighlightRunnable(this, closeGrade));
        } else {
            onReload();
        }
    }

    /**
     * Shows or hides the error layout; showing it also sets its message.
     */
    public final void setErrorVisible(boolean visible) {
        if (visible) {
            String errorText = getResources().getString(R.string.ima_text_statuses_page_error);
            levelBinding.errorLayout.tvError.setText(errorText);
            levelBinding.errorLayout.layoutError.setVisibility(View.VISIBLE);
        } else {
            levelBinding.errorLayout.layoutError.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps repeated too quickly on the same view id are dropped before any action.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.layout_back:
                onBackPressed();
                break;
            case R.id.tv_retry_now:
                setErrorVisible(false);
                // The error layout is hidden first because loadLevelInfo brings back the loading
                // view for the new request.
                loadLevelInfo();
                break;
            case R.id.tv_deposit:
                // Without a real login the deposit tap does nothing; the unbraced if guards only
                // the next line.
                if (UserSessionManager.SingletonHolder.instance.isRealLogin())
                startActivityIfNotTop(ImaDepositActivity.class);
                break;
        }
    }
}
