// Stands in for androidx.work.impl.utils.SerialExecutor: runs tasks one after another on the executor.
package h2

import java.util.ArrayDeque
import java.util.concurrent.Executor

class i_2(private val executor: Executor?) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(Runnable {
            try {
                command.run()
            } finally {
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized
    private fun scheduleNext() {
        active = tasks.poll()
        active?.let { executor!!.execute(it) }
    }
}
