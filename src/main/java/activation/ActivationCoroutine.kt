/*
 * Runs label-based license requests through LicenseViewModel.outbox on the IO dispatcher, then
 * writes the returned status, the error and a cleared busy flag into _licenseState. Each branch
 * follows a fixed order: the label request, a follow-up call only when no error came back, then a
 * status read whose result replaces status even when it is null.
 */
package activation

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.support.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import license.ApiResult
import license.LicenseInfo
import license.RejectedResult
import pl.dalnotec.cloud.ApiClient

/**
 * Runs a label-based license request on the IO dispatcher and folds the outcome into the license state.
 * `kind` 0 is the activation flow, 1 the second label-based flow.
 */
internal suspend fun LicenseViewModel.activationCoroutine(label: String?, kind: Int) {
    if (kind == 0) {
        val result = withContext(Dispatchers.IO) { LicenseViewModel.outbox(this@activationCoroutine, label, 0) } as ApiResult
        val error = ErrorMapper.toErrorKind(result)
        when {
            // The when takes the first match, so a RejectedResult that maps to NETWORK logs only
            // the network line; neither case returns early, and the state update below still runs
            // with that error.
            error == LicenseError.NETWORK -> {
                Log.w("Cloud", "Activation: network failure ${
                    (LicenseViewModel.licenseClient(this@activationCoroutine).clientState.value as ApiClient).lastErrorName
                }")
            }
            result is RejectedResult -> {
                Log.w("Cloud", "Activation rejected: ${result.status} ${result.code}")
            }
        }
        if (error == null) {
            withContext(Dispatchers.IO) { LicenseViewModel.outbox(this@activationCoroutine, 1) }
        }
        val newStatus = withContext(Dispatchers.IO) { LicenseViewModel.outbox(this@activationCoroutine, 2) } as LicenseInfo?
        _licenseState.value = _licenseState.value.copy(status = newStatus, busy = false, error = error)
        // Launched as a separate coroutine on viewModelScope, so this function returns once
        // _licenseState is set, without waiting for the _activationState reload.
        viewModelScope.launch {
            _activationState.value = withContext(Dispatchers.IO) { LicenseViewModel.outbox(this@activationCoroutine, 5) } as ActivationResult?
        }
    } else {
        // In this branch the label call returns the LicenseError directly, so ErrorMapper is not
        // used.
        val error = withContext(Dispatchers.IO) { LicenseViewModel.outbox(this@activationCoroutine, label, 2) } as LicenseError?
        if (error == null) {
            withContext(Dispatchers.IO) { LicenseViewModel.outbox(this@activationCoroutine, 8) }
        }
        val newStatus = withContext(Dispatchers.IO) { LicenseViewModel.outbox(this@activationCoroutine, 9) } as LicenseInfo?
        _licenseState.value = _licenseState.value.copy(status = newStatus, busy = false, error = error)
    }
}
