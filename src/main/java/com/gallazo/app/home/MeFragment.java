package com.gallazo.app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.about.ImaHelpActivity;
import com.gallazo.about.ImaMeAboutActivity;
import com.gallazo.about.ImaMsgListActivity;
import com.gallazo.about.ImaNewsActivity;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.databinding.FragmentMeLayoutBinding;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.tool.LiveChatUtils;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.other.ImaLiveChatMsgBean;
import com.gallazo.beanlib.trade.FeedbackStatusBean;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.faq.ImaFaqActivity;
import com.gallazo.level.ImaLevelActivity;
import com.gallazo.other.SettingActivity;
import com.gallazo.other.TradingMessageActivity;
import com.gallazo.user.account.ImaAccountActivity;
import com.gallazo.user.login.ImaLoginManager;

import app.tracking.EventTracker;
import app.user.UserSessionManager;

/**
 * The main screen's menu (its "me" entry): the user header (account centre, or the login flow
 * before a real login; its verified badge opens the VIP levels), help, FAQ, live chat, feedback,
 * tutorials, messages, notifications, news, settings and about.
 */
public class MeFragment extends BaseIMFragment implements View.OnClickListener {

    public FragmentMeLayoutBinding meBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_me_layout;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        meBinding = (FragmentMeLayoutBinding) binding;
        View[] entries = {meBinding.textOne, meBinding.textTwo, meBinding.textThree, meBinding.textFive, meBinding.textSix,
                meBinding.textSeven, meBinding.textEight, meBinding.textNine, meBinding.textTen, rootView.findViewById(R.id.layout_help),
                rootView.findViewById(R.id.cl_user), meBinding.imageThree, meBinding.textThirteen};
        for (View entry : entries) {
            entry.setOnClickListener(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
            showUnreadDots();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
        showUnreadDots();
    }

    /**
     * The dots beside live chat and feedback: shown while support has answered and the user has not
     * read it (status "0").
     */
    public final void showUnreadDots() {
        new ImaUserP<>().checkLiveChatMsgReadStatus(new ReqBase(), new DotCallback(meBinding.dividerSix));
        new ImaUserP<>().feedbackReadStatus(new ReqBase(), new DotCallback(meBinding.dividerOne));
    }

    static final class DotCallback implements CommonObserverCallBack {
        final View dot;

        DotCallback(View dot) {
            this.dot = dot;
        }

        @Override
        public <T> void onSuccess(T data) {
            String status = data instanceof ImaLiveChatMsgBean ? ((ImaLiveChatMsgBean) data).getChatStatus()
                    : data instanceof FeedbackStatusBean ? ((FeedbackStatusBean) data).getReadStatus() : null;
            dot.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
        }

        @Override
        public <T> void onFailure(T data) {
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * Signed in to a real account: its phone or e-mail by how it signs in (masked as the account centre
     * shows them), its ID and whether it is verified. Otherwise the login text.
     */
    public final void showUser() {
        ImaUserBean user = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        boolean real = user != null && UserSessionManager.Holder.INSTANCE.isRealLogin();
        meBinding.textFour.setVisibility(real ? View.GONE : View.VISIBLE);
        for (View view : new View[]{meBinding.textTwelve, meBinding.textEleven, meBinding.imageThree, meBinding.textThirteen}) {
            view.setVisibility(real ? View.VISIBLE : View.GONE);
        }
        if (!real) {
            meBinding.textFour.setText(R.string.tv_log_in);
            return;
        }
        String email = TextUtils.isEmpty(user.getEmail()) ? user.getGoogleEmail() : user.getEmail();
        meBinding.textTwelve.setText("mobile".equals(user.getSource()) ? FormatTools.formatPhoneNumber(user.getPhone()) : FormatTools.formatEmail(email));
        meBinding.textEleven.setText(String.format(getAppResources().getString(R.string.tv_user_id_banner), ":" + user.getUserId()));
        // "0" is the one value the login answers test the flag for
        meBinding.textThirteen.setText("0".equals(user.getIsVerifyed()) ? R.string.ima_txt_not_verified : R.string.ima_txt_verified);
    }

    @Override
    public void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        int id = v.getId();
        EventTracker.getInstance().trackEventWithRemark("menu", "main", "click", getResources().getResourceEntryName(id));
        if (id == R.id.tv_support) {
            LiveChatUtils.checkLoginAndLaunchLiveChat(getActivity());
            return;
        }
        if (id == R.id.cl_user && !UserSessionManager.Holder.INSTANCE.isRealLogin()) {
            ImaLoginManager.launchLoginFlow(getActivity(), null);
            return;
        }
        Class<?> target = id == R.id.cl_user ? ImaAccountActivity.class
                : id == R.id.img_safe || id == R.id.tv_verified ? ImaLevelActivity.class
                : id == R.id.tv_about ? ImaMeAboutActivity.class
                : id == R.id.tv_faq ? ImaFaqActivity.class
                : id == R.id.tv_feedback ? IMFeedbackActivity.class
                : id == R.id.tv_message ? TradingMessageActivity.class
                : id == R.id.tv_news_center ? ImaNewsActivity.class
                : id == R.id.tv_notification ? ImaMsgListActivity.class
                : id == R.id.tv_setting ? SettingActivity.class
                : id == R.id.tv_trading_tutorial ? IMTradingTutorialActivity.class
                : ImaHelpActivity.class;
        startActivitySimple(target);
    }
}
