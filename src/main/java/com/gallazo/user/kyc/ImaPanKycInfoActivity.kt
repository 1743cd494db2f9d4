/*
 * Collects a PAN number and a PAN card photo, checks them, and submits them as a KYC update. On
 * start it requests the stored KYC info, and initPanInfo fills the field and preview from the
 * app-wide kycInfo. Input is cleaned as it is typed: letters are upper-cased by a filter, other
 * characters are stripped after each change, and length is capped at 10. On submit, a newly picked
 * image is compressed and uploaded. Without a new image, the URL from the earlier record is reused
 * and submitPanKyc runs directly. A successful submission writes the new values back into the
 * app-wide kycInfo, posts a refresh event and closes the page.
 */
package com.gallazo.user.kyc

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View

import app.config.NetManager
import app.databinding.ActivityImaPanKycInfoBinding
import app.kyc.ImageLoadCallback
import app.kyc.KycInfoCallback
import app.kyc.UploadCallback
import app.tracking.BitmapUtils
import app.tracking.EventTracker
import app.tracking.ImageCompressor
import app.user.HolderRawCallbackObserver
import app.user.HolderUploadImageObserver
import app.user.UserApi
import app.user.UserRepository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.base.BaseIMActivity
import com.gallazo.app.req.ReqBase
import com.gallazo.app.req.user.ImaReqUserPanKyc
import com.gallazo.baselib.utils.BtnClickUtils
import com.gallazo.baselib.utils.EventBusMessage
import com.gallazo.baselib.utils.EventCode
import com.gallazo.baselib.utils.ImaGlideMG
import com.gallazo.baselib.utils.ImaStatusBarTool
import com.gallazo.baselib.view.EditFlowHintView
import com.gallazo.beanlib.inter.CommonObserverCallBack
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean
import com.gallazo.beanlib.iuser.ImaUserKycInfoPanBean
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity

import org.greenrobot.eventbus.EventBus

import java.util.Locale
import java.util.regex.Pattern
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ImaPanKycInfoActivity : BaseIMActivity() {
    @JvmField
    var kycBinding: ActivityImaPanKycInfoBinding? = null
    /**
     * The app-wide KYC bean read in initPanInfo; after a successful submit it is written back only
     * when it is non-null.
     */
    private var kycInfo: ImaUserKycInfoBean? = null
    /**
     * Null means there is no earlier PAN record, and onClick then requires a newly picked image.
     */
    private var kycPanInfo: ImaUserKycInfoPanBean? = null
    /**
     * Re-read from the input on every submit tap before validation, then sent as the request's
     * panNum.
     */
    private var panNum: String? = null
    @JvmField
    var panImg: String? = null
    /**
     * String form of the picked content URI; a non-empty value selects the upload path in onClick.
     */
    private var imageUri: String? = null
    /**
     * Compressed bytes of the current image, cleared at the start of each upload.
     */
    private var imageBytes: ByteArray? = null
    /**
     * Read from the "open_withdraw" extra; when true, a successful submit opens the withdraw page
     * before finishing.
     */
    private var openWithdraw = false
    /**
     * Created on the first upload and reused for later ones.
     */
    private var imageProcessor: ImageCompressor? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_ima_pan_kyc_info
    }

    override fun getPageName(): String {
        return "kycPan"
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The base class binding is cast to this layout's binding. If it is null, no listeners,
        // input setup or KYC request happen.
        kycBinding = binding as ActivityImaPanKycInfoBinding?
        if (kycBinding == null) return
        // 开始加载该页面
        EventTracker.getInstance().trackEvent("kyc", getPageName(), "loadStart")
        ImaStatusBarTool.setDarkMode(this)//状态栏字体深色模式
        setHeadView(kycBinding?.layoutHead?.headLayout)
        kycBinding?.layoutHead?.titleText?.setText(R.string.ima_txt_pan_kyc)//设置头部标题文字

        // A missing extra leaves openWithdraw false, because getBoolean defaults to false.
        intent?.extras?.let { bundle ->
            openWithdraw = bundle.getBoolean("open_withdraw") //是否需要开启提现
        }
        val flowTitle: String = getString(R.string.ima_txt_pan_number)//标题
        kycBinding?.hintView?.setDefaultValue(flowTitle, flowTitle, InputType.TYPE_CLASS_TEXT, 10, true)
        initAfterView()
        EventTracker.getInstance().trackEvent("kyc_info", getPageName(), "request")
        UserRepository<Any?>().getKycInfo(ReqBase(), KycInfoCallback(this))
        // 加载完成该页面
        EventTracker.getInstance().trackEvent("kyc", getPageName(), "loadComplete")
    }

    override fun initAfterView() {
        //后续UI初始化和listener设置
        kycBinding?.layoutHead?.backButton?.setOnClickListener(this)
        kycBinding?.firstImageView?.setOnClickListener(this)
        kycBinding?.firstTextView?.setOnClickListener(this)

        setTouchAlphaAffect(kycBinding?.layoutHead?.backButton)
        setTouchAlphaAffect(kycBinding?.firstTextView)

        // Filters run in array order, so text is upper-cased before it is cut to 10 characters.
        // Pasting "abcde1234fxyz" into an empty field yields "ABCDE1234F".
        kycBinding?.hintView?.editContent?.filters = arrayOf(upperCaseFilter, InputFilter.LengthFilter(10))
        kycBinding?.hintView?.setEditBackGroundBd(R.drawable.shape_f5f6f9_corner_4_bg)
        kycBinding?.hintView?.setOnEditTextChange(object : EditFlowHintView.OnEditTextChange {
            override fun afterTextChange(text: String) {
                // Any edit clears a shown validation error and restores the normal background, so
                // an error stays visible only until the text changes.
                if (kycBinding?.secondTextView?.visibility == View.VISIBLE) {//错误提示
                    kycBinding?.hintView?.setEditBackGroundBd(R.drawable.shape_f5f6f9_corner_4_bg)
                    kycBinding?.secondTextView?.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val curContent = kycBinding?.hintView?.editTextStr //获取输入框的内容
                // Matches every character outside A-Z, a-z and 0-9, so "ABC-12 3" becomes
                // "ABC123".
                val chineseCharPattern = Pattern.compile("[^a-zA-Z0-9]") //过滤特殊字符
                val chineseCharMatcher = chineseCharPattern.matcher(curContent)
                val result = chineseCharMatcher.replaceAll("").trim()

                // The text is rewritten only when something was removed. The rewritten text has
                // nothing left to strip, so a repeated pass makes no further change. The cursor is
                // moved to the end because the whole text is replaced.
                if (curContent != result) {
                    kycBinding?.hintView?.setEditText(result)
                    kycBinding?.hintView?.setEditSelectionEnd()
                }
            }
        })
    }

    /**
     * 初始化PAN信息
     */
    fun initPanInfo() {
        // Reads the cached app-wide bean, not the network; empty values leave the field and the
        // preview untouched.
        kycInfo = IMTradeApp.instance.kycInfo
        kycInfo?.let { bean ->
            kycPanInfo = bean.kycPanInfo
            kycPanInfo?.let { info ->
                panNum = info.panNum
                panImg = info.panImg
            }
        }

        if (!TextUtils.isEmpty(panNum)) {//已填写panNum
            kycBinding?.hintView?.setEditText(panNum)
        }

        if (!TextUtils.isEmpty(panImg)) {//已有图片
            // Only the preview is filled. imageUri stays empty, so a later submit reuses the
            // stored image instead of uploading again.
            ImaGlideMG.getInstance().downImgNotCircle(this, panImg, kycBinding?.secondImageView, R.mipmap.icon_kyc_pan_upload_photo_bg, ImageLoadCallback(this))
        }
    }

    /**
     * 单击事件
     */
    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        // A tap that BtnClickUtils reports as a fast repeat on the same view is dropped, so one
        // submit cannot be sent twice in quick succession.
        if (BtnClickUtils.isFastDoubleClick(id)) return

        when (id) {
            // Checks run in this order: empty, too short, wrong format, then image. Each failure
            // shows its message in secondTextView or thirdTextView, tracks the reason and stops.
            R.id.tv_complete -> {
                //提交申请
                EventTracker.getInstance().trackEvent("tv_next", getPageName(), "click")
                panNum = kycBinding?.hintView?.editTextStr
                if (TextUtils.isEmpty(panNum)) {
                    kycBinding?.secondTextView?.visibility = View.VISIBLE
                    kycBinding?.secondTextView?.text = resources.getString(R.string.ima_txt_pan_number_empty)
                    kycBinding?.hintView?.setEditBackGroundBd(R.drawable.shape_edit_error)
                    EventTracker.getInstance().trackEventWithRemark("send_request", getPageName(), "click", "panNum is empty")
                    return
                }
                // The !! cannot fail here, because the empty check above has already returned for
                // null.
                if (panNum?.length!! < 10) {
                    kycBinding?.secondTextView?.visibility = View.VISIBLE
                    kycBinding?.secondTextView?.text = resources.getString(R.string.ima_txt_pan_num_error)
                    kycBinding?.hintView?.setEditBackGroundBd(R.drawable.shape_edit_error)
                    EventTracker.getInstance().trackEventWithRemark("send_request", getPageName(), "click", "panNum is length<10:$panNum")
                    return
                }
                // PAN格式: 5位字母 + 4位数字 + 1位字母
                val pan = panNum
                var isValidPan = false
                // Every part has a fixed length, so each character must match its class.
                // "ABCDE1234F" passes, "ABCD51234F" fails because index 4 is a digit, and any
                // length other than 10 fails outright.
                if (!TextUtils.isEmpty(pan) && pan!!.length == 10 && !pan.contains(" ")) {
                    val letterPart = pan.substring(0, 5)
                    val digitPart = pan.substring(5, 9)
                    val lastPart = pan.substring(9, 10)
                    val lettersMatch = letterPart.matches(Regex("[a-zA-Z]*"))
                    val digitsMatch = digitPart.matches(Regex("[0-9]*"))
                    val lastMatch = lastPart.matches(Regex("[a-zA-Z]*"))
                    isValidPan = lettersMatch && digitsMatch && lastMatch
                }
                if (!isValidPan) {
                    kycBinding?.secondTextView?.visibility = View.VISIBLE
                    kycBinding?.secondTextView?.text = resources.getString(R.string.ima_txt_pan_num_error)
                    kycBinding?.hintView?.setEditBackGroundBd(R.drawable.shape_edit_error)
                    EventTracker.getInstance().trackEventWithRemark("send_request", getPageName(), "click", "panNum is not valid:$panNum")
                    return
                }
                // With no new image, an earlier record that has a stored image lets the submit go
                // ahead without an upload; otherwise the image error is shown.
                if (TextUtils.isEmpty(imageUri)) {//未选择图片
                    if (kycPanInfo == null) {
                        kycBinding?.thirdTextView?.visibility = View.VISIBLE
                        kycBinding?.thirdTextView?.text = resources.getString(R.string.ima_txt_img_empty)
                        EventTracker.getInstance().trackEventWithRemark("send_request", getPageName(), "click", "image is not exist")
                    } else {
                        if (TextUtils.isEmpty(kycPanInfo?.panImg)) {
                            kycBinding?.thirdTextView?.visibility = View.VISIBLE
                            kycBinding?.thirdTextView?.text = resources.getString(R.string.ima_txt_img_empty)
                            EventTracker.getInstance().trackEventWithRemark("send_request", getPageName(), "click", "image is not exist")
                        } else {//编辑上次提交,未选择图片
                            // The request carries the record's dataUrl, not its panImg.
                            panImg = kycPanInfo?.dataUrl
                            submitPanKyc()
                        }
                    }
                } else {//带有选择图片
                    kycBinding?.thirdTextView?.visibility = View.GONE
                    // This path starts the upload only; submitPanKyc is not called from here.
                    uploadPanImage()
                }
            }

            R.id.iv_upload_bg -> {
                //选择图片上传
                val intent = Intent(Intent.ACTION_PICK, null)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, 2)
            }
        }
    }

    /**
     * 上传pan图片
     */
    private fun uploadPanImage() {
        showLoadingView(kycBinding?.relativeLayout)
        // Bytes from an earlier attempt are discarded, so each submit compresses the current
        // imageUri.
        imageBytes = null

        // 按需创建，只创建一次
        if (imageBytes == null) {
            if (imageProcessor == null) {
                imageProcessor = ImageCompressor()
            }

            imageProcessor?.compressAsync(this, imageUri, object : ImageCompressor.ImageCompressCallback {
                // The loading view is removed and a toast is shown. No upload happens and imageUri
                // is kept, so the user can pick a smaller image and tap again.
                override fun onSizeExceeded(sizeKB: Long) {
                    // 超过大小限制
                    removeLoadingView(kycBinding?.relativeLayout)
                    val strHint = resources.getString(R.string.ima_txt_upload_pic_too_large)
                    IMTradeApp.instance.showToast(false, -1, strHint, null, -1, null, null, false)
                }

                override fun onCompressed(bitmap: Bitmap?, bytes: ByteArray?) {
                    // 压缩成功
                    imageBytes = bytes

                    EventTracker.getInstance().trackEvent("up_load_img", "kycPan", "request")
                    val repository = UserRepository<Any?>()
                    val uploadBytes = imageBytes!!
                    val callback = UploadCallback(this@ImaPanKycInfoActivity)
                    val userApi = NetManager.getInstance().createService(UserApi::class.java)
                    val body = uploadBytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
                    // Sent as multipart part "payFile" with file name "pankyc.jpeg" and type
                    // image/jpeg. The request runs on the IO scheduler, and results are observed
                    // on the main thread by a HolderUploadImageObserver built with the repository
                    // and UploadCallback.
                    userApi.uploadPayFile(MultipartBody.Part.createFormData("payFile", "pankyc.jpeg", body))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(HolderUploadImageObserver(repository, callback))
                }
            })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> {
                // Nothing changes unless data is non-null and the result is RESULT_OK, so
                // cancelling the picker keeps the previous image.
                data?.apply {
                    if (resultCode == RESULT_OK) {
                        val uri = this.data
                        try {
                            // imageUri is set before the bitmap loads. If loading throws, the URI
                            // is still kept for upload while the preview is not updated. A null
                            // URI throws inside the try and leaves imageUri unchanged.
                            imageUri = uri!!.toString()
                            val bitmap = BitmapUtils.loadRotatedBitmap(this@ImaPanKycInfoActivity, imageUri)
                            kycBinding?.secondImageView?.setImageBitmap(bitmap)
                            kycBinding?.fourthTextView?.visibility = View.GONE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * 提交PAN申请
     */
    fun submitPanKyc() {
        showLoadingView(kycBinding?.relativeLayout)
        EventTracker.getInstance().trackEvent("update_pan", getPageName(), "request")
        val reqUserPanKyc = ImaReqUserPanKyc()
        reqUserPanKyc.panNum = panNum
        // panImg is read as it stands, so it must already hold the image URL to send.
        reqUserPanKyc.panImg = panImg
        val repository = UserRepository<Any?>()
        val callback = object : CommonObserverCallBack {
            override fun <T> onSuccess(data: T) {
                removeLoadingView(kycBinding?.relativeLayout)
                EventTracker.getInstance().trackEvent("update_pan", getPageName(), "response")
                //更新pan信息
                if (kycPanInfo == null) {
                    kycPanInfo = ImaUserKycInfoPanBean()
                }
                kycPanInfo?.setPanNum(panNum)
                kycPanInfo?.setPanImg(panImg)
                // The app-wide copy is replaced only when kycInfo was loaded. Otherwise it is left
                // unchanged and only the refresh event is posted.
                kycInfo?.apply {
                    setKycPanInfo(this@ImaPanKycInfoActivity.kycPanInfo)
                    IMTradeApp.instance.kycInfo = this
                }
                EventBus.getDefault().post(EventBusMessage<Any?>(EventCode.EVENT_REFRESH_KYC_DATA))
                //调起提现页面
                if (openWithdraw) {
                    startActivityIfNotTop(ImaWithdrawIndiaActivity::class.java)
                }
                // finish runs whether or not the withdraw page was opened.
                finish()
            }

            // On failure or error, only the loading view is removed and the reason is tracked. The
            // page stays open with its input, so the user can tap submit again.
            override fun <T> onFailure(data: T) {
                removeLoadingView(kycBinding?.relativeLayout)
                EventTracker.getInstance().trackEventWithRemark("update_pan", getPageName(), "response", "failure:$data")
            }

            override fun onError(e: Throwable?) {
                removeLoadingView(kycBinding?.relativeLayout)
                EventTracker.getInstance().trackEventWithRemark("update_pan", getPageName(), "response", "error:$e")
            }
        }
        NetManager.getInstance().createService(UserApi::class.java).updatePanKyc(reqUserPanKyc)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(HolderRawCallbackObserver(repository, callback))
    }

    class UpperCaseFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning null tells the framework to accept the source unchanged, so only
            // insertions that contain a lowercase letter are replaced.
            var shouldChange = false
            for (i in start until end) {
                if (Character.isLowerCase(source[i])) {
                    shouldChange = true
                    break
                }
            }
            if (shouldChange) {
                val uppercaseStr = CharArray(end - start)
                TextUtils.getChars(source, start, end, uppercaseStr, 0)
                // Locale.ROOT keeps the mapping independent of the device locale. Typing "abc12"
                // gives "ABC12".
                val uppercaseString = String(uppercaseStr).uppercase(Locale.ROOT)
                if (source is Spanned) {
                    val spannable = SpannableString(uppercaseString)
                    // Spans from the source, such as composing-text spans, are copied onto the
                    // upper-cased text so they are kept.
                    TextUtils.copySpansFrom(source, start, end, null, spannable, 0)
                    return spannable
                } else {
                    return uppercaseString
                }
            }
            return null
        }
    }

    /**
     * Property initializers run when the activity is constructed, before initViews calls
     * initAfterView. The filter therefore exists when it is installed, even though it is declared
     * last.
     */
    private val upperCaseFilter = UpperCaseFilter()

}
