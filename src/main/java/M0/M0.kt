/*
 * Small contracts, plus c_2, which reads a context's package name and the SHA-1 of its first
 * signing certificate when it is built.
 */
package M0

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/** The task executor. */
interface i

fun interface u_2 {
    fun get(): Any?
}

/** The package name [b] of [context] and the SHA-1 fingerprint [c] of its signing certificate. */
class c_2(context: Context, kind: Int) {
    @JvmField val b: String = context.packageName
    /**
     * Each digest byte becomes two uppercase hex digits, so 10 gives 0A. Without signatures, c is
     * null.
     */
    @JvmField val c: String? = context.packageManager.getPackageInfo(b, PackageManager.GET_SIGNATURES)
        .signatures?.firstOrNull()?.let { signature ->
            MessageDigest.getInstance("SHA-1").digest(signature.toByteArray()).joinToString("") { "%02X".format(it) }
        }
}
