/*
 * Data shapes and contracts for account updates. A request (s0_2) goes to the api. Its answer,
 * either a lookup of users (e0_2) or an update with entries and tokens (u0_2), or else an error
 * string, comes back through an L_2. A w_2 receives the final token and user, or a failure Status.
 * Most fields are mutable and nullable.
 */
package com.google.android.gms.internal.firebase_auth_api

import com.google.android.gms.common.api.Status
import java.util.Locale

interface E_2

interface L_2 {
    fun f(value: E_2)
    fun zza(s: String)
}

/** An [L_2] whose [d] is the api it sends through. */
abstract class f_2(@JvmField val d: m1_2) : L_2

interface w_2 {
    fun j(token: k0_2, user: g0_2)
    fun a(status: Status)
}

class f0_2 {
    @JvmField val a: MutableList<Any?> = ArrayList()
}

class e0_2(@JvmField val a: f0_2 = f0_2()) : E_2

class u0_2 : E_2 {
    @JvmField var b: f0_2? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: Long? = null
}

class g0_2 {
    @JvmField var b: String? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var f: f0_2? = null
    @JvmField var m: List<Any?>? = null
}

class s0_2 {
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var q: String? = null
    /**
     * s and t are fixed lists that callers fill in place rather than replace.
     */
    @JvmField val s = f0_2()
    @JvmField val t = f0_2()
}

class k0_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Long?, @JvmField val d: Long?)

object N1_2 {
    @JvmField val e: List<Any?> = emptyList()
}

object y3_2 {
    /**
     * Kotlin's nullable plus turns a null side into the text null, so i(null, "x") gives "nullx".
     */
    @JvmStatic fun i(a: String?, b: String?): String = a + b
}

object F4 {
    /**
     * Gives the default locale as a BCP 47 tag, for example de-DE for Locale.GERMANY.
     */
    @JvmStatic fun o(): String = Locale.getDefault().toLanguageTag()
}
