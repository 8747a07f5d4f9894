/*
 * Replaces _cloudState with the value outbox returns for selector 7 on the IO dispatcher; a null
 * result is stored as is.
 */
package activation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reloads the cloud session state on the IO dispatcher. */
internal suspend fun LicenseViewModel.valueUpdateCloud() {
    _cloudState.value = withContext(Dispatchers.IO) { LicenseViewModel.outbox(this@valueUpdateCloud, 7) } as CloudSessionState?
}
