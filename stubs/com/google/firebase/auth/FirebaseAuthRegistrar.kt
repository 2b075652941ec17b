// Stand-in for the auth library's registrar, which no registry serves: only the factory that
// DelegatingHandler.g calls. It builds the auth instance of the container's app, with no app-check.
package com.google.firebase.auth

object FirebaseAuthRegistrar {
    @JvmStatic
    fun `_lambda$getComponents$0`(a: V1.s_2, b: V1.s_2, c: V1.s_2, d: V1.s_2, e: V1.s_2, container: J1.h5) =
        T1.I_2(container.a(Q1.h_2::class.java) as Q1.h_2, { null }, { container.a(d2.e_2::class.java) })
}
