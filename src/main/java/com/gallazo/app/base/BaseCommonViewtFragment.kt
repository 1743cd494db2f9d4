/*
 * Base fragment that gives its subclasses a shared account header, a broadcast banner that is
 * fetched again every minute, a socket-state overlay and blinking loading placeholders, all driven
 * by EventBus messages. initView registers the fragment on the default EventBus and onDestroy
 * unregisters it, so eventCall reacts only between those two calls. Socket events switch the
 * overlay through showSocketState and hideSocketLoading, while balance and account events re-run
 * refreshBalance and refreshAccountType. Subclasses supply the page name used in tracking and the
 * ViewStub for the network overlay, then call initAccountHead and initNewsInfo to inflate their
 * stubs. The bindings are nullable fields that stay null until inflated, and most methods skip
 * their view work while they are null.
 */
package com.gallazo.app.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.animation.AlphaAnimation
import androidx.databinding.DataBindingUtil
import app.trade.api.ListObserver
import app.trade.api.TradeApi
import app.trade.api.TradeApiClient
import app.config.TradeDataCache
import app.trade.callback.AccountPopupDismissListener
import app.trade.callback.AccountSwitchListener
import app.trade.callback.DataListObserver
import app.trade.callback.NewsDialogCloseListener
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.dialog.DialogCloseBroadcast
import com.gallazo.app.dialog.ImaDialogAccount
import com.gallazo.app.home.NewMainActivity
import com.gallazo.app.req.trade.ReqDealNewsBean
import com.gallazo.app.trade.LandTradeActivity
import com.gallazo.baselib.constant.CountryConstant
import com.gallazo.baselib.utils.ActivityManagerTools
import com.gallazo.baselib.utils.BtnClickUtils
import com.gallazo.baselib.utils.EventBusMessage
import com.gallazo.baselib.utils.EventCode
import com.gallazo.baselib.utils.FormatTools
import com.gallazo.baselib.utils.ImaScreenUtils
import com.gallazo.baselib.utils.SPUtils
import com.gallazo.baselib.utils.ViewTouchAffectTools
import com.gallazo.beanlib.iuser.ImaUserBalanceBean
import com.gallazo.beanlib.trade.ChartBannerBean
import com.gallazo.netlib.okhttp.IMOkHttpResult
import com.gallazo.trade.deposit.ImaDepositActivity
import com.gallazo.trade.deposit.ImaDepositIndiaActivity
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity
import com.gallazo.user.login.LoginManager
import com.gallazo.user.otp.ImaLoginOTPActivity
import com.gallazo.user.otp.ImaRegisterOTPActivity
import app.databinding.ViewBroadcastLayoutBinding
import app.databinding.UserAccountInfoLayoutBinding
import app.databinding.NetWorkTooSlowLayoutBinding
import app.tracking.EventTracker
import app.tracking.TradeCurrencyHelper
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.PlaceholderParameter
import app.product.net.TradeServiceProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.rx.CompleteHandler
import app.rx.ErrorHandler
import app.rx.OnNextAction
import app.user.UserSessionManager
import app.socket.SocketManager
import trading.TradingModelStore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Abstract, so a concrete page must implement getPageName and getNetLoadingStub. The fragment is
 * also the click listener for the header views wired in initAccountHead.
 */
abstract class BaseCommonViewtFragment : BaseIMFragment(), View.OnClickListener {

    /**
     * Set only when initAccountHead receives a stub. While it is null, the header-styling methods
     * skip their view work.
     */
    var headBinding: UserAccountInfoLayoutBinding? = null
    /**
     * Used only as text inside tracking remarks. eventCall replaces a null or empty value with a
     * fixed label, but the other call sites concatenate it as is, so a null shows up as the text
     * null.
     */
    abstract fun getPageName (): String?

    // ── News Banner ───────────────────────────────────────────────────────────
    @JvmField
    var newsBinding: ViewBroadcastLayoutBinding? = null

    // true → position (profit) broadcast, false → deal broadcast
    @JvmField
    var isPosition = false

    /**
     * Created lazily by the first initNewsInfo call, on the looper of the calling thread, and
     * drives the banner poll. onDestroy clears its messages, which ends the loop.
     */
    var refreshHandler: Handler? = null

    /**
     * Counterpart of startLoadingAnimation: it removes the placeholder from each given view. It
     * does nothing when startLoadingAnimation has never run, because loadingHelper is then still
     * null.
     */
    fun stopLoadingAnimation(vararg views: View) {
        val helper = loadingHelper ?: return
        for (view in views) {
            helper.removePlaceholder(view)
        }
    }

    // ── Loading / Lottie ──────────────────────────────────────────────────────
    var loadingBinding: NetWorkTooSlowLayoutBinding? = null

    // ── Dialog ────────────────────────────────────────────────────────────────
    @JvmField
    var closeBroadcastDialog: DialogCloseBroadcast? = null

    // ── Lifecycle ─────────────────────────────────────────────────────────────


    override fun initView(savedInstanceState: Bundle?) {
        // Registration has to come before any socket or account event can reach eventCall. A
        // subclass that overrides initView without calling super never receives those events.
        EventBus.getDefault().register(this)
        // Applies the demo or real styling at once. If the header is not inflated yet, only
        // refreshLayout has an effect, and initAccountHead calls this again after binding.
        refreshAccountType()
    }



    override fun onDestroy() {
        super.onDestroy()
        // Cancels the close-broadcast dialog, if it was ever created, so that it does not outlive
        // the fragment.
        closeBroadcastDialog?.cancel()
        headBinding?.let {
            // These are the four views whose touch feedback initAccountHead linked to
            // viewDividerTop.
            clearTouchAffects(
                it.textSubtitle,
                it.textAction,
                it.imageClose,
                it.textFooter
            )
        }
        // Passing null removes every pending message, which stops the 60-second banner cycle
        // started in initNewsInfo.
        refreshHandler?.removeCallbacksAndMessages(null)
        newsBinding?.banner?.cancelAnimations()
        loadingBinding?.let {
            // Only an animation that is still running is cancelled.
            if (it.animationView.isAnimating()) {
                it.animationView.cancelAnimation()
            }
        }
        // Pairs with the registration in initView. Without it, the bus would keep a reference to
        // the destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // pendingCount 1 and 2 are the values that reloadSocketState turns into overlay
            // states. When the fragment becomes visible with one of them but loadingShowing is
            // false, the mismatch is tracked.
            val pending = IMTradeApp.instance.pendingCount
            if (pending == 1 || pending == 2) {
                // viewState is Visible or Gone, where Gone also covers INVISIBLE, or it is empty
                // when the overlay was never inflated.
                val viewState = loadingBinding?.let {
                    if (it.linearLayout.visibility == View.VISIBLE) "Visible" else "Gone"
                } ?: ""
                if (!loadingShowing) {
                    EventTracker.getInstance().trackEventWithRemark(
                        "net_view_no_show", "main", "loadComplete",
                        "net view no show when socket is closed:" +
                                "socketConnectStatus:" + pending + ", view state:" + viewState
                    )
                }
            }
        }
    }

    /**
     * Created on the first startLoadingAnimation call and then reused, so placeholders added by
     * later calls build up on the same instance until stopLoadingAnimation removes them.
     */
    var loadingHelper: Broccoli? = null
    /**
     * A single animation instance is shared by every placeholder.
     */
    var blinkAnimation: AlphaAnimation? = null

    fun startLoadingAnimation(vararg viewIds: View) {

        if (loadingHelper == null) loadingHelper = Broccoli()


        if (blinkAnimation == null) {
            // Fades from 0.1 to full opacity over 3000 ms and repeats 1000 times, so one run lasts
            // 3000 × 1001 ms, about 50 minutes, unless the placeholder is removed first.
            blinkAnimation = AlphaAnimation(0.1f, 1.0f).apply {
                duration = 3000
                repeatCount = 1000
            }
        }

        // Once a green loading view is met, the following views also use the green circle
        var resId = R.drawable.view_dddddd_circle
        loadingHelper?.let { helper ->
            for (viewId in viewIds) {

                // resId is never reset inside the loop. Passing (plain, tv_amount_loading, plain)
                // therefore gives grey to the first view and green to the second and third.
                if (viewId.id == R.id.tv_amount_loading || viewId.id == R.id.tv_profit_loading || viewId.id == R.id.tv_top_button_loading) {
                    resId = R.drawable.view_green_light_circle
                }
                val params = PlaceholderParameter.Builder().setView(viewId)
                    .setAnimation(blinkAnimation).setBackgroundResource(resId).build()

                helper.addPlaceholder(params)
                helper.show()

            }
        }
    }

    // ── View initialisation helpers ───────────────────────────────────────────

    fun checkScreenDensity() {
        val currentDensity = requireContext().resources.displayMetrics.density
        val savedDensity   = IMTradeApp.instance.density
        // A rescale is requested only when the live density differs from the value stored on the
        // app instance and the host activity is a LandTradeActivity.
        if (savedDensity != currentDensity && activity is LandTradeActivity) {
            LandTradeActivity.scaleDisplayDensity(activity as LandTradeActivity, 404)
        }
    }

    /**
     * Build the shared account-header binding from [stub] (or reuse [headBinding])
     * and wire its click listeners.
     */
    fun initAccountHead(stub: ViewStub?) {
        // Inflating uses up the stub, so a stub can be passed only once. Later calls pass null to
        // reuse headBinding and only rewire its listeners.
        stub?.let { headBinding = DataBindingUtil.bind<UserAccountInfoLayoutBinding>(it.inflate()) }
        // With neither a stub nor an earlier binding there is nothing to wire, so the method
        // returns.
        val binding = headBinding ?: return

        (activity as? NewMainActivity)?.let { mainActivity ->
            binding.layoutRoot.tag = "1"
            // Only when the host is NewMainActivity is the root tagged and handed to the activity
            // as its head view.
            mainActivity.setHeadView(binding.layoutRoot)
        }
        // Taps go to onClick, which acts only on the ids icon_real_add, tv_account_deposit and
        // view_account. A tap on any other id is only passed to the click tracker.
        binding.imageLogo.setOnClickListener(this)
        binding.viewDividerTop.setOnClickListener(this)
        binding.imageBack.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)
        setAlphaTouchAffect(binding.imageLogo, binding.imageBack, binding.titleView)
        // Touching viewDividerTop drives the touch feedback of the four listed views together.
        // onDestroy clears this link again.
        ViewTouchAffectTools.getInstance().setLinkViewTouchAffectMulViews(
            binding.viewDividerTop,
            binding.textSubtitle, binding.textAction, binding.imageClose, binding.textFooter )

        // Events that arrived earlier found headBinding null, so the balance and the account style
        // are filled in here once the binding exists.
        refreshBalance()
        refreshAccountType()
        requireAppInstance()
    }

    fun updateTitle(title: String?) {
        val binding = headBinding ?: return
        // A null or empty title falls back to the logo and hides the message text. A non-empty
        // title replaces the logo.
        if (TextUtils.isEmpty(title)) {
            binding.imageLogo.setOnClickListener(this)
            binding.imageLogo.visibility = View.VISIBLE
            binding.textMessage.visibility = View.GONE
        } else {
            binding.imageLogo.visibility = View.GONE
            binding.textMessage.visibility = View.VISIBLE
            binding.textMessage.text = title
        }
    }

    // ── News Banner ───────────────────────────────────────────────────────────

    /**
     * Initialise the broadcast / news banner.
     *
     * @param newsView optional ViewStub; pass null to reuse [newsBinding]
     * @param isPos    true  → "Make Profits" mode
     *                 false → "Open Position" mode
     */
    fun initNewsInfo(newsView: ViewStub?, isPos: Boolean) {
        // Hide immediately if user previously closed this banner
        val hidden = if (isPos) {
            "1" == SPUtils.getString("CLOSE_POSITION_NEWS_INFO", "")
        } else {
            "1" == SPUtils.getString("CLOSE_DEAL_NEWS_INFO", "")
        }
        // When the stored flag for this mode equals "1", the method stops here. isPosition keeps
        // its earlier value, no stub is inflated and no poll is started.
        if (hidden) {
            newsBinding?.let {
                it.root.visibility = View.GONE
                it.banner.visibility = View.GONE
            }
            return
        }

        // Kept in a field because the poll callback and refreshNewsTitle read isPosition later,
        // not the parameter.
        isPosition = isPos

        // Inflate when a stub is given; otherwise reuse the existing binding
        newsView?.let { newsBinding = DataBindingUtil.bind<ViewBroadcastLayoutBinding>(it.inflate()) }
        newsBinding?.let { binding ->
            binding.banner.setIsPosition(isPos)
            // The banner starts from an empty list until data is loaded.
            binding.banner.setDataList(ArrayList())
            // Hide the divider in profit mode
            if (isPos) binding.divider.visibility = View.GONE
            else       binding.divider.visibility = View.VISIBLE

            binding.image.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // 防止快速点击
                    if (BtnClickUtils.isFastDoubleClick()) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                        return
                    }
                    EventTracker.getInstance().trackEventWithRemark(
                        "broad_cast", "main", "click", "fragment:" + getPageName()
                    )
                    // With userType 10, a real session is switched to userType 11 and the
                    // account-change event is posted, while a non-real session starts login
                    // instead.
                    if (IMTradeApp.instance.userType == 10) {
                        if (UserSessionManager.SingletonHolder.instance.isReal()) {
                            EventTracker.getInstance().trackEventWithRemark(
                                "account_change", "main", "click", "user type: real"
                            )
                            // The new userType is set before posting. Subscribers, including this
                            // fragment's eventCall, therefore read the new value when they
                            // restyle.
                            IMTradeApp.instance.setUserType(11)
                            val msg = EventBusMessage<Any?>(EventCode.EVENT_ACCOUNT_CHANGE)
                            EventBus.getDefault().post(msg)
                            val m2 = EventBusMessage<Any?>(EventCode.EVENT_REFRESH_USER_EVENT)
                            EventBus.getDefault().post(m2)
                        } else {
                            LoginManager.getInstance().login(activity, null)
                        }
                    } else {
                        // For every other userType, a dialog asking to close this mode's broadcast
                        // is shown.
                        val text = if (isPos)
                            appResources.getString(R.string.tv_close_profit_broadcast_n)
                        else
                            appResources.getString(R.string.tv_close_transaction_broadcast)
                        // The dialog is created once and reused across taps. onDestroy cancels it.
                        if (closeBroadcastDialog == null)
                            closeBroadcastDialog = DialogCloseBroadcast(activity)
                        closeBroadcastDialog?.let { dialog ->
                            if (dialog.titleView != null && !TextUtils.isEmpty(text)) {
                                dialog.titleView.text = text
                            }
                            // A new close listener is attached on every tap and replaces the
                            // previous one.
                            dialog.listener = NewsDialogCloseListener(this@BaseCommonViewtFragment)
                            dialog.showDialog()
                        }
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                }
            })
        }

        // Start 1-minute poll
        if (refreshHandler == null) {
            // Each message runs one poll cycle and then schedules the next one. The loop continues
            // until onDestroy removes the messages or the activity is gone.
            refreshHandler = Handler(object : Handler.Callback {
                override fun handleMessage(msg: Message): Boolean {
                    // Returning here without scheduling another message ends the loop once the
                    // activity is gone.
                    if (isActivityGone()) return false
                    // When the UI cannot be updated, the request is skipped, but the next cycle is
                    // still scheduled.
                    if (canUpdateUi()) {
                        val dataApiClient = TradeApiClient<List<ChartBannerBean>>()
                        val cookBean = ReqDealNewsBean()
                        // result carries 1 in position mode and 0 in deal mode. It is read from
                        // isPosition when each cycle runs, so a later initNewsInfo call with the
                        // other mode changes the next request.
                        cookBean.result = if (isPosition) "1" else "0"
                        val listener = DataListObserver(this@BaseCommonViewtFragment)
                        val request: Observable<IMOkHttpResult<List<ChartBannerBean>>> =
                            (TradeServiceProvider(1).apiService as TradeApi).getBroadcastBanners(cookBean)
                        val scheduled = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        val onNext = OnNextAction<IMOkHttpResult<List<ChartBannerBean>>>()
                        val onError = ErrorHandler<IMOkHttpResult<List<ChartBannerBean>>>()
                        val onComplete = CompleteHandler<IMOkHttpResult<List<ChartBannerBean>>>()
                        val retrying = scheduled.flatMap(onNext, onError, onComplete)
                        val unit = TimeUnit.SECONDS
                        // A response must arrive within 15 seconds, or the stream ends with a
                        // timeout error. The result is delivered to ListObserver, which wraps the
                        // client and the fragment-bound DataListObserver.
                        retrying.timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ListObserver(dataApiClient, listener))
                    }
                    // 60 × 1000 = 60,000 ms between cycles.
                    refreshHandler?.sendEmptyMessageDelayed(1, 60 * 1000.toLong())
                    return false
                }
            })
        }
        // Posts the first cycle at once instead of waiting a minute.
        refreshHandler?.sendEmptyMessageDelayed(1, 0)

        // Sets the title and icon for the current userType and mode.
        refreshNewsTitle()

        // Re-show if data was already loaded
        newsBinding?.let { binding ->
            if (!binding.banner.getBannerBeanList().isNullOrEmpty()) {
                binding.root.visibility = View.VISIBLE
                binding.banner.visibility = View.VISIBLE
            }
        }
    }

    /** Refresh banner title text and close icon to match current account type. */
    fun refreshNewsTitle() {
        val binding = newsBinding ?: return
        // userType 10 gets the from-real title with an arrow icon, which matches the switch path
        // of the click handler. Other values get the mode's title with a close icon, which matches
        // the close-dialog path.
        if (IMTradeApp.instance.userType == 10) {
            binding.titleText.text = requireContext().resources.getString(R.string.tv_from_real)
            binding.image.setImageResource(R.mipmap.icon_gray_arrow)
        } else {
            if (isPosition) binding.titleText.text = requireContext().resources.getString(R.string.tv_make_profits)
            else            binding.titleText.text = requireContext().resources.getString(R.string.tv_open_position)
            binding.image.setImageResource(R.mipmap.icon_gray_x)
        }
    }

    fun reloadSocketState() {
        // While the socket is open there is nothing to show. Otherwise pendingCount 1 or 2 picks
        // the overlay state, and any other value leaves the overlay as it is.
        if (SocketManager.getInstance().isSocketOpen) return
        when (IMTradeApp.instance.pendingCount) {
            1 -> showSocketState(1)
            2 -> showSocketState(2)
        }
    }

    /**
     * Time at which the overlay last went from hidden to visible. The same value is sent as the
     * tag in the show and close tracking events.
     */
    var loadingStartTime: Long = 0
    /**
     * True from showSocketState until hideSocketLoading. onHiddenChanged compares it with
     * pendingCount.
     */
    var loadingShowing = false

    // Stub of the network state view
    abstract fun getNetLoadingStub(): ViewStub?

    // 1 = network slow animation, otherwise connection failed with a retry button
    fun showSocketState(state: Int) {
        // The overlay stub is inflated on first use. If getNetLoadingStub returns null, the
        // binding stays null and the call shows nothing.
        if (loadingBinding == null) {
            loadingStartTime = System.currentTimeMillis()
            val stub = getNetLoadingStub()
            if (stub != null) {
                loadingBinding = DataBindingUtil.bind<NetWorkTooSlowLayoutBinding>(stub.inflate())
            }
        }
        val binding = loadingBinding ?: return
        loadingShowing = true
        // The start time is reset only on the change from hidden to visible, so repeated slow or
        // error events keep the first timestamp.
        if (binding.linearLayout.visibility != View.VISIBLE) {
            loadingStartTime = System.currentTimeMillis()
        }
        binding.linearLayout.visibility = View.VISIBLE
        if (1 == state) {
            var firstShow = false
            if (binding.animationView.visibility != View.VISIBLE) {
                firstShow = true
                binding.animationView.visibility = View.VISIBLE
            }
            binding.imageView.visibility = View.INVISIBLE
            binding.secondaryText.visibility = View.GONE
            // A repeat count of -1 keeps the animation looping until cancelAnimation is called.
            binding.animationView.setRepeatMode(1)
            binding.animationView.setRepeatCount(-1)
            binding.primaryText.text = getText(R.string.tv_the_network_slow)
            // Playing only when idle keeps a running loop from restarting on repeated slow events.
            if (!binding.animationView.isAnimating()) {
                binding.animationView.playAnimation()
            }
            // Tracking fires only on the first switch to the animation, with an event name that
            // says whether the app was in the background.
            if (firstShow) {
                if (IMTradeApp.instance.inBackground) {
                    EventTracker.getInstance().trackEventWithRemark("showSocketLoading_back", "main", "response", "" + getPageName() + ",tag:" + loadingStartTime)
                } else {
                    EventTracker.getInstance().trackEventWithRemark("showSocketLoading", "main", "response", "" + getPageName() + ",tag:" + loadingStartTime)
                }
            }
        } else {
            var firstShow = false
            // The failure state swaps the animation for the static image and shows the retry text.
            binding.animationView.visibility = View.INVISIBLE
            binding.imageView.visibility = View.VISIBLE
            if (binding.secondaryText.visibility != View.VISIBLE) {
                firstShow = true
                binding.secondaryText.visibility = View.VISIBLE
            }
            setAlphaTouchAffect(binding.secondaryText)
            binding.primaryText.text = getText(R.string.tv_the_network_connect_failed)
            if (binding.animationView.isAnimating()) {
                binding.animationView.cancelAnimation()
            }
            // The listener is set again on every error event and replaces the previous one.
            binding.secondaryText.setOnClickListener(
                                View.OnClickListener { v ->
                                    // 防止快速点击
                                    if (BtnClickUtils.isFastDoubleClick(v.id)) {
                                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                                        return@OnClickListener
                                    }
                                    // 事件统计
                                    EventTracker.getInstance().trackEvent("socket_retry", "main", "click")
                                    // Retry first switches the overlay to the slow animation and
                                    // then asks for a reconnect over EventBus. The outcome later
                                    // arrives as a socket event handled in eventCall.
                                    showSocketState(1)
                                    EventBus.getDefault().post(EventBusMessage<Any?>(EventCode.EVENT_RECONNECT_SOCKET_CODE))
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                                })

            // As in the slow branch, only the first switch to the retry state is tracked.
            if (firstShow) {
                if (IMTradeApp.instance.inBackground) {
                    EventTracker.getInstance().trackEventWithRemark("showSocketRetry_back", "main", "response", "" + getPageName() + ",tag:" + loadingStartTime)
                } else {
                    EventTracker.getInstance().trackEventWithRemark("showSocketRetry", "main", "response", "" + getPageName() + ",tag:" + loadingStartTime)
                }
            }
        }
    }

    fun hideSocketLoading() {
        val binding = loadingBinding ?: return
        // When the overlay is already hidden nothing happens, which also keeps the close event
        // from being tracked twice.
        if (binding.linearLayout.visibility == View.GONE) return
        binding.linearLayout.visibility = View.GONE
        loadingShowing = false
        if (binding.animationView.isAnimating()) {
            binding.animationView.cancelAnimation()
        }
        EventTracker.getInstance().trackEventWithRemark("closeLoading", "chart", "loadComplete", "" + getPageName() + ",tag:" + loadingStartTime)
    }

    fun goToDeposit(isLandscape: Boolean, tag: String?) {
        val loginManager = UserSessionManager.SingletonHolder.instance
        // A non-real session is tracked and sent to goToLogin instead.
        if (loginManager.isReal()) {
            val countryCode = loginManager.getCurrentUser().country
            EventTracker.getInstance().trackEventWithRemark(
                "deposit", tag, "click", "to deposit"
            )
            val top = ActivityManagerTools.getTopActivity()
            // When a deposit screen is already on top, nothing opens, so repeated taps do not
            // stack deposit screens.
            if (top is ImaDepositActivity || top is ImaDepositIndonesiaActivity ||
                top is ImaDepositNigeriaActivity || top is ImaDepositIndiaActivity) return
            // Landscape callers add source_name to the extras. Portrait callers pass an empty
            // bundle.
            val source = if (isLandscape) "source_type_land" else ""
            val extras = Bundle()
            if (!TextUtils.isEmpty(source)) {
                extras.putString("source_name", source)
            }
            when {
                // The country picks the deposit screen. Indonesia is compared ignoring case,
                // Nigeria and India need an exact match, and any other code, including null, opens
                // the generic screen.
                CountryConstant.INDONESIA.country.equals(countryCode, ignoreCase = true) ->
                    startActivityWithBundle(ImaDepositIndonesiaActivity::class.java, extras)
                CountryConstant.NIGERIA.country == countryCode ->
                    startActivityWithBundle(ImaDepositNigeriaActivity::class.java, extras)
                CountryConstant.INDIA.country == countryCode ->
                    startActivityWithBundle(ImaDepositIndiaActivity::class.java, extras)
                else ->
                    startActivityWithBundle(ImaDepositActivity::class.java, extras)
            }
        } else {
            EventTracker.getInstance().trackEventWithRemark(
                "deposit", tag, "click", "to login"
            )
            goToLogin()
        }
    }

    open fun goToLogin() {
        val top = ActivityManagerTools.getTopActivity()
        // Login is skipped when an OTP login or register screen is already on top, so the flow
        // does not start twice.
        if (top is ImaLoginOTPActivity || top is ImaRegisterOTPActivity) return
        LoginManager.getInstance().login(activity, null)
    }



    open fun refreshBalance() {
        //没有账户信息返回
        val cache = TradeDataCache.SingletonHolder.instance
        // The in-memory cache comes first and the bean saved in preferences is the fallback. With
        // neither, the header is left unchanged.
        var userBalance = cache.balance
        if (userBalance == null) {
            userBalance = SPUtils.getBean("USER_BALANCE_NEW", ImaUserBalanceBean::class.java)
        }
        if (userBalance == null) return
        var simulationFreeMargin: String?
        val simulation: String?
        if (IMTradeApp.instance.isStandardUser()) {
            simulationFreeMargin = userBalance.simulationFreeMargin
            simulation = userBalance.simulation
        } else {
            simulationFreeMargin = userBalance.freeMargin
            simulation = userBalance.getBalance()
        }
        // An empty free margin falls back to the balance, or to "0" when that is empty too.
        if (TextUtils.isEmpty(simulationFreeMargin)) simulationFreeMargin = if (TextUtils.isEmpty(simulation)) "0" else simulation
        // Shows the balance when the cached trading model is "B" and the free margin otherwise.
        // For example, a balance of 100.5 with a free margin of 80 shows 80 unless the model is
        // "B". A non-numeric string makes the BigDecimal constructor throw NumberFormatException.
        val balance = if (TradingModelStore.cachedTradingModel == "B") BigDecimal(if (TextUtils.isEmpty(simulation)) "0" else simulation!!) else BigDecimal(simulationFreeMargin!!)
        val b = headBinding
        if (b != null) {
            // Standard users get the orange amount colour and hidden back, overlay and title
            // views. Other users get green, and the enabled flag decides between showing the
            // overlay with the title or the back image.
            if (IMTradeApp.instance.isStandardUser()) {
                b.textAction.setTextColor(appResources.getColor(R.color.color_FFFF8036))
                b.imageBack.visibility = View.GONE
                b.viewOverlay.visibility = View.GONE
                b.titleView.visibility = View.GONE
                if (IMTradeApp.instance.enabled) {
                    b.viewDividerBottom.visibility = View.VISIBLE
                } else {
                    b.viewDividerBottom.visibility = View.GONE
                }
            } else {
                b.textAction.setTextColor(appResources.getColor(R.color.color_0DC372))
                b.viewDividerBottom.visibility = View.GONE
                if (IMTradeApp.instance.enabled) {
                    b.imageBack.visibility = View.GONE
                    b.viewOverlay.visibility = View.VISIBLE
                    b.titleView.visibility = View.VISIBLE
                } else {
                    b.imageBack.visibility = View.VISIBLE
                }
            }
            requireAppInstance()
            // Both this method and refreshAccountType set the textAction colour, so whichever runs
            // last decides it. initAccountHead runs refreshBalance first and refreshAccountType
            // second.
            b.textAction.text = formatBalance(balance, TradeCurrencyHelper.getInstance().getUnitText())
        }
        val dialog = accountDialog
        // An open account dialog receives the same balance object, so it stays in step with the
        // header.
        if (dialog != null && dialog.isShowing()) {
            dialog.updateBalance(userBalance)
        }
    }

    /**
     * Format a balance value prefixed with [unit]; a negative value gets the minus sign before the unit.
     */
    open fun formatBalance(balance: BigDecimal, unit: String?): String = if (balance.compareTo(BigDecimal.ZERO) >= 0) {
        // compareTo ignores scale, so 0.00 counts as zero and takes this branch. A value of -12.5
        // with unit U is formatted from 12.5 and becomes "-U" followed by that formatted text.
        unit + FormatTools.decimalFormatDbLPrice(balance.toString())
    } else {
        "-" + unit + FormatTools.decimalFormatDbLPrice(balance.abs().toString())
    }

    fun refreshAccountType() {
        refreshLayout()
        // userType 11 gets setRealAccountStyle. Every other value, including 10, gets the demo
        // styling in the else branch.
        if (IMTradeApp.instance.userType == 11) {
            setRealAccountStyle()
        } else {
            val b = headBinding
            if (b != null) {
                b.textSubtitle.setTextColor(resources.getColor(R.color.color_FF8036))
                b.textSubtitle.setBackgroundResource(R.drawable.demo_type_bg)
                b.imageClose.setImageResource(R.mipmap.icon_account_triangle)
                b.textSubtitle.text = appResources.getString(R.string.tv_demo)
                b.textAction.setTextColor(appResources.getColor(R.color.color_FFFF8036))
            }
        }
    }

    /**
     * Also called directly on login success, without checking userType.
     */
    fun setRealAccountStyle() {
        val b = headBinding
        if (b != null) {
            b.textSubtitle.setTextColor(resources.getColor(R.color.color_0DC372))
            b.textSubtitle.setBackgroundResource(R.drawable.real_type_bg)
            b.imageClose.setImageResource(R.mipmap.icon_account_triangle_green)
            b.textSubtitle.text = appResources.getString(R.string.tv_real)
            b.textAction.setTextColor(appResources.getColor(R.color.color_0DC372))
        }
    }

    /**
     * Delivered on the main thread, so every branch can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventCall(eventCenter: EventBusMessage<*>) {
        // Codes not listed here are ignored. A subclass that overrides this method must call super
        // to keep these reactions.
        when (eventCenter.getEventCode()) {
            EventCode.EVENT_SOCKET_SLOW -> showSocketState(1)
            EventCode.EVENT_SOCKET_ERROR -> showSocketState(2)
            EventCode.EVENT_SOCKET_SUCCESS_CODE -> hideSocketLoading()
            EventCode.EVENT_SOCKET_CLOSE_LOADING_CODE -> hideSocketLoading()
            EventCode.EVENT_UPDATE_USER_BALANCE -> refreshBalance()
            EventCode.EVENT_UPDATE_POSITION_EVENT -> refreshBalance()
            EventCode.EVENT_LOGIN_SUCCESS -> setRealAccountStyle()
            EventCode.EVENT_ACCOUNT_CHANGE -> {
                val pn = getPageName()
                // A null or empty page name is replaced with a fixed label.
                val pageName = if (TextUtils.isEmpty(pn)) "base_common_fragment" else pn
                EventTracker.getInstance().trackEvent(
                    "account_change_event", pageName, "response"
                )
                // Restyles the header first and then the banner title and icon for the new
                // userType.
                refreshAccountType()
                refreshNewsTitle()
            }
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Deposit taps always use portrait mode and the tag "account".
        if (id == R.id.icon_real_add || id == R.id.tv_account_deposit) {
            goToDeposit(false, "account")
        } else {
            // Account-chip tap
            val b = headBinding
            // The popup opens only when the header binding exists.
            if (id == R.id.view_account && b != null) {
                showAccountPopup(b)
            }
        }
        // Every tap goes to the click tracker, whether or not an id matched.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
    }

    /**
     * Holds the popup opened most recently. refreshBalance updates it while it is showing.
     */
    var accountDialog: ImaDialogAccount? = null

    // ── Account Dialog ────────────────────────────────────────────────────────

    /** Open (or reopen) the account-switch dropdown. */
    private fun showAccountPopup(binding: UserAccountInfoLayoutBinding) {
        // Posts a balance request tagged open_account. A later EVENT_UPDATE_USER_BALANCE reaches
        // refreshBalance, which pushes the new balance into this dialog while it shows.
        EventBus.getDefault().post(EventBusMessage<Any?>(EventCode.REQ_BALANCE_INTERFACE, "open_account"))


        val anchorView = binding.layoutRoot
        val currentAccountType = IMTradeApp.instance.userType

        // Turns the arrow to 180° as the popup opens.
        rotateArrow(true)

        val dropDownView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_account_layout_n, null)
        // A new dialog is built on every open and replaces the reference held in accountDialog.
        val dialog = ImaDialogAccount(activity)
        accountDialog = dialog
        dialog.setContentView(dropDownView)
        // Sized to the full screen with a transparent background and made focusable and
        // outside-touchable.
        dialog.width = ImaScreenUtils.Width(activity)
        dialog.height = ImaScreenUtils.Height(activity)
        dialog.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.isFocusable = true
        dialog.isOutsideTouchable = true

        val balance = TradeDataCache.SingletonHolder.instance.balance
        // Selection and balance are filled only when a cached balance exists. Without one, the
        // popup opens unfilled.
        if (balance != null) {
            dialog.isRealAccount = UserSessionManager.SingletonHolder.instance.isReal()
            if (dialog.isRealAccount) {
                // A real session with userType 11 selects the real row directly. All other cases
                // leave the selection to updateSelection.
                if (currentAccountType == 11) {
                    dialog.realLayout.isSelected = true
                    dialog.realSelect.visibility = View.VISIBLE
                    dialog.demoLayout.isSelected = false
                    dialog.demoSelect.visibility = View.INVISIBLE
                } else {
                    dialog.updateSelection()
                }
            } else {
                dialog.updateSelection()
            }
            dialog.updateBalance(balance)
        }

        // Shown anchored at the header root. The callback and the dismiss listener are attached
        // after showing.
        dialog.showOnAnchor(anchorView, 2, 4, 0, 0, false)
        dialog.callback = AccountSwitchListener(this)
        dialog.setOnDismissListener(AccountPopupDismissListener(this))

        EventTracker.getInstance().trackEventWithRemark(
            "open_account_change",
            "account",
            "click", "frame:" + getPageName()
        )
    }

    /**
     * Rotate the account arrow: [expand] true turns it to 180°, false turns it back to 0°.
     */
    fun rotateArrow(expand: Boolean) {
        val binding = headBinding ?: return
        // Expanding animates from 0° to 180° and collapsing from -180° to 0°, both in 200 ms.
        // Because -180° looks the same as 180°, collapsing continues the turn in the same
        // direction instead of reversing.
        val startAngle = if (expand) 0f else -180f
        val endAngle = if (expand) 180f else 0f
        val rotateAnim = ObjectAnimator.ofFloat(binding.imageClose, "rotation", startAngle, endAngle).apply {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // The end listener fixes the final angle on the view.
                override fun onAnimationEnd(animation: Animator) { headBinding!!.imageClose.rotation = endAngle }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        rotateAnim.start()
    }

    /**
     * Only calls requireAppInstance. refreshAccountType runs it before any styling.
     */
    fun refreshLayout() {
        requireAppInstance()
    }
}
