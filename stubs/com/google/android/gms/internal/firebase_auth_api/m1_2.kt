// Stand-in for the accounts backend, a sign-in service that is not rebuilt: it holds accounts in
// memory and answers each update request from them.
package com.google.android.gms.internal.firebase_auth_api

import app.auth.DelegatingHandler
import java.util.UUID

class m1_2 {
    /** The provider entries of each account, by id token. */
    @JvmField val a = HashMap<String?, f0_2>()

    /** Drops the entries named in request.t; a new email or password gives new tokens. */
    fun b(request: s0_2, handler: L_2) {
        val entries = a.remove(request.b) ?: return handler.zza("INVALID_ID_TOKEN")
        entries.a.removeAll(request.t.a)
        val response = u0_2()
        response.b = entries
        var id = request.b
        if (request.d != null || request.e != null) {
            id = UUID.randomUUID().toString()
            response.c = id
            response.d = UUID.randomUUID().toString()
            response.e = 3600L
        }
        a[id] = entries
        handler.f(response)
    }

    companion object {
        @JvmStatic
        fun u(callback: w_2, delegate: L_2, user: g0_2, token: k0_2, request: s0_2, api: m1_2) =
            api.b(request, DelegatingHandler(callback, delegate, user, token, request, api))
    }
}
