/*
 * g waits for a future's result, calling get again after each interrupt and restoring the thread's
 * interrupt flag on the way out. m_2 runs each command at once on the calling thread.
 */
package s

import java.util.concurrent.Executor
import java.util.concurrent.Future

object h_2 {
    /** The result of [future], waiting through interrupts. */
    @JvmStatic fun g(future: Future<*>): Any? {
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}

enum class m_2 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
