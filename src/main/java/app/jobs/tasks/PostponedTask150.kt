/*
 * Waits 150 ms, then calls the task's b and discards any exception.
 */
package app.jobs.tasks

import X.p
import kotlinx.coroutines.delay

class PostponedTask150(private val task: p) {
    suspend fun run() {
        delay(150L)
        runCatching { task.b() }
    }
}
