// Stands in for WorkManagerTaskExecutor's main-thread executor (kind 0 of its owner): posts each task
// to the main looper.
package j2

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class b_2(kind: Int, owner: Any?) : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
