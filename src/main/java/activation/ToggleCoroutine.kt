/*
 * Runs one of two requests through OutboxTask on the IO dispatcher, copies its result into
 * mutableUi, then starts further reloads.
 */
package activation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import license.LicenseInfo
import pl.dalnotec.cloud.AppRelease

/** Runs one of two background requests selected by `kind` and folds the result into the license state. */
internal suspend fun LicenseViewModel.toggleCoroutine(kind: Int) {
    if (kind == 0) {
        val deactivated = withContext(Dispatchers.IO) { OutboxTask(this@toggleCoroutine, null, 4).p(Unit) } as Boolean
        // seatKept is set to the inverse of the returned flag, and busy is cleared before
        // refresh runs.
        mutableUi.value = LicenseUi.copy(
            mutableUi.value as LicenseUi, null, null, false, null, !deactivated, 0x0B,
        )
        refresh()
    } else {
        val (newStatus, installId) = withContext(Dispatchers.IO) { OutboxTask(this@toggleCoroutine, null, 6).p(Unit) } as Pair<LicenseInfo?, String?>
        mutableUi.value = LicenseUi.copy(
            mutableUi.value as LicenseUi, newStatus, installId, false, null, false, 0x1C,
        )
        // This reload runs in its own coroutine, so the outbox reload (reloadOutbox) starts
        // without waiting for it; busy is left unchanged in this branch.
        viewModelScope.launch {
            mutableRelease.value = withContext(Dispatchers.IO) { OutboxTask(this@toggleCoroutine, null, 5).p(Unit) } as AppRelease?
        }
        reloadOutbox()
    }
}
