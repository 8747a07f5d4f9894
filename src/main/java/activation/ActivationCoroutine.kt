/*
 * Runs key-based license requests through OutboxItemTask and OutboxTask on the IO dispatcher, then
 * writes the returned status, the error and a cleared busy flag into mutableUi. Each branch
 * follows a fixed order: the key request, a follow-up call only when no error came back, then a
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
import pl.dalnotec.cloud.AppRelease

/**
 * Runs a key-based license request on the IO dispatcher and folds the outcome into the license state.
 * `kind` 0 is the activation flow, 1 frees the seat and then activates.
 */
internal suspend fun LicenseViewModel.activationCoroutine(key: String?, kind: Int) {
    if (kind == 0) {
        val result = withContext(Dispatchers.IO) { OutboxItemTask(this@activationCoroutine, key, null, 0).p(Unit) } as ApiResult
        val error = ErrorMapper.toErrorKind(result)
        when {
            // The when takes the first match, so a RejectedResult that maps to NETWORK logs only
            // the network line; neither case returns early, and the state update below still runs
            // with that error.
            error == LicenseError.NETWORK -> {
                Log.w("Cloud", "Activation: network failure ${
                    (LicenseViewModel.store(this@activationCoroutine).api.value as ApiClient).lastErrorName
                }")
            }
            result is RejectedResult -> {
                Log.w("Cloud", "Activation rejected: ${result.status} ${result.code}")
            }
        }
        if (error == null) {
            withContext(Dispatchers.IO) { OutboxTask(this@activationCoroutine, null, 1).p(Unit) }
        }
        val newStatus = withContext(Dispatchers.IO) { OutboxTask(this@activationCoroutine, null, 2).p(Unit) } as LicenseInfo?
        mutableUi.value = LicenseUi.copy(mutableUi.value as LicenseUi, newStatus, null, false, error, false, 0x12)
        // Launched as a separate coroutine on viewModelScope, so this function returns once
        // mutableUi is set, without waiting for the mutableRelease reload.
        viewModelScope.launch {
            mutableRelease.value = withContext(Dispatchers.IO) { OutboxTask(this@activationCoroutine, null, 5).p(Unit) } as AppRelease?
        }
    } else {
        // In this branch the key request returns the LicenseError directly, so ErrorMapper is not
        // used.
        val error = withContext(Dispatchers.IO) { OutboxItemTask(this@activationCoroutine, key, null, 2).p(Unit) } as LicenseError?
        if (error == null) {
            withContext(Dispatchers.IO) { OutboxTask(this@activationCoroutine, null, 8).p(Unit) }
        }
        val newStatus = withContext(Dispatchers.IO) { OutboxTask(this@activationCoroutine, null, 9).p(Unit) } as LicenseInfo?
        mutableUi.value = LicenseUi.copy(mutableUi.value as LicenseUi, newStatus, null, false, error, false, 0x12)
    }
}
