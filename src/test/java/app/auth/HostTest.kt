/*
 * Checks the host-side entry points. The two-argument handler keeps its context and builds
 * trackers from the application context. The five-provider handler rebuilds its bundle on every
 * get. g registers an auth instance for the container's app. The three-argument handler fills
 * request headers from the package, the signature, the locale, the app id and the registered
 * heartbeat, and fails for a deleted app.
 */
package app.auth

import android.content.ContextWrapper
import android.content.pm.Signature
import com.google.android.gms.tasks.Tasks
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HostTest {
    private val application = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own app, whose id becomes the X-Firebase-GMPID header.
     */
    private val app = Q1.h_2(Q1.j_2("1:42:android:ab"))

    /**
     * Builds the auth instance through g, with one key in all five slots and a container that
     * answers the app class with app and anything else with a heartbeat yielding beat.
     */
    private fun register(app: Q1.h_2): Any? {
        val key = V1.s_2(Any::class.java, Executor::class.java)
        val handler = DelegatingHandler(0).apply { first = key; second = key; third = key; fourth = key; fifth = key }
        return handler.g { type -> if (type == Q1.h_2::class.java) app else d2.c_2 { Tasks.forResult("beat") } }
    }

    /**
     * openConnection does not connect, so only headers are set; runAsync runs the work off the
     * test thread, and get rethrows any failure wrapped in ExecutionException.
     */
    private fun headers(handler: DelegatingHandler): HttpURLConnection {
        val connection = URL("http://localhost/").openConnection() as HttpURLConnection
        CompletableFuture.runAsync { handler.applyRequestHeaders(connection) }.get()
        return connection
    }

    @Test fun kind1KeepsContextAndBuildsTrackers() {
        // A wrapper lets the test tell the kept context from the application context the trackers
        // receive.
        val context = ContextWrapper(application)
        val executor = object : M0.i {}
        val handler = DelegatingHandler(context, executor)
        val trackers = listOf(handler.second, handler.third, handler.fifth).map { it as K0.a_2 }
        assertSame(context, handler.first)
        // The three trackers have kinds 0, 1 and 2 in that order.
        assertEquals(listOf(0, 1, 2), trackers.map { it.c })
        assertTrue(trackers.all { it.a === application && it.b === executor })
        assertSame(application, (handler.fourth as K0.h_2).a)
    }

    @Test fun kind3AsksProvidersOnEveryCall() {
        var calls = 0
        val executor = Executor {}
        val none = i3.a_2 { calls++; null }
        // Five providers, each counting its calls; none returns null for every slot but the
        // executor.
        val handler = DelegatingHandler(i3.a_2 { calls++; executor }, none, M0.u_2 { calls++; null }, none, none)
        val first = handler.get() as b1.a_2
        assertNotSame(first, handler.get())
        // Two get calls ask all five providers each time, 2 × 5 = 10, and return distinct bundles.
        assertEquals(10, calls)
        assertSame(executor, first.a)
        assertNull(first.c)
    }

    @Test fun gBuildsAuthInstanceOfContainersApp() {
        val auth = register(app)
        assertSame(auth, T1.I_2.a(app))
        // A different app object has no registered auth, even though it has its own options.
        assertNull(T1.I_2.a(Q1.h_2(Q1.j_2("other"))))
    }

    @Test fun requestHeaders() {
        // Registers auth for app so the heartbeat header can be filled.
        register(app)
        // Gives the package a single two-byte signature so a certificate header exists.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).signatures =
            arrayOf(Signature(byteArrayOf(1, 2)))
        // Accept-Language follows the default locale as a language tag, de-DE here.
        Locale.setDefault(Locale.GERMANY)
        val handler = DelegatingHandler(application, app, "1.0").apply { fifth = "fr" }
        val connection = headers(handler)
        // Expected in order: package name, the SHA-1 fingerprint of that signature in uppercase
        // hex, the locale tag, a client version built around 1.0, the fifth value fr, the app id
        // and the heartbeat beat.
        assertEquals(
            listOf(application.packageName, "0CA623E2855F2C75C842AD302FE820E41B4D197D", "de-DE",
                "Android/Fallback/1.0/FirebaseCore-Android", "fr", "1:42:android:ab", "beat"),
            listOf("X-Android-Package", "X-Android-Cert", "Accept-Language", "X-Client-Version",
                "X-Firebase-Locale", "X-Firebase-GMPID", "X-Firebase-Client").map { connection.getRequestProperty(it) })
        // A second request from the same handler has no locale header, so fifth is used only once.
        assertNull(headers(handler).getRequestProperty("X-Firebase-Locale"))
    }

    @Test fun requestHeadersWithoutAuthOrCertificate() {
        // app is new in this instance and no signature is set, so no auth and no certificate are
        // found for it.
        val connection = headers(DelegatingHandler(application, app, "1.0"))
        // Missing values leave their headers out rather than sending them empty.
        assertNull(connection.getRequestProperty("X-Android-Cert"))
        assertNull(connection.getRequestProperty("X-Firebase-Client"))
    }

    @Test fun deletedAppRefused() {
        // Marks this instance's app as deleted; other tests build their own.
        app.d = true
        val error = assertThrows(ExecutionException::class.java) { headers(DelegatingHandler(application, app, "1.0")) }
        // The header step fails with IllegalStateException, which get wraps in ExecutionException.
        assertTrue(error.cause is IllegalStateException)
    }
}
