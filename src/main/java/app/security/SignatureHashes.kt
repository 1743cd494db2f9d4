/*
 * Builds one string from the signing certificates of the context's package: the Base64 SHA-1 of
 * each, joined by ":", or an empty string when the package or the algorithm cannot be found.
 */
package app.security

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHashes {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getSigningCertHashes(ctx : Context) : String {
            return try {
                val sigList = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES).signatures
                var sigColl = StringBuilder()
                val cryptoDigest = MessageDigest.getInstance("SHA1")
                for (sig in sigList!!) {
                    // digest() resets cryptoDigest, so each signature is hashed on its own; flag 0
                    // is Base64.DEFAULT, which ends each encoding with a line break before the
                    // ":".
                    cryptoDigest.update(sig.toByteArray())
                    sigColl.append(Base64.encodeToString(cryptoDigest.digest(), 0)).append(":")
                }
                // remove final extra ":"
                if (sigColl.isNotEmpty()) sigColl.setLength(sigColl.length - 1)
                sigColl.toString()
            } catch (tothis: PackageManager.NameNotFoundException) {
                ""
            } catch (whatever: NoSuchAlgorithmException) {
                ""
            }
    }
}
