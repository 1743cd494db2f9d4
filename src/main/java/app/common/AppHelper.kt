/*
 * Bundles app-wide helpers into one class that also acts as SmartRefreshLayout's default header
 * factory and as a CommonObserverCallBack for a DefaultCoinBean result, logging each outcome
 * through EventTracker and caching a positive amount in TradeDataCache. Its companion object maps
 * a country string, the session user's country or the cached nearby country to area codes, phone
 * lengths, currency names and UTC labels, with Brazil as the fallback in every case. Colour
 * helpers convert between L*, linear and sRGB values, and clamp255 also bounds the channels that
 * animateProperty packs before passing them to View setters found by reflection. The rest opens
 * help, login or guide screens and holds fixed arrays of attribute and icon ids.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import app.config.TradeDataCache
import app.tracking.ChatCallback
import app.tracking.EventTracker
import app.user.UserRepository
import app.user.UserSessionManager
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.base.BaseIMActivity
import com.gallazo.app.guide.IMTradeNewAccountGuideActivity
import com.gallazo.app.guide.newstep.IMTradeNewGuideForAccountBActivity
import com.gallazo.app.home.NewMainActivity
import com.gallazo.app.req.ReqBase
import com.gallazo.baselib.constant.CountryConstant
import com.gallazo.baselib.utils.ActivityManagerTools
import com.gallazo.baselib.utils.IMConfigUtils
import com.gallazo.beanlib.inter.CommonObserverCallBack
import com.gallazo.beanlib.trade.DefaultCoinBean
import com.gallazo.user.login.LoginManager
import com.scwang.smart.refresh.header.ClassicsHeader
import java.lang.reflect.InvocationTargetException
import kotlin.math.pow
import trading.TradingModelStore
import android.util.Log
import androidx.constraintlayout.motion.widget.Debug
import androidx.constraintlayout.widget.ConstraintAttribute
import androidx.core.graphics.ColorUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/**
 * Plays two callback roles at once, and each of its three CommonObserverCallBack outcomes records
 * a "demo_coin_records" response event with a different remark prefix.
 */
class AppHelper: CommonObserverCallBack, DefaultRefreshHeaderCreator {


    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        // The primary colours are set on the layout itself before the header is built, so every
        // header made here uses these two colour resources.
        layout.setPrimaryColorsId(
            R.color.color_translate,
            R.color.color_999999
        )
        val header = ClassicsHeader(context)
        // Turns off the header's last-refresh time text.
        header.setEnableLastTime(false)
        return header
    }

    /**
     * Only the throwable's message goes into the remark, and a null message becomes "error:null"
     * through string concatenation.
     */
    override fun onError(throwable: Throwable) {
        EventTracker.getInstance()
            .trackEventWithRemark("default_demo", "demo_coin_records", "response",
                "error:" + throwable.message)

    }

    override fun <T> onFailure(obj: T) {
        // A failure object that is not a String leaves msg empty, so the remark is just "failed:".
        var msg = ""
        if (obj is String) {
            msg = obj
        }
        EventTracker.getInstance()
            .trackEventWithRemark("default_demo", "demo_coin_records", "response",
                "failed:" + msg)
    }

    override fun <T> onSuccess(obj: T) {
        // A result of any other type is ignored and records no event.
        if (obj is DefaultCoinBean) {
            val initCoins = obj.getInitCoins()
            EventTracker.getInstance()
                .trackEventWithRemark("default_demo", "demo_coin_records", "response",
                    "default amount:$initCoins")
            // A zero or negative amount is still logged above but leaves the cached value
            // unchanged, so an earlier positive value survives.
            if (initCoins <= 0) {
                return
            }
            // The positive coin amount is written into the shared cache's timeoutMs field.
            TradeDataCache.SingletonHolder.instance.timeoutMs = initCoins

        }
    }

    companion object {
        val RGB_TO_LMS_MATRIX = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        val LMS_TO_RGB_MATRIX = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * Per-axis scale that labToArgb multiplies into its unit-scaled X, Y and Z before handing
         * them to ColorUtils.XYZToColor.
         */
        val WHITE_POINT = floatArrayOf(95.047f, 100f, 108.883f)

        val RGB_TO_XYZ_MATRIX = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )
        /**
         * 将数值限制在0~255之间
         */
        fun clamp255(v: Int): Int {
            // Branch-free lower bound: v shr 31 is -1 for negatives and 0 otherwise, so its
            // inverse masks a negative v to 0. For example, v = -7 gives a = 0.
            val a = v and (v shr 31).inv()
            // The same sign trick on a - 255 keeps that difference only while a is below 255 and
            // zeroes it otherwise, so adding 255 back yields a or 255. For example, v = 100 gives
            // 100 and v = 300 gives 255. Because a is never negative, the subtraction cannot
            // overflow.
            return ((a - 255) and ((a - 255) shr 31)) + 255
        }
        /**
         * 根据L*亮度值计算对应的灰度颜色
         */
        fun labToArgb(lStar: Float): Int {
            // Outside 1..99 the method returns fixed ARGB ints: -0x1000000 is 0xFF000000, which is
            // opaque black, and -1 is 0xFFFFFFFF, which is opaque white.
            if (lStar < 1) return -0x1000000
            if (lStar > 99) return -1
            // A single fy serves all three axes, and fx, fz and Y's cube are the same value. As a
            // result, X, Y and Z differ only by branch test and WHITE_POINT scale, and the output
            // is a neutral gray.
            val fy = (lStar + 16f) / 116f
            val fx = fy * fy * fy
            val linearX = if (fx > 0.008856452f) fx else (fy * 116f - 16f) / 903.2963f
            // Y chooses its branch from lStar itself, whereas X and Z test the cube.
            val linearY = if (lStar > 8f) fy * fy * fy else lStar / 903.2963f
            val fz = fy * fy * fy
            val linearZ = if (fz > 0.008856452f) fz else (fy * 116f - 16f) / 903.2963f
            // XYZ is scaled by WHITE_POINT before it is passed to ColorUtils.XYZToColor. For example, L* = 50
            // gives Y of about 18.42.
            val x = linearX * WHITE_POINT[0]
            val y = linearY * WHITE_POINT[1]
            val z = linearZ * WHITE_POINT[2]
            return ColorUtils.XYZToColor(x.toDouble(), y.toDouble(), z.toDouble())
        }

        /**
         * sRGB通道值转换为线性值（0~100）
         */
        fun toLinearChannel(value: Int): Float {
            // With input 10, c is 0.0392, which falls below the 0.04045 cut, so the division
            // branch gives 0.00304 and the result is about 0.30. An input of 255 gives exactly
            // 100. The two branches meet at the cut, so the curve has no jump there.
            val c = value.toFloat() / 255f
            // The power is computed in Double and converted back to Float, because pow is called
            // here on Double values.
            val linear = if (c <= 0.04045f) c / 12.92f else ( (c + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble()).toFloat()
            return linear * 100f
        }
        /**
         * L*为50时对应的亮度Y值
         */
        fun getMidGrayLinear(): Float {
            // The input is fixed at 50, so the method always returns the same number: fy = 66/116
            // ≈ 0.569, cubed and scaled to the same 0..100 range that toLinearChannel returns.
            val l = 50f
            val fy = (l + 16.0) / 116.0
            val linearY = fy.pow(3.0).toFloat()
            return linearY * 100f
        }
        /**
         * 国家
         */
        @JvmStatic
        val userCountry: String
            get() {
                // When the cached nearby-user data is null or has an empty country, the getter
                // falls through to Brazil.
                val userNear = TradeDataCache.SingletonHolder.instance.getUserNear()
                var country = ""
                if (userNear != null && !TextUtils.isEmpty(userNear.getCountry())) {
                    country = userNear.getCountry()
                }
                // This empty check runs after the first branch, so a null userNear and a blank
                // country both end at the Brazil default.
                if (TextUtils.isEmpty(country)) {
                    country = CountryConstant.BRAZIL.country
                }
                return country
            }

        /**
         * 区号
         */
        @JvmStatic
        fun getAreaCodeByCountry(currentLocal: String?): String {
            // Matching ignores case and follows the constants as assigned, in the order INDONESIA,
            // NIGERIA, INDIA. A null or unmatched currentLocal fails every equals call and gets
            // Brazil's area code.
            var areaCode: String?
            val indiaConstant = CountryConstant.INDONESIA
            val nigiriaConstant = CountryConstant.NIGERIA
            val indonesiaConstant = CountryConstant.INDIA
            if (indiaConstant.country.equals(currentLocal, ignoreCase = true)) {
                areaCode = indiaConstant.areaCode
            } else if (nigiriaConstant.country.equals(currentLocal, ignoreCase = true)) {
                areaCode = nigiriaConstant.areaCode
            } else if (indonesiaConstant.country.equals(currentLocal, ignoreCase = true)) {
                areaCode = indonesiaConstant.areaCode
            } else {
                areaCode = CountryConstant.BRAZIL.areaCode
            }
            return areaCode
        }

        @JvmStatic
        fun getMaxPhoneLength(currentLocal: String?): Int {
            // Checks INDONESIA, then NIGERIA, then INDIA, ignoring case. Any other input, null
            // included, gets Brazil's maxPhoneLength.
            var maxPhoneLength: Int
            val indiaConstant = CountryConstant.INDIA
            val nigiriaConstant = CountryConstant.NIGERIA
            val indonesiaConstant = CountryConstant.INDONESIA
            if (indonesiaConstant.country.equals(currentLocal, ignoreCase = true)) {
                maxPhoneLength = indonesiaConstant.maxPhoneLength
            } else if (nigiriaConstant.country.equals(currentLocal, ignoreCase = true)) {
                maxPhoneLength = nigiriaConstant.maxPhoneLength
            } else if (indiaConstant.country.equals(currentLocal, ignoreCase = true)) {
                maxPhoneLength = indiaConstant.maxPhoneLength
            } else {
                maxPhoneLength = CountryConstant.BRAZIL.maxPhoneLength
            }
            return maxPhoneLength
        }

        @JvmStatic
        fun getIndiaMaxPhoneLength(currentLocal: String?): Int {
            // Only INDIA is looked up here. Every other input, null included, returns the literal
            // 8 instead of a CountryConstant value.
            var maxPhoneLength: Int
            val indiaConstant = CountryConstant.INDIA
            if (indiaConstant.country.equals(currentLocal, ignoreCase = true)) {
                maxPhoneLength = indiaConstant.maxPhoneLength
            } else {
                maxPhoneLength = 8
            }
            return maxPhoneLength
        }

        /**
         * 货币名称
         */
        @JvmStatic
        val currencyName: String
            get() {
                // Starts from tv_reais, which is kept when the session user's country matches none
                // of the three constants. Unlike the lookups above, this getter reads the session
                // user rather than a parameter.
                var currencyName = IMTradeApp.instance.getString(R.string.tv_reais)
                val countryCode = UserSessionManager.SingletonHolder.instance.currentUser.country

                val indiaConstant = CountryConstant.INDONESIA
                val nigiriaConstant = CountryConstant.NIGERIA
                val indonesiaConstant = CountryConstant.INDIA
                // By the constants as assigned, INDONESIA maps to tv_rupiahs, NIGERIA to tv_nairas
                // and INDIA to ima_txt_rupees, and each comparison ignores case.
                if (indiaConstant.country.equals(countryCode, ignoreCase = true) ) {
                    currencyName = IMTradeApp.instance.getString(R.string.tv_rupiahs)
                } else if (nigiriaConstant.country.equals(countryCode, ignoreCase = true)) {
                    currencyName = IMTradeApp.instance.getString(R.string.tv_nairas)
                } else if (indonesiaConstant.country.equals(countryCode, ignoreCase = true)) {
                    currencyName = IMTradeApp.instance.getString(R.string.ima_txt_rupees)
                }
                return currencyName
            }

        /**
         * UTC
         */
        @JvmStatic
        fun getUtcLabel(): String {
            // Follows the same pattern as currencyName with tv_utc_3 as the default: INDONESIA
            // gives tv_utc_7, NIGERIA gives tv_utc_1 and INDIA gives tv_utc_5_5.
            var utcLabel = IMTradeApp.instance.getString(R.string.tv_utc_3)
            val countryCode = UserSessionManager.SingletonHolder.instance.currentUser.country

            val indiaConstant = CountryConstant.INDONESIA
            val nigiriaConstant = CountryConstant.NIGERIA
            val indonesiaConstant = CountryConstant.INDIA
            if (indiaConstant.country.equals(countryCode, ignoreCase = true)) {
                utcLabel = IMTradeApp.instance.getString(R.string.tv_utc_7)
            } else if (nigiriaConstant.country.equals(countryCode, ignoreCase = true)) {
                utcLabel = IMTradeApp.instance.getString(R.string.tv_utc_1)
            } else if (indonesiaConstant.country.equals(countryCode, ignoreCase = true)) {
                utcLabel = IMTradeApp.instance.getString(R.string.tv_utc_5_5)
            }

            return utcLabel
        }

        /**
         * 能否通过反射获取主线程Looper
         *
         * @return 能获取为true，否则false
         */
        val isMainLooperAvailable: Boolean
            get() {
                var mainLooperAvailable = true
                try {
                    // Looks up Looper by name and calls its static getMainLooper with a null
                    // receiver.
                    val looper = Class.forName("android.os.Looper")
                    val method = looper.getDeclaredMethod("getMainLooper")
                    val temp = method.invoke(null)
                    // A null return also counts as unavailable.
                    if (temp == null) {
                        mainLooperAvailable = false
                    }
                } catch (e: ClassNotFoundException) {
                    // Only these four reflection exceptions become false, and any other exception
                    // type leaves the getter and reaches the caller.
                    mainLooperAvailable = false
                } catch (e: NoSuchMethodException) {
                    mainLooperAvailable = false
                } catch (e: IllegalAccessException) {
                    mainLooperAvailable = false
                } catch (e: InvocationTargetException) {
                    mainLooperAvailable = false
                }

                return mainLooperAvailable
            }

        @JvmStatic
        fun isBrazil( currentLocal: String?): Boolean {
            // Unlike the lookups above, this comparison is case-sensitive, so a differently cased
            // Brazil string returns false. A null or empty input also returns false.
            return if (TextUtils.isEmpty(currentLocal)) {
                false
            } else CountryConstant.BRAZIL.country.equals(currentLocal)

        }

        @JvmStatic
        fun shouldTranslateAmount( currentLocal: String?): Boolean {
            if (TextUtils.isEmpty(currentLocal)) {
                return false
            }
            // Scans the activity list kept by ActivityManagerTools for a NewMainActivity. If the
            // list is null or empty, hasMain stays false and the method returns false.
            val ayList = ActivityManagerTools.activitys
            var hasMain = false
            if (ayList != null && !ayList.isEmpty()) {
                for (key in ayList) {
                    if (key is NewMainActivity) {
                        hasMain = true
                        break
                    }
                }
            }
            if (hasMain) {
                // The config flag inverts the answer. With the flag on, BRAZIL and INDONESIA
                // return false and every other non-empty country returns true, so NIGERIA's string
                // gives true. With the flag off, only those two return true. All of these matches
                // are case-sensitive.
                if (IMConfigUtils.getInstance().isNeedTranslateAmount()) {
                    return !CountryConstant.BRAZIL.country.equals(currentLocal) &&
                            !CountryConstant.INDONESIA.country.equals(currentLocal)
                } else {
                    return CountryConstant.BRAZIL.country.equals(currentLocal) ||
                            CountryConstant.INDONESIA.country.equals(currentLocal)
                }
            }
            return false
        }


        val lottieAttrs = intArrayOf(
            R.attr.lottie_autoPlay, R.attr.lottie_cacheComposition,
            R.attr.lottie_clipToCompositionBounds,
            R.attr.lottie_colorFilter, R.attr.lottie_defaultFontFileExtension,
            R.attr.lottie_enableMergePathsForKitKatAndAbove,
            R.attr.lottie_fallbackRes, R.attr.lottie_fileName,
            R.attr.lottie_ignoreDisabledSystemAnimations,
            R.attr.lottie_imageAssetsFolder, R.attr.lottie_loop,
            R.attr.lottie_progress, R.attr.lottie_rawRes,
            R.attr.lottie_renderMode, R.attr.lottie_repeatCount,
            R.attr.lottie_repeatMode, R.attr.lottie_speed,
            R.attr.lottie_url, R.attr.lottie_useCompositionFrameRate
        )

        fun openHelp(activity: Activity) {
            try {
                // Only a session for which isReal is true reaches live chat, and any other session
                // is sent to login with a null second argument.
                if (UserSessionManager.SingletonHolder.instance.isReal()) {
                    EventTracker.getInstance()
                        .trackEvent("chat_info1", "help", "request")

                    // An empty ReqBase is sent, and ChatCallback receives the activity to handle
                    // the reply.
                    val req = ReqBase()
                    val repository: UserRepository<Any> = UserRepository()
                    repository.getLiveChat(req, ChatCallback(activity))
                } else {
                    LoginManager.getInstance().startLogin(activity, null)
                }
            } catch (e: Exception) {
                // Any Exception from the session check, the tracking or the request is printed and
                // swallowed, so callers never see a failure.
                e.printStackTrace()
            }
        }


        
        /**
         * 打开新账户引导页面
         * 
         * @param activity
         */
        @JvmStatic
        fun openNewAccountGuide(activity: BaseIMActivity) {
            try {
                // Only an exact, case-sensitive "B" selects the B guide. Any other value opens the
                // default guide.
                if (TradingModelStore.cachedTradingModel == "B") {
                    activity.startActivityIfNotTop(IMTradeNewGuideForAccountBActivity::class.java)
                } else {
                    activity.startActivityIfNotTop(IMTradeNewAccountGuideActivity::class.java)
                }
            } catch (e: Exception) {
                // Failures while starting either guide are printed and not rethrown.
                e.printStackTrace()
            }
        }

        val recyclerViewAttrs = intArrayOf(
            android.R.attr.orientation,
            android.R.attr.background,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            com.appsflyer.R.attr.fastScrollEnabled,
            com.appsflyer.R.attr.fastScrollHorizontalThumbDrawable,
            com.appsflyer.R.attr.fastScrollHorizontalTrackDrawable,
            com.appsflyer.R.attr.fastScrollVerticalThumbDrawable,
            com.appsflyer.R.attr.fastScrollVerticalTrackDrawable,
            com.appsflyer.R.attr.layoutManager,
            com.appsflyer.R.attr.reverseLayout,
            com.appsflyer.R.attr.spanCount,
            com.appsflyer.R.attr.stackFromEnd
        )

        val orientationAttrs = intArrayOf(android.R.attr.orientation
        )

        /**
         * 通过反射调用View的set方法，设置插值后的属性值
         */
        fun animateProperty(animator: ConstraintAttribute, view: View, values: FloatArray) {
            // Setters are looked up with getMethod on the runtime class, so only public methods,
            // inherited ones included, can be found.
            val viewClass: Class<out View> = view.javaClass
            // No capitalization is applied, so animator.name must already be written as it appears
            // after "set" in the setter name.
            val methodName =
                "set" + animator.name

            try {
                // The branch numbers are ordinal positions in animator.type's enum, so they follow
                // its declaration order. Here 4 is the string case and 5 is the boolean case.
                when (animator.type.ordinal) {
                    // The Int setter receives the first value truncated rather than rounded, so
                    // 2.9 becomes 2.
                    0 -> viewClass.getMethod(methodName, Int::class.java)
                        .invoke(view, values[0].toInt())

                    1 -> viewClass.getMethod(methodName, Float::class.java)
                        .invoke(view, values[0])

                    // The colour cases read four values: linear red, green and blue, then alpha. A
                    // shorter array throws outside the catch blocks below.
                    2 -> {
                        val method = viewClass.getMethod(methodName, Int::class.java)
                        val gamma = 2.2
                        fun linearToSrgb(channel: Float): Int {
                            val value = 255f * channel
                            // clamp255 bounds each channel, so 1.3 becomes 255.
                            return clamp255(value.toInt())
                        }

                        // Each colour channel is raised to 1/2.2 before being scaled to 0..255,
                        // while alpha is scaled linearly. For example, 0.5 becomes 0.7297 and then
                        // 186 (0xBA), so the values (0.5, 0.5, 0.5, 1) pack to 0xFFBABABA.
                        val r = linearToSrgb(
                            ( ( values[0]).toDouble().pow(1.0 / gamma)).toFloat())
                        val g = linearToSrgb( (   ( values[1] ).toDouble().pow(1.0 / gamma)).toFloat()    )  
                        val b = linearToSrgb( (   ( values[2] ).toDouble().pow(1.0 / gamma)).toFloat()     )
                        val a = linearToSrgb(values[3])
                        // The channels are packed as ARGB, with alpha in the top byte.
                        method.invoke(view, (a shl 24) or (r shl 16) or (g shl 8) or b)
                    }

                    3 -> {
                        // Converts the values the same way as ordinal 2, but wraps the packed
                        // colour in a new ColorDrawable because this setter takes a Drawable.
                        val method = viewClass.getMethod(methodName, Drawable::class.java)
                        val gamma = 2.2
                        fun linearToSrgb(channel: Float): Int {
                            val value = 255f * channel
                            return clamp255(value.toInt())
                        }

                        val r = linearToSrgb(
                            ( ( values[0]).toDouble().pow(1.0 / gamma)).toFloat())
                        val g = linearToSrgb( (   ( values[1] ).toDouble().pow(1.0 / gamma)).toFloat()     )  
                        val b = linearToSrgb( (   ( values[2] ).toDouble().pow(1.0 / gamma)).toFloat()     )
                        val a = linearToSrgb(values[3])

                        val color =
                            a shl 24 or (r shl 16) or (g shl 8) or b
                        val colorDrawable = ColorDrawable()
                        colorDrawable.color = color
                        method.invoke(view, colorDrawable)
                    }

                    // A RuntimeException is not among the caught types, so it propagates to the
                    // caller.
                    4 -> throw RuntimeException("unable to interpolate strings " + animator.name)
                    // The boolean setter receives true only for values above 0.5.
                    5 -> viewClass.getMethod(methodName, Boolean::class.java)
                        .invoke(view, values[0] > 0.5f)

                    // Ordinal 6 passes the raw float the same way as ordinal 1.
                    6 -> viewClass.getMethod(methodName, Float::class.java)
                        .invoke(view, values[0])

                    else -> {}
                }
            } catch (e: NoSuchMethodException) {
                // Only the lookup and access failures log the missing method. A setter that itself
                // throws only prints its stack trace.
                Log.e("AppHelper", "no method " + methodName + " on View \"" + Debug.getName(view) + "\"")
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                Log.e("AppHelper", "no method " + methodName + " on View \"" + Debug.getName(view) + "\"")
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

        }

        @JvmField
        val openScreenIconsEn = intArrayOf(
            R.mipmap.icon_open_screen_en_1, R.mipmap.icon_open_screen_en_2,
            R.mipmap.icon_open_screen_en_3, R.mipmap.icon_open_screen_en_4
        )

        @JvmField
        val openScreenIconsBr = intArrayOf(
            R.mipmap.icon_open_screen_br_1, R.mipmap.icon_open_screen_br_2,
            R.mipmap.icon_open_screen_br_3, R.mipmap.icon_open_screen_br_4
        )

        @JvmField
        val openScreenIconsInni = intArrayOf(
            R.mipmap.icon_open_screen_inni_1, R.mipmap.icon_open_screen_inni_2,
            R.mipmap.icon_open_screen_inni_3, R.mipmap.icon_open_screen_inni_4
        )
    }
}
