/*
 * Replaces mutableOutbox with the outbox list that OutboxTask 7 returns on the IO dispatcher; a
 * null result is stored as is.
 */
package activation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reloads the outbox list on the IO dispatcher. */
internal suspend fun LicenseViewModel.loadOutbox() {
    mutableOutbox.value = withContext(Dispatchers.IO) { OutboxTask(this@loadOutbox, null, 7).p(Unit) } as List<*>?
}
