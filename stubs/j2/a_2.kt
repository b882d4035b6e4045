// Stands in for androidx.work.impl.utils.taskexecutor.TaskExecutor (getMainThreadExecutor as a).
package j2

import java.util.concurrent.Executor

interface a_2 {
    fun a(): Executor
}
