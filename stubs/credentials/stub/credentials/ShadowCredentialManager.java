package stub.credentials;

import android.content.Context;
import android.credentials.ClearCredentialStateException;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the system's credential service ({@code android.credentials.CredentialManager}, which androidx.credentials
 * uses from SDK 34) under Robolectric, whose own service never answers; registered for the app's runs in
 * {@code src/test/resources/robolectric.properties}. It stands for a device with one Google account, {@link #account}
 * (the run chooses it; none by default): asked for a Google ID token it hands back, on the given executor, a Google
 * ID-token credential with the account's address as its id and an unsigned ID token (a JWT without signature) whose
 * claims carry that address, as the stand-in backend reads them. Clearing the credential state always completes.
 */
@Implements(value = CredentialManager.class, minSdk = 34)
public class ShadowCredentialManager {
    /** The e-mail address of the Google account on the device, or null when it has none. */
    public static volatile String account;

    @Resetter
    public static void reset() {
        account = null;
    }

    @Implementation
    protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                 Executor executor, OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
        String email = account;
        boolean google = false;
        for (CredentialOption option : request.getCredentialOptions()) {
            google |= GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(option.getType());
        }
        if (email == null || !google) {
            executor.execute(() -> callback.onError(new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credential available")));
            return;
        }
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder().setId(email).setIdToken(idToken(email)).build();
        GetCredentialResponse response = new GetCredentialResponse(new Credential(credential.getType(), credential.getData()));
        executor.execute(() -> callback.onResult(response));
    }

    @Implementation
    protected void clearCredentialState(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                        Executor executor, OutcomeReceiver<Void, ClearCredentialStateException> callback) {
        // the framework reports success with a null Void, but androidx.credentials 1.2 takes the result as non-null and
        // throws on a null; Void has no public constructor, so one is allocated directly
        Void done;
        try {
            java.lang.reflect.Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            done = (Void) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(Void.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        executor.execute(() -> callback.onResult(done));
    }

    /** An unsigned ID token (JWT "alg":"none") for the account: issuer, subject and e-mail claims. */
    static String idToken(String email) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"iss\":\"https://accounts.google.com\",\"sub\":\"" + Integer.toUnsignedString(email.hashCode())
                + "\",\"email\":\"" + email + "\",\"email_verified\":true}";
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
    }
}
