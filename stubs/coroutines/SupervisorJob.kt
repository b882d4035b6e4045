// Stands in for kotlinx.coroutines' SupervisorJob(parent); hands on to it.
package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

fun SupervisorJob(parent: Job?): CompletableJob = kotlinx.coroutines.SupervisorJob(parent)
