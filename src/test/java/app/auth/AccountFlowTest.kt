/*
 * Drives the account handlers against the in-memory api m1_2 and records every outcome in one
 * list. The fourth kind applies an update answer to a user. The fifth takes the first user of a
 * lookup and sends the request on. The sixth unlinks one provider entry. Each test checks the
 * user's fields and the order of results.
 */
package app.auth

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {
    /**
     * JUnit builds a fresh instance for each test, so every test starts with account id1 holding
     * the google.com and password entries.
     */
    private val api = m1_2().apply { a["id1"] = f0_2().apply { a.addAll(listOf("google.com", "password")) } }
    /**
     * Collects, in call order, the token and user of each success, status messages and the
     * delegate's error strings.
     */
    private val results = ArrayList<Any?>()
    private val callback = object : w_2 {
        override fun j(token: k0_2, user: g0_2) { results.addAll(listOf(token, user)) }
        override fun a(status: Status) { results += status.statusMessage }
    }
    /**
     * The delegate carries api through f_2.d; its f ignores responses and it records each string
     * given to zza.
     */
    private val delegate = object : f_2(api) {
        override fun f(value: E_2) {}
        override fun zza(s: String) { results += s }
    }
    /**
     * k0_2 keeps default identity equality, so comparing tokens checks that the very same token
     * object came back.
     */
    private val token = k0_2("r1", "id1", 60L, 7L)
    private val user = g0_2().apply { b = "old@x"; d = "Old"; e = "old.png"; m = listOf("key") }
    private fun lookup(vararg users: g0_2) = e0_2().apply { a.a.addAll(users) }

    /**
     * request.d holds a new email, so api.b answers with fresh random tokens and keeps only the
     * password entry.
     */
    @Test fun kind4AppliesUpdateFromApi() {
        val request = s0_2().apply { b = "id1"; d = "new@x"; s.a += "DISPLAY_NAME"; t.a += "google.com" }
        m1_2.u(callback, delegate, user, token, request, api)
        val newToken = results[0] as k0_2
        // The email is replaced and the display name is cleared because DISPLAY_NAME is listed in
        // s; photo and m are left alone.
        assertEquals(listOf("new@x", null, "old.png", listOf("key")), listOf(user.b, user.d, user.e, user.m))
        assertEquals(listOf("password"), user.f!!.a)
        // The new id token from the response replaces id1, while d keeps the old token's 7.
        assertNotEquals("id1", newToken.b)
        assertEquals(7L, newToken.d)
        assertSame(user, results[1])
    }

    @Test fun kind4KeepsTokenUnlessBothGivenAndClearsPasskeys() {
        val request = s0_2().apply { b = "id1"; c = "New"; s.a.addAll(listOf("EMAIL", "PHOTO_URL", "delete_passkey")) }
        // Only the display name changes, so api.b keeps id1 and sends no tokens; the same token is
        // passed on at index 0.
        m1_2.u(callback, delegate, user, token, request, api)
        // A response with an id token but no refresh token also keeps the old token, adding token
        // and user again at indexes 2 and 3.
        DelegatingHandler(callback, delegate, user, token, request, api).f(u0_2().apply { c = "id2" })
        // EMAIL and PHOTO_URL in s clear the email and photo, and delete_passkey sets m to the
        // shared empty list N1_2.e.
        assertEquals(listOf(null, "New", null, N1_2.e), listOf(user.b, user.d, user.e, user.m))
        assertSame(token, results[0])
        assertSame(token, results[2])
        // The last response carried no entries, so the user is left with an empty entry list.
        assertEquals(emptyList<Any>(), user.f!!.a)
    }

    @Test fun kind5SendsRequestForFirstUser() {
        val request = s0_2().apply { b = "id1"; c = "New" }
        // f takes the first of the two looked-up users and sends the request to api, whose answer
        // reaches callback with the same token and sets the name.
        DelegatingHandler(callback, delegate, token, request, api).f(lookup(user, g0_2()))
        // An empty lookup reports "No users" instead of an update.
        DelegatingHandler(callback, delegate, token, request, api).f(lookup())
        assertEquals(listOf(token, user, "No users"), results)
        assertEquals("New", user.d)
    }

    @Test fun kind6UnlinksEntry() {
        // The sixth kind takes the provider to unlink, then the callback; a lookup holding user
        // yields token, user and the entries without google.com.
        DelegatingHandler(delegate, delegate, token, "google.com", callback).f(lookup(user))
        // An empty lookup reports "No users." with a period, unlike the fifth kind's message.
        DelegatingHandler(delegate, delegate, token, "google.com", callback).f(lookup())
        assertEquals(listOf(token, user, "No users."), results)
        assertEquals(listOf("password"), user.f!!.a)
        // A token whose id token is empty makes f throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            DelegatingHandler(delegate, delegate, k0_2("r1", "", null, null), "google.com", callback).f(lookup(user))
        }
    }

    @Test fun zzaRoutesErrors() {
        val unknown = s0_2().apply { b = "unknown" }
        // api holds no account under unknown, so api.b reports INVALID_ID_TOKEN back through the
        // handler chain.
        DelegatingHandler(callback, delegate, token, unknown, api).f(lookup(user))
        // zza on the fourth and sixth kinds passes the error string on unchanged.
        DelegatingHandler(callback, delegate, user, token, unknown, api).zza("four")
        DelegatingHandler(delegate, delegate, token, "google.com", callback).zza("six")
        assertEquals(listOf("INVALID_ID_TOKEN", "four", "six"), results)
        // No update reached the user, so its entry list is still unset.
        assertNull(user.f)
    }
}
