/* Stand-in for androidx.lifecycle's viewModelScope extension (lifecycle-viewmodel-ktx): the model's scope that n0_2.g keeps. */
package androidx.lifecycle

val AndroidViewModel.viewModelScope: kotlinx.coroutines.CoroutineScope
    get() = n0_2.g(this)
