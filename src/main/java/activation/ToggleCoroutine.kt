/*
 * Runs one of two requests through outbox on the IO dispatcher, copies its result into
 * _licenseState, then starts further reloads.
 */
package activation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import license.LicenseInfo

/** Runs one of two background requests selected by `kind` and folds the result into the license state. */
internal suspend fun LicenseViewModel.toggleCoroutine(kind: Int) {
    if (kind == 0) {
        val enabled = withContext(Dispatchers.IO) { LicenseViewModel.outbox(this@toggleCoroutine, 4) } as Boolean
        // seatKept is set to the inverse of the returned flag, and busy is cleared before
        // loadInitialState runs.
        _licenseState.value = _licenseState.value.copy(
            busy = false, seatKept = !enabled,
        )
        loadInitialState()
    } else {
        val (newStatus, message) = withContext(Dispatchers.IO) { LicenseViewModel.outbox(this@toggleCoroutine, 6) } as Pair<LicenseInfo?, String?>
        _licenseState.value = _licenseState.value.copy(
            status = newStatus, message = message,
        )
        // This reload runs in its own coroutine, so refresh starts without waiting for it; busy is
        // left unchanged in this branch.
        viewModelScope.launch {
            _activationState.value = withContext(Dispatchers.IO) { LicenseViewModel.outbox(this@toggleCoroutine, 5) } as ActivationResult?
        }
        refresh()
    }
}
