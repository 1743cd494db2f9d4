/*
 * Base for screens where the user uploads a picture of a bank transfer for a deposit order.
 * openImageGallery starts a picker, and onResultReceived hands the picked Uri to
 * ImageCompressor.compressAsync with a BankTransUploadCallback. uploadTransferImage takes ready
 * bytes or compresses a file path and passes them to postTransferImage, which posts a multipart
 * form over OkHttp. TransferUploadCall moves the reply to the main thread, and parseUploadResponse
 * turns the JSON status into UploadCallback calls. Subclasses supply preview, loading and
 * event-name behaviour, and eventTag labels every tracking event.
 */
package com.gallazo.trade.deposit

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.TextView

import androidx.activity.result.ActivityResult

import app.deposit.callback.BankTransUploadCallback
import app.deposit.callback.TransferImageCallback
import app.config.RegionConfig
import app.tracking.EventTracker
import app.tracking.ImageCompressor
import app.user.UserSessionManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.base.BaseIMActivity
import com.gallazo.app.dialog.ImaTransferImageDialog



import java.io.IOException

import org.json.JSONObject
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

abstract class ImaBaseUploadBankTransActivity : BaseIMActivity() {
    /**
     * Replaced with a new dialog on every showTransferDialog call.
     */
    @JvmField var transferDialog: ImaTransferImageDialog? = null

    /**
     * Created on the first gallery result and reused afterwards.
     */
    var imageLoader: ImageCompressor? = null

    @JvmField var imageBytes: ByteArray? = null

    @JvmField var pendingImageUrl: String? = null
    /**
     * Keeps "bank_transfer" unless onCreate finds a non-empty getEventName().
     */
    var eventTag: String? = "bank_transfer"

    /**
     * With a null bitmap the dialog opens with no image. bottomTips changes the confirmation text
     * only when a bitmap is given.
     */
    fun showTransferDialog(bitmap: Bitmap?, bottomTips: Boolean) {
        EventTracker.getInstance().trackEvent("show_transfer_dialog", eventTag, "loadStart")
        transferDialog = ImaTransferImageDialog(this)
        transferDialog!!.listener = TransferImageCallback(this)
        if (bitmap != null) {
            if (bottomTips) {
                // The safe call leaves the text unchanged if the dialog has no such view.
                transferDialog!!.findViewById<TextView>(R.id.tv_ensure_content)?.text =
                    transferDialog!!.context.resources.getString(R.string.tv_payment_confirm_des)
            }
            transferDialog!!.setImage(bitmap)
        }
        transferDialog!!.showDialog()
        EventTracker.getInstance().trackEvent(
            "show_transfer_dialog", eventTag,
            "loadComplete"
        )
    }

    abstract fun showPreviewImage(bitmap: Bitmap?)

    abstract fun hideLoading()

    // Sends the transfer image with the order data as a multipart form
    fun postTransferImage(
        uploadData: ByteArray?,
        orderNo: String?,
        accountId: String?,
        uploadCallback: UploadCallback?
    ) {
        // Any exception while building the request, including a null uploadData, orderNo or
        // accountId through !!, is caught below. It leads to onReload and onFailure on the main
        // thread.
        try {
            val baseUrl = "py/paytm/deposit/transfer"
            val url = RegionConfig.SingletonHolder.INSTANCE.getIconBaseUrl() + baseUrl
            val mediaType = "image/jpeg".toMediaTypeOrNull()
            val length = uploadData!!.size
            // The whole array is sent as the JPEG file part, from offset 0 for its full length.
            val requestBody = uploadData.toRequestBody(mediaType, 0, length)
            // Read as a platform type; if there is no current user, the field access below throws
            // and the catch reports failure.
            val currentUser = UserSessionManager.SingletonHolder.INSTANCE.currentUser
            val multipartBuilder = MultipartBody.Builder()
            multipartBuilder.addPart(
                MultipartBody.Part.createFormData(
                    "payImg",
                    "transfer.jpeg",
                    requestBody
                )
            )
            multipartBuilder.addFormDataPart("orderNo", orderNo!!)
            multipartBuilder.addFormDataPart("bankAccountId", accountId!!)
            multipartBuilder.addFormDataPart("userId", currentUser.userId)
            multipartBuilder.addFormDataPart("token", currentUser.token)
            multipartBuilder.addFormDataPart("accountNumber", currentUser.accountNumber)
            val multipartBody = multipartBuilder.build()
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            requestBuilder.post(multipartBody)
            val request = requestBuilder.build()
            // A new client is built for every upload.
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.connectTimeout(15000L, TimeUnit.MILLISECONDS)
            clientBuilder.readTimeout(25000L, TimeUnit.MILLISECONDS)
            clientBuilder.writeTimeout(15000L, TimeUnit.MILLISECONDS)
            // A call timeout of 0 sets no overall limit, so only the per-phase limits apply: 15 s
            // to connect, 25 s per read, 15 s per write.
            clientBuilder.callTimeout(0L, TimeUnit.MILLISECONDS)
            val call = clientBuilder.build().newCall(request)
            // Runs asynchronously; the outcome comes back on an OkHttp thread through
            // TransferUploadCall.
            call.enqueue(TransferUploadCall(this, uploadCallback))
        } catch (e: Exception) {
            e.localizedMessage
            runOnUiThread {
                onReload()
                uploadCallback?.onFailure()
            }
        }
    }

    abstract fun resetPreview()

    fun uploadTransferImage(
        filePath: String?,
        uploadData: ByteArray?,
        orderNo: String?,
        accountId: String?,
        uploadCallback: UploadCallback?
    ) {
        onAfterLayout()
        EventTracker.getInstance().trackEvent("up_load_img", eventTag, "request")
        // With no logged-in user it returns without calling uploadCallback, so the caller gets
        // neither onSuccess nor onFailure.
        if (UserSessionManager.SingletonHolder.INSTANCE.currentUser == null) return
        try {
            onAfterLayout()
            var bytes: ByteArray? = null
            // Non-empty ready bytes win. Otherwise the file at filePath is compressed
            // synchronously on the calling thread.
            if (uploadData != null && uploadData.size != 0) {
                bytes = uploadData
            } else {
                bytes = ImageCompressor().compress(this, filePath)
            }
            postTransferImage(bytes, orderNo, accountId, uploadCallback)
        } catch (e: Exception) {
            // Exceptions from compression are only recorded and uploadCallback is not told. If
            // recording itself throws, a tracking event is sent instead.
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            }catch (t: Exception){
                EventTracker.getInstance()
                    .trackEvent("firebaseAppFail", "main", "response")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getEventName() is called twice; only a non-empty name replaces the default tag.
        if (!TextUtils.isEmpty(getEventName())) {
            eventTag = getEventName()
        }
    }

    abstract fun getEventName(): String?

    fun openImageGallery() {
        try {
            EventTracker.getInstance().trackEvent(
                "open_img_gallery", eventTag, "request"
            )
            // Picks from images on external storage; onResultReceived below handles a result that
            // carries the image Uri.
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            EventTracker.getInstance().trackEventWithRemark(
                "choose_pic", eventTag,
                "click",
                e.localizedMessage
            )
            val tips = resources.getString(R.string.tv_can_not_find_photo)
            IMTradeApp.instance.showToast(false, -1, tips, null, -1, null, null, false)
        }
    }

    override fun onResultReceived(result: ActivityResult) {
        if (isActivityGone) return

        // Cancelled or other result codes are ignored without tracking.
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data == null) return
            val fileUri = data.getData()
            try {
                onAfterLayout()
                if (fileUri != null) {
                    if (imageLoader == null) {
                        imageLoader = ImageCompressor()
                    }
                    // Compression runs asynchronously; the result goes to BankTransUploadCallback
                    // together with the original Uri.
                    imageLoader!!.compressAsync(
                        this, fileUri.toString(),
                        BankTransUploadCallback(this, fileUri)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Tracked even if compression threw; a missing Uri is logged as "pic url:null".
            val tags = "pic url:$fileUri"
            EventTracker.getInstance().trackEventWithRemark(
                "open_img_gallery_back",
                eventTag, "response", tags
            )
            return
        }
    }

    /**
     * parseUploadResponse calls onSuccess for status "0" and onFailure for any other status;
     * postTransferImage's catch also calls onFailure.
     */
    interface UploadCallback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * The upload request's answer, handed to the main thread: a network failure shows the network
     * error, a response is parsed and reported to uploadParam.
     */
    class TransferUploadCall(
        @JvmField val activity: ImaBaseUploadBankTransActivity,
        @JvmField val uploadParam: UploadCallback?
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            activity.runOnUiThread(NetErrorNotifier(this))
        }

        override fun onResponse(call: Call, response: Response) {
            activity.runOnUiThread(UploadResponseHandler(this, response))
        }
    }

    companion object {
        @JvmStatic
        fun parseUploadResponse(
            activity: ImaBaseUploadBankTransActivity,
            body: String?,
            uploadCallback: UploadCallback?
        ): String {
            var msg = ""
            if (!TextUtils.isEmpty(body)) {
                val reObj = JSONObject(body!!)
                val status = reObj.optString("status")
                // optString turns a numeric status into text, so both 0 and "0" count as success
                // and return "".
                if ("0" == status) {
                    EventTracker.getInstance().trackEventWithRemark(
                        "up_load_img",
                        activity.eventTag, "response",
                        "success"
                    )
                    if (uploadCallback != null) {
                        uploadCallback.onSuccess()
                    }
                } else {
                    // For example {"status":"1","msg":"expired"} returns "expired" and calls
                    // onFailure; a missing msg gives "".
                    msg = reObj.optString("msg")
                    if (TextUtils.isEmpty(msg)) {
                        msg = ""
                    }
                    EventTracker.getInstance().trackEventWithRemark(
                        "up_load_img",
                        activity.eventTag, "response",
                        "failed:$msg"
                    )
                    if (uploadCallback != null) {
                        uploadCallback.onFailure()
                    }
                }
            }
            return msg
        }
    }
}
