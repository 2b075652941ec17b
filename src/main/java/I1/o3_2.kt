/*
 * Builds a Status carrying the INTERNAL_ERROR code and the given message.
 */
package I1

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

object o3_2 {
    @JvmStatic fun a(message: String) = Status(CommonStatusCodes.INTERNAL_ERROR, message)
}
