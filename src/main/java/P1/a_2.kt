/*
 * A CompletableFuture whose a runs a listener on the given executor after completion, normal or
 * failed, even when it is already done.
 */
package P1

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

/** A future that runs its listeners on their executors once it completes. */
class a_2 : CompletableFuture<Any?>() {
    fun a(listener: Runnable, executor: Executor) {
        whenCompleteAsync({ _, _ -> listener.run() }, executor)
    }
}
