/*
 * Runs Sign in with Google through the AndroidX Credential Manager, reports the outcome to a
 * SelectionListener, and can clear the stored credential state. init stores the activity, the
 * context and a shared CredentialManager in the companion. signIn needs the activity and context
 * set first, because it dereferences both with !!. signIn builds a Google sign-in option once from
 * three app string resources, then requests a credential and handles the reply on a single
 * background thread. A Google ID token goes to onCleared after a masked copy is tracked; other
 * errors and other credential types go to onSelected, and a user cancellation is only tracked.
 */
package app.account.callback

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.ClearCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import app.tracking.EventTracker
import com.gallazo.baselib.utils.GsonUtils
import ui.widget.SelectionListener
import java.util.concurrent.Executors

class CredentialHelper {
    /**
     * Built on the first signIn call and reused for later calls on this object.
     */
    private var googleOption: com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption?=null

    companion object {
        /**
         * Set by init. signIn reads activity and context with !!, so it throws if init has not
         * run.
         */
        var activity: Activity? = null
        var context: Context? = null
        @JvmStatic
        var instance: CredentialHelper? = null
            get() {
                // Created on first read, so every caller that goes through instance shares one
                // helper.
                if (field == null) field = CredentialHelper()
                return field
            }
            private set
        /**
         * Shared by all helpers. init creates it, or signIn does from the stored context if init
         * did not. clearCredentials does nothing while it is null.
         */
        var client: CredentialManager?=null
        /**
         * A single thread runs both the sign-in and the clear callbacks, one at a time in
         * submission order.
         */
        private val callbackExecutor = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun init(activity: Activity, context: Context) {
            this.activity = activity
            this.context = context
            if (client == null) {
                client = CredentialManager.create(context)
            }
        }

    }


    fun getResources(): Resources {
        // Reads strings from the application object, not from the stored context or activity.
        return IMTradeApp.instance.resources
    }


    fun signIn(listener: SelectionListener?) {

        if (client == null) {
            client = CredentialManager.create(context!!)
        }
        if (googleOption == null) {
            val googleId = getResources().getString(R.string.ima_head_str)
            val sendPackage = getResources().getString(R.string.ima_gk_send_package)
            val gk = getResources().getString(R.string.ima_login_gk)
            // Joins the three resources as first-second followed by third, e.g. "a", "b" and "c"
            // give "a-bc". The result is the server client ID the builder takes.
            val head = String.format("%s-%s%s", googleId, sendPackage, gk)
            googleOption = GetSignInWithGoogleOption.Builder(head).setNonce("").build()
        }
        
        val option = googleOption!!
        
        // The request holds only the Google option, yet onResult still handles any other
        // credential type.
        val credentialRequest = GetCredentialRequest.Builder().addCredentialOption(option).build()

        val cancellationSignal = CancellationSignal()
        cancellationSignal.setOnCancelListener(NoOpCancelListener())
        // Callbacks run on a shared single-thread executor, not the main thread, so the listener is
        // called off the main thread.
        client!!.getCredentialAsync(
            activity!!,
            credentialRequest,
            cancellationSignal,
            callbackExecutor,
            object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                override fun onError(e: GetCredentialException) {
                    e.toString()
                    // A user cancellation is only tracked. The listener is not called, so the
                    // caller gets no callback for it.
                    if (e is GetCredentialCancellationException) {
                        EventTracker.getInstance().trackEventWithRemark(
                            "google_sdk",
                            "google_sdk",
                            "response", "error:" + e
                        )
                        return
                    }
                    // Every other error reaches the caller as its localized message through
                    // onSelected.
                    if (listener != null) {
                        listener.onSelected(e.localizedMessage)
                    }
                }

                override fun onResult(credentialResponse: GetCredentialResponse) {
                    val credential = credentialResponse.credential
                    if (credential is CustomCredential) {
                        // Matches the type string that GoogleIdTokenCredential uses for its
                        // credential data.
                        if ("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" == credential.type) {
                            val googleIdTokenCredential =
                                GoogleIdTokenCredential.createFrom(credential.data)
                            val idToken = googleIdTokenCredential.idToken
                            var info = ""
                            try {
                                // Below API N, info stays empty and the event is tracked as just
                                // "info:".
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    info = GsonUtils.toJsonString(googleIdTokenCredential)
                                    // The id token is masked before the info is tracked.
                                    if (idToken.isNotEmpty()) {
                                        // For example, with an idToken of "abc", every "abc" in
                                        // the JSON becomes "***".
                                        info = info.replace(idToken, "***")
                                    }
                                }
                            } catch (e: Exception) {
                                // If serialization throws, info stays empty, so the token is not
                                // tracked, and the listener is still called below.
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                            EventTracker.getInstance().trackEventWithRemark(
                                "google_login",
                                "google_login",
                                "response", "info:" + info
                            )
                            if (listener != null) {
                                // The raw ID token goes to onCleared; only this success path uses
                                // that callback.
                                listener.onCleared(idToken)
                            }
                        } else {
                            // A custom credential of another type is passed on as the whole
                            // response serialized to JSON, or as an empty string if serialization
                            // throws.
                            var raw = ""
                            try {
                                raw = GsonUtils.toJsonString(credentialResponse)
                            } catch (ignored: Exception) {
                            }
                            if (listener != null) {
                                listener.onSelected(raw)
                            }
                        }
                    } else {
                        // Catch any unrecognized credential type here.
                        var raw = ""
                        try {
                            raw = GsonUtils.toJsonString(credentialResponse)
                        } catch (ignored: Exception) {
                        }
                        if (listener != null) {
                            listener.onSelected(raw)
                        }
                    }
                }
            },
        )
    }


    /**
     * Passed to setOnCancelListener in signIn; nothing in this code calls cancel on the signal.
     */
    class NoOpCancelListener : CancellationSignal.OnCancelListener {
        override fun onCancel() {
            // Do nothing.
        }
    }


    fun clearCredentials() {
        val clearRequest = ClearCredentialStateRequest()
        val cancellationSignal = CancellationSignal()
        cancellationSignal.setOnCancelListener { }
        // Skipped without any callback when no client has been created yet.
        if (client != null) {
            client!!.clearCredentialStateAsync(
                clearRequest,
                cancellationSignal,
                callbackExecutor,
                ClearCallback(),
            )
        }
    }

    /**
     * Both outcomes are dropped, so callers of clearCredentials learn of neither success nor
     * failure.
     */
    class ClearCallback : CredentialManagerCallback<Void?, ClearCredentialException> {
        override fun onError(e: ClearCredentialException) {
        }

        override fun onResult(v: Void?) {
            // Credentials have been cleared.
        }
    }

}
