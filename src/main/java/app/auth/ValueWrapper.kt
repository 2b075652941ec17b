/*
 * Declares an abstract value holder with transform chaining and a labelled description helper.
 */
package app.auth

import v3.l_2

abstract class ValueWrapper {

  companion object {

    @JvmStatic
    fun describeValue(value: Any, prefix: String?): String = "$prefix value: $value"
  }

  abstract val value: Any?

  abstract fun withTransform(transformName: String, block: l_2): ValueWrapper

}
