/*
 * Bridges a completed Future into a waiting coroutine: run passes on the future's value, the cause
 * of its failure, or its cancellation.
 */
package E0

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Resumes [continuation] with the outcome of [future]. */
class m_2(private val future: Future<*>, private val continuation: CancellableContinuation<Any?>, kind: Int) : Runnable {
    override fun run() {
        // Checked first because get on a cancelled future throws CancellationException, which the
        // catch below would not handle.
        if (future.isCancelled) {
            continuation.cancel()
        } else try {
            continuation.resume(s.h_2.g(future))
        } catch (e: ExecutionException) {
            continuation.resumeWithException(e.cause!!)
        }
    }
}
