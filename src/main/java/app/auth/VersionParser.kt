/*
 * Parses major.minor.patch with an optional hyphen suffix into an h_2; blank or nonconforming
 * input returns null.
 */
package app.auth

import java.util.regex.Pattern
import u0.h_2

fun parseVersion(version: String?): h_2? {
  if (version.isNullOrBlank()) return null
  // Minor and patch are required, so "1.2" fails; "1.2.3-beta" gives 1, 2, 3 and "beta", and a
  // missing suffix becomes an empty string.
  val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version)
  if (!matcher.matches()) return null
  val major = matcher.group(1)?.toInt() ?: return null
  val minor = matcher.group(2)?.toInt() ?: return null
  val patch = matcher.group(3)?.toInt() ?: return null
  val extra = matcher.group(4).orEmpty()
  return h_2(major, minor, patch, extra)
}
