/*
 * Lets coroutines await a P1.a_2 future: a finished future is read at once, otherwise a listener
 * resumes the coroutine, and cancelling the coroutine cancels the future.
 */
package app.auth

import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until this future completes and returns its result. */
suspend fun P1.a_2.awaitFuture(): Any? =
  if (isDone) {
    try {
      s.h_2.g(this)
    } catch (e: ExecutionException) {
      // Rethrows the underlying cause, so callers see the original exception.
      throw e.cause!!
    }
  } else {
    suspendCancellableCoroutine<Any?> { cont ->
      a(E0.m_2(this, cont, 1), s.m_2.INSTANCE)
      cont.invokeOnCancellation { cancel(true) }
    }
  }
