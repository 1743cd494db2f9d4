/*
 * Runs Sign in with Google through AndroidX Credential Manager and hands the outcome to an
 * IImaCallback. The companion holds the shared state: the CredentialManager, created lazily by
 * signIn; a single-thread executor on which every callback runs; and appContext and activity,
 * which must be assigned before signIn or a lateinit access error is thrown. On a Google ID token,
 * signIn reports a JSON of the credential with the token masked as an event and passes the token
 * to callback.onFailure. Errors other than user cancellation, and other credential kinds, go to
 * callback.onSuccess. clearCredentialState acts only after signIn has created the manager.
 */
package com.gallazo.user.account

import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialRequest
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.listener.IImaCallback
import com.gallazo.app.tool.ImaBuriedController
import com.gallazo.baselib.utils.GsonUtils
import java.util.concurrent.Executors

class GoogleCredentialManagerSign {
    companion object {
        private var instance: GoogleCredentialManagerSign? = null
        lateinit var appContext: Context
        lateinit var activity: FragmentActivity

        @JvmStatic
        fun getInstance(): GoogleCredentialManagerSign {
            if (instance == null) {
                instance = GoogleCredentialManagerSign()
            }
            return instance!!
        }

        /**
         * All results are delivered one at a time on this background thread, so any callback that
         * touches the UI has to switch threads itself.
         */
        private val callbackExecutor = Executors.newSingleThreadExecutor()

        var credentialManager: CredentialManager? = null

        @JvmStatic
        fun clearCredentialState() {

            val clearRequest = androidx.credentials.ClearCredentialStateRequest()
            val cancellationSignal = CancellationSignal()

            cancellationSignal.setOnCancelListener(CredentialCancelListener())
            // run skips everything while credentialManager is null, so clearing before the first
            // signIn does nothing. The signal is never cancelled here.
            credentialManager?.run {
                val executor = callbackExecutor
                var callback =
                    object :
                        CredentialManagerCallback<Void?, androidx.credentials.exceptions.ClearCredentialException> {
                        override fun onError(e: androidx.credentials.exceptions.ClearCredentialException) {
                            // 清除结果无需处理
                        }

                        override fun onResult(result: Void?) {
                            // 清除结果无需处理
                        }
                    }
                // Both the result and any error of the clear are ignored.
                clearCredentialStateAsync(
                    clearRequest,
                    cancellationSignal,
                    executor,
                    callback
                )
            }
        }
    }

    /**
     * Built on the first signIn and reused by later calls on the same instance.
     */
    var signInOption: GetSignInWithGoogleOption? = null
    fun signIn(callback: IImaCallback?) {
        if (credentialManager == null) {
            credentialManager = CredentialManager.create(appContext)
        }
        if (signInOption == null) {
            // The client id is assembled from three string resources in the order number, "-",
            // hash, suffix.
            signInOption = GetSignInWithGoogleOption.Builder(
                IMTradeApp.instance.resources.getString(R.string.google_client_project_number) + "-" +
                        IMTradeApp.instance.resources.getString(R.string.google_client_id_hash) +
                        IMTradeApp.instance.resources.getString(R.string.google_client_id_suffix)
            ).setNonce("").build()

        }
        val request = GetCredentialRequest(listOf(signInOption!!))
        // Nothing in this method cancels the signal, and its listener only logs.
        val cancellationSignal = CancellationSignal()
        cancellationSignal.setOnCancelListener(object : CancellationSignal.OnCancelListener {
            override fun onCancel() {

                Log.d("sample_gp_login", "setOnCancelListener onCancel")
            }

        })
        val executor = callbackExecutor
        var credentialCallback = object : CredentialManagerCallback<
                androidx.credentials.GetCredentialResponse,
                androidx.credentials.exceptions.GetCredentialException> {
            override fun onError(e: androidx.credentials.exceptions.GetCredentialException) {
                Log.d("sample_gp_login", "Unexpected type of credential" + e)
                // When the user cancels, the only thing that happens is an analytics event;
                // callback gets no call at all in that case.
                if (e is androidx.credentials.exceptions.GetCredentialCancellationException) {
                    Log.d("sample_gp_login", "onError GetCredentialCancellationException")
                    ImaBuriedController.getInstance().reportEvent("google_sdk","google_sdk","response","error:"+e)

                } else {
                    // Any other error's localized message is passed to onSuccess.
                    callback?.onSuccess(e.localizedMessage)
                }
            }

            override fun onResult(result: androidx.credentials.GetCredentialResponse) {
                // get the GoogleIdTokenCredential
                val credential = result.credential
                if (credential is androidx.credentials.CustomCredential) {
                    // Only a custom credential of the Google ID token type is unpacked here; every
                    // other result falls through to the serialized-result path.
                    if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL == credential.type) {
                        val googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)
                        val idToken = googleIdTokenCredential.idToken
                        Log.e("idToken", "----------------idToken received")
                        var info = ""
                        try {
                            // Serialization runs only on API 24 and up; on older versions the
                            // event is sent with empty info.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                info = GsonUtils.toJsonString(googleIdTokenCredential)
                                // Masks every occurrence of the token in the JSON. The guard
                                // matters because replacing an empty string inserts "***" between
                                // every character: "ab" would become "***a***b***".
                                if (idToken.isNotEmpty()) {
                                    info = info.replace(idToken, "***")
                                }
                            }
                        } catch (e: Exception) {
                            // A serialization failure is recorded to Crashlytics, and the event is
                            // still sent with whatever info held.
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        ImaBuriedController.getInstance().reportEvent("google_login","google_login","response","info:"+info)
                        // The raw id token is what the caller receives, through onFailure.
                        callback?.onFailure(idToken)
                    } else {
                        var responseStr = ""
                        try {
                            responseStr = GsonUtils.toJsonString(result)
                        } catch (e: Exception) {
                        }

                        callback?.onSuccess(
                            responseStr
                        )
                    }
                } else {
                    // Non-custom credentials, such as a password credential, are serialized whole,
                    // and a serialization failure sends an empty string.
                    var responseStr = ""
                    try {
                        responseStr = GsonUtils.toJsonString(result)
                    } catch (e: Exception) {
                    }
                    callback?.onSuccess(
                        responseStr
                    )
                }
            }
        }
        // The activity supplies the UI context for the account picker; the result comes back on
        // callbackExecutor, not on the calling thread.
        credentialManager!!.getCredentialAsync(
            activity,
            request,
            cancellationSignal,
            executor,
            credentialCallback
        )
    }
}
