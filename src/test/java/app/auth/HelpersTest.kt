/*
 * Checks the small helpers: enumEntries order, awaitFuture on futures that are already done or
 * finish later, failures and cancellation, describeValue's format, and how parseVersion splits a
 * version string or rejects it.
 */
package app.auth

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class HelpersTest {
    enum class Color { RED, GREEN }

    @Test fun enumEntriesInOrder() {
        // Constants come back in declaration order.
        assertEquals(listOf(Color.RED, Color.GREEN), enumEntries(Color.values()))
    }

    @Test fun awaitFutureDoneAndLater() = runBlocking {
        assertEquals(1, P1.a_2().apply { complete(1) }.awaitFuture())
        val later = P1.a_2()
        // UNDISPATCHED runs the coroutine until it suspends in awaitFuture, so complete(2) arrives
        // while it waits.
        val result = async(start = CoroutineStart.UNDISPATCHED) { later.awaitFuture() }
        later.complete(2)
        assertEquals(2, result.await())
    }

    @Test fun awaitFutureFailsWithOriginalCause() = runBlocking {
        val done = P1.a_2().apply { completeExceptionally(IllegalStateException("done")) }
        // The inner runBlocking is needed because assertThrows takes a plain lambda; the failure
        // surfaces as the original exception, not wrapped.
        assertEquals("done", assertThrows(IllegalStateException::class.java) { runBlocking { done.awaitFuture() } }.message)
        val later = P1.a_2()
        // runCatching keeps the later failure inside the result, so the test reads its message
        // instead of failing.
        val result = async(start = CoroutineStart.UNDISPATCHED) { runCatching { later.awaitFuture() } }
        later.completeExceptionally(IllegalStateException("later"))
        assertEquals("later", result.await().exceptionOrNull()!!.message)
    }

    @Test fun cancellingCallerCancelsFuture() = runBlocking {
        val future = P1.a_2()
        val result = async(start = CoroutineStart.UNDISPATCHED) { future.awaitFuture() }
        // Cancelling the waiting caller must cancel the future; yield lets that cancellation run
        // before the check.
        result.cancel()
        yield()
        assertTrue(future.isCancelled)
    }

    @Test fun describeValue() {
        // The format is name, then " value: ", then the value.
        assertEquals("size value: 5", ValueWrapper.describeValue(5, "size"))
    }

    @Test fun parseVersion() {
        assertEquals(u0.h_2(1, 2, 3, "rc1"), parseVersion("1.2.3-rc1"))
        // No suffix gives an empty string; fewer than three parts, non-numbers, blanks and null
        // give null.
        assertEquals(u0.h_2(1, 2, 3, ""), parseVersion("1.2.3"))
        for (bad in listOf("1.2", "x", " ", null)) assertNull(parseVersion(bad))
    }
}
