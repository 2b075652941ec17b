/*
 * Bundles several unrelated behaviours into one class. Each constructor fixes kind and gives the
 * five untyped slots, first to fifth, a different meaning, and every method casts those slots back
 * according to kind. Kinds 4, 5 and 6 act as response callbacks: f reads a response, patches a
 * g0_2 user or builds an s0_2 request, and hands the result to a w_2 callback or on to m1_2.u,
 * while zza forwards failures along the same chain. Kind 3 builds a b1.a_2 from five providers in
 * get. Kind 7 stamps client headers onto connections in applyRequestHeaders.
 */
package app.auth

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.*
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuthRegistrar
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Slot meanings per kind are fixed only by the constructors below, so a method cast that disagrees
 * with the constructor used for that kind throws ClassCastException at call time.
 */
class DelegatingHandler: V1.e_2, Z0.b_2, L_2 {

    // Selects which of the merged behaviours this instance provides.
    @JvmField val kind: Int
    /**
     * Holds the executor provider for kind 3, the context for kinds 1 and 7, the request for kind
     * 4 and the delegate for kinds 5 and 6.
     */
    @JvmField var first: Any? = null
    /**
     * Holds the registry provider for kind 3, an entry for kind 1, the token for kind 6, the user
     * for kind 4 and the callback for kind 5; for kind 7 it stays null until applyRequestHeaders
     * fills it.
     */
    @JvmField var second: Any? = null
    /**
     * Holds the scheduler provider for kind 3, an entry for kind 1, the entry string for kind 6,
     * the callback for kind 4, the token for kind 5 and the client version prefix for kind 7.
     */
    @JvmField var third: Any? = null
    /**
     * Holds the store provider for kind 3, an entry for kind 1, the callback for kind 6, the token
     * for kind 4, the request for kind 5 and the app for kind 7.
     */
    @JvmField var fourth: Any? = null
    /**
     * Holds the guard provider for kind 3, an entry for kind 1, the owner for kind 6, the delegate
     * for kind 4 and the api for kind 5; for kind 7 it holds the locale, which applyRequestHeaders
     * resets to null after each use.
     */
    @JvmField var fifth: Any? = null

    /**
     * Sets only kind and leaves every slot null, so the public fields must be assigned before any
     * method that casts them is called.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(executorProvider: i3.a_2, registryProvider: i3.a_2, schedulerProvider: M0.u_2, storeProvider: i3.a_2, guardProvider: i3.a_2) {
        this.kind = 3
        this.first = executorProvider
        this.second = registryProvider
        this.third = schedulerProvider
        this.fourth = storeProvider
        this.fifth = guardProvider
    }

    constructor(context: Context, taskExecutor: M0.i) {
        this.kind = 1
        // The three K0.a_2 entries differ only in the trailing int 0, 1 or 2, and all four entries
        // are built from the application context rather than the context passed in.
        val secondEntry = K0.a_2(context.applicationContext, taskExecutor, 0)
        val thirdEntry = K0.a_2(context.applicationContext, taskExecutor, 1)
        val fourthEntry = K0.h_2(context.applicationContext, taskExecutor)
        val fifthEntry = K0.a_2(context.applicationContext, taskExecutor, 2)
        this.first = context
        this.second = secondEntry
        this.third = thirdEntry
        this.fourth = fourthEntry
        this.fifth = fifthEntry
    }

    /**
     * The owner goes to fifth and the delegate to first; the else branch of f later reads the
     * owner's d field as the m1_2 api.
     */
    constructor(owner: f_2, delegate: f_2, token: k0_2, entry: String, callback: w_2) {
        this.kind = 6
        this.first = delegate
        this.second = token
        this.third = entry
        this.fourth = callback
        this.fifth = owner
    }

    constructor(callback: w_2, delegate: L_2, user: g0_2, token: k0_2, request: s0_2, api: m1_2) {
        this.kind = 4
        this.first = request
        this.second = user
        this.third = callback
        this.fourth = token
        this.fifth = delegate
        // The api is checked for null but not stored, because the kind 4 branch of f never calls
        // m1_2.
        Objects.requireNonNull(api)
    }

    constructor(callback: w_2, delegate: L_2, token: k0_2, request: s0_2, api: m1_2) {
        this.kind = 5
        this.first = delegate
        this.second = callback
        this.third = token
        this.fourth = request
        Objects.requireNonNull(api)
        this.fifth = api
    }

    constructor(context: Context, app: Q1.h_2, version: String) {
        this.kind = 7
        Preconditions.checkNotNull(context)
        this.first = context
        Preconditions.checkNotNull(app)
        this.fourth = app
        // For version 21.0, third becomes Android/Fallback/21.0; second and fifth start null.
        this.third = "Android/Fallback/" + version
    }

    /**
     * The response is cast to u0_2 for kind 4 and to e0_2 otherwise, so a response of the wrong
     * type throws.
     */
    override fun f(value: E_2) {
        when(kind) {
            4 ->
            {
                val user = second as g0_2
                val response = value as u0_2
                val request = first as s0_2
                Preconditions.checkNotEmpty("EMAIL")
                // A field named in the request's s.a set is cleared on the user; otherwise a
                // non-null request value overwrites it, and a null one leaves the user's value
                // unchanged. The same rule is applied to DISPLAY_NAME and PHOTO_URL below.
                if (request.s.a.contains("EMAIL")) {
                    user.b = null
                } else {
                    val email: String? = request.d
                    if (email != null) {
                        user.b = email
                    }
                }
                Preconditions.checkNotEmpty("DISPLAY_NAME")
                if (request.s.a.contains("DISPLAY_NAME")) {
                    user.d = null
                } else {
                    val displayName: String? = request.c
                    if (displayName != null) {
                        user.d = displayName
                    }
                }
                Preconditions.checkNotEmpty("PHOTO_URL")
                if (request.s.a.contains("PHOTO_URL")) {
                    user.e = null
                } else {
                    val photoUrl: String? = request.q
                    if (photoUrl != null) {
                        user.e = photoUrl
                    }
                }
                if (!TextUtils.isEmpty(request.e)) {
                    val bytes = "redacted".toByteArray(Charset.defaultCharset())
                    Preconditions.checkNotEmpty(Base64.encodeToString(bytes, Base64.DEFAULT))
                }
                Preconditions.checkNotEmpty("delete_passkey")
                // Listing delete_passkey replaces user.m with N1_2.e, which must be non-null.
                if (request.s.a.contains("delete_passkey")) {
                    val cleared = N1_2.e
                    Preconditions.checkNotNull(cleared)
                    user.m = cleared
                }
                // A missing response.b yields an empty list, so user.f is replaced by a fresh f0_2
                // on every call and never keeps its old entries.
                val list: List<Any?> = response.b?.a ?: ArrayList()
                val userList = f0_2()
                user.f = userList
                userList.a.addAll(list)
                val callback = third as w_2
                var token = fourth as k0_2
                Preconditions.checkNotNull(token)
                val tokenValue: String? = response.c
                val tokenKey: String? = response.d
                // The token is rebuilt only when both the new value and the new key are non-empty,
                // and the new k0_2 keeps the old token's d.
                if (!TextUtils.isEmpty(tokenValue) && !TextUtils.isEmpty(tokenKey)) {
                    token = k0_2(tokenKey, tokenValue, response.e, token.d)
                }
                callback.j(token, user)
            }
            5 ->
            {
                val delegate = first as L_2
                val list = (value as e0_2).a.a
                // A null or empty user list is reported to the delegate; otherwise only the first
                // user is passed on.
                if (list != null && !list.isEmpty()) {
                    val api = fifth as m1_2
                    val callback = second as w_2
                    val token = third as k0_2
                    m1_2.u(callback, delegate, list[0] as g0_2, token, fourth as s0_2, api)
                } else {
                    delegate.zza("No users")
                }
            }
            else ->
            {
                val delegate = first as f_2
                val users = (value as e0_2).a.a
                if (users != null && !users.isEmpty()) {
                    val user = users[0] as g0_2
                    // The fresh s0_2 gets the token's b, and its t.a set receives entry;
                    // checkNotEmpty throws if either is empty.
                    val request = s0_2()
                    val tokenId = (second as k0_2).b
                    Preconditions.checkNotEmpty(tokenId)
                    request.b = tokenId
                    val entry = third as String?
                    Preconditions.checkNotEmpty(entry)
                    request.t.a.add(entry)
                    val api = (fifth as f_2).d
                    m1_2.u(fourth as w_2, delegate, user, second as k0_2, request, api)
                } else {
                    delegate.zza("No users.")
                }
            }

        }
    }

    /**
     * The five slots are cast to V1.s_2 and passed with container to the registrar lambda; a null
     * slot makes the cast throw.
     */
    override fun g(container: J1.h5): Any? {

        return FirebaseAuthRegistrar.`_lambda$getComponents$0`(first as V1.s_2, second as V1.s_2, third as V1.s_2, fourth as V1.s_2, fifth as V1.s_2, container)

    }

    /**
     * Each provider is resolved on every call, so every get builds a new b1.a_2 from the
     * providers' current values.
     */
    override fun get(): Any {
        val executor = (this.first as i3.a_2).get() as Executor?
        val registry = (this.second as i3.a_2).get() as Y0.e_2?
        val scheduler = (this.third as M0.u_2).get() as c1.d_2?
        val store = (this.fourth as i3.a_2).get() as d1.c_2?
        val guard = (this.fifth as i3.a_2).get() as e1.c_2?
        return b1.a_2(executor, registry, scheduler, store, guard)
    }

    /**
     * Kinds 4 and 5 pass the message to their delegate unchanged. Every other kind turns it into a
     * Status through I1.o3_2.a and reports it to the w_2 callback held in fourth.
     */
    override fun zza(s: String) {
        when(kind) {
            4 ->
            {
                (fifth as L_2).zza(s)
            }
            5 ->
            {
                (first as L_2).zza(s)
            }
            else ->
            {
                val status: Status = I1.o3_2.a(s)
                (fourth as w_2).a(status)
            }
        }
    }

    /** Adds the Firebase client identification headers to [connection]. */
    fun applyRequestHeaders(connection: HttpURLConnection) {

        val app = this.fourth as Q1.h_2
        // Joins the stored prefix with /FirebaseCore-Android through y3_2.i to give the
        // X-Client-Version value.
        val clientVersion = y3_2.i(this.third as String?, "/FirebaseCore-Android")
        // Built once from the context and then reused on later connections; its b and c fill the
        // package and cert headers.
        if (this.second == null) {
            this.second = M0.c_2(this.first as Context, 17)
        }
        var heartbeatHeader: String? = null
        connection.setRequestProperty(
            "X-Android-Package",
            (this.second as M0.c_2).b
        )
        connection.setRequestProperty(
            "X-Android-Cert",
            (this.second as M0.c_2).c
        )
        connection.setRequestProperty(
            "Accept-Language",
            F4.o()
        )
        connection.setRequestProperty("X-Client-Version", clientVersion)
        connection.setRequestProperty(
            "X-Firebase-Locale",
            this.fifth as String?
        )
        // Called before app.c is read, whose b supplies the GMPID header.
        app.a()
        connection.setRequestProperty("X-Firebase-GMPID", app.c.b)
        // The heartbeat header is looked up only when providers and a heartbeat provider both
        // exist. Tasks.await blocks the calling thread, and if it fails or is interrupted a
        // warning is logged and the header is sent as null.
        val providers = T1.I_2.a(app)
        if (providers != null) {
            val heartbeatProvider = providers.c.get() as d2.e_2?
            if (heartbeatProvider != null) {
                try {
                    heartbeatHeader = Tasks.await((heartbeatProvider as d2.c_2).a())
                } catch (ex: ExecutionException) {
                    Log.w("LocalRequestInterceptor", "Unable to get heartbeats: ${ex.message}")
                } catch (ex: InterruptedException) {
                    Log.w("LocalRequestInterceptor", "Unable to get heartbeats: ${ex.message}")
                }
            }
        }
        connection.setRequestProperty(
            "X-Firebase-Client",
            heartbeatHeader
        )
        val appCheckProviders = T1.I_2.a(app)
        if (appCheckProviders != null && appCheckProviders.b.get() != null) {
            throw ClassCastException()
        }
        if (!TextUtils.isEmpty(null)) {
            connection.setRequestProperty("X-Firebase-AppCheck", null)
        }
        // The locale is used once per call: unless fifth is set again, the next request sends a
        // null X-Firebase-Locale.
        this.fifth = null
    }

}
