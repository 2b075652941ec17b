package app.auth

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.*
import com.google.android.gms.tasks.Tasks
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The README example: each entry point once, under Robolectric. Run: mvn -B test -Dtest=Example */
@RunWith(RobolectricTestRunner::class)
class Example {
    /**
     * Three constants for the enumEntries call below.
     */
    enum class Size { S, M, L }

    @Test fun run() {
        // Robolectric supplies the application context used by the trackers and the headers.
        val context = RuntimeEnvironment.getApplication()
        // Two arguments give the tracker set; HostTest shows second, third and fifth are trackers
        // of kinds 0, 1 and 2, and fourth is a K0.h_2.
        val trackers = DelegatingHandler(context, object : M0.i {})
        println("trackers: ${listOf(trackers.second, trackers.third, trackers.fourth, trackers.fifth)}")
        val none = i3.a_2 { null }
        // Five providers: each get asks all of them again and bundles their answers into a new
        // b1.a_2; here only the executor provider returns something.
        val parts = DelegatingHandler(i3.a_2 { Executor { it.run() } }, none, M0.u_2 { null }, none, none).get() as b1.a_2
        println("parts: executor ${parts.a}, registry ${parts.b}")

        // The account id1 starts with google.com and phone entries.
        val api = m1_2().apply { a["id1"] = f0_2().apply { a.addAll(listOf("google.com", "phone")) } }
        val callback = object : w_2 {
            override fun j(token: k0_2, user: g0_2) = println("  user ${user.b} ${user.d} ${user.f!!.a}, token ${token.b}")
            override fun a(status: Status) = println("  status ${status.statusMessage}")
        }
        val delegate = object : f_2(api) {
            override fun f(value: E_2) {}
            override fun zza(s: String) = println("  error $s")
        }
        val user = g0_2().apply { b = "ann@example.org"; d = "Ann" }
        val lookup = e0_2().apply { a.a.add(user) }
        val request = s0_2().apply { b = "id1"; c = "Ann Lee" }
        println("update:")
        // Only the display name changes, so the same token comes back and Ann Lee is printed.
        m1_2.u(callback, delegate, user, k0_2("r1", "id1", 3600L, 0L), request, api)
        println("update after lookup:")
        // Setting d on the same request adds a new email, so api stores the account under a new
        // random id token before answering.
        DelegatingHandler(callback, delegate, k0_2("r1", "id1", 3600L, 0L), request.apply { d = "ann@lee.org" }, api).f(lookup)
        println("unlink phone:")
        // After the previous step the random id is api's only key, so this token finds the account
        // again.
        val token = k0_2("r2", api.a.keys.first(), 3600L, 0L)
        // Removes phone, so the printed entries keep only google.com.
        DelegatingHandler(delegate, delegate, token, "phone", callback).f(lookup)
        println("error:")
        // Prints the error string No account.
        DelegatingHandler(delegate, delegate, token, "phone", callback).zza("No account")

        val app = Q1.h_2(Q1.j_2("1:1:android:1"))
        val key = V1.s_2(Any::class.java, Executor::class.java)
        // One key fills all five slots of the factory.
        val factory = DelegatingHandler(0).apply { first = key; second = key; third = key; fourth = key; fifth = key }
        // The container gives app for the app class and otherwise a heartbeat whose task yields
        // beat.
        val auth = factory.g { if (it == Q1.h_2::class.java) app else d2.c_2 { Tasks.forResult("beat") } }
        // g registers the new auth instance for app, so the lookup returns the same object and
        // true is printed.
        println("auth: ${auth === T1.I_2.a(app)}")
        val connection = URL("http://localhost/").openConnection() as HttpURLConnection
        // fifth sets the X-Firebase-Locale value; HostTest shows it is sent once and then dropped.
        thread { DelegatingHandler(context, app, "2.0").apply { fifth = "en" }.applyRequestHeaders(connection) }.join()
        println("headers: ${connection.requestProperties}")

        // HelpersTest fixes these results: constants in order, the value done, "answer value: 42",
        // and 1.2.3-rc1 split into 1, 2, 3 and rc1.
        println("entries: ${enumEntries(Size.values())}")
        println("future: ${runBlocking { P1.a_2().apply { complete("done") }.awaitFuture() }}")
        println("${ValueWrapper.describeValue(42, "answer")}")
        println("version: ${parseVersion("1.2.3-rc1")}")
    }
}
