/*
 * Each auth instance registers itself by app while it is built, so a(app) finds it. Keys match by
 * identity because Q1.h_2 defines no equals.
 */
package T1

import java.util.concurrent.ConcurrentHashMap

/** The auth instance of [app]: [b] its app-check provider, [c] its heartbeat provider. */
class I_2(app: Q1.h_2, @JvmField val b: i3.a_2, @JvmField val c: i3.a_2) {
    init {
        all[app] = this
    }

    companion object {
        private val all = ConcurrentHashMap<Q1.h_2, I_2>()

        @JvmStatic fun a(app: Q1.h_2): I_2? = all[app]
    }
}
