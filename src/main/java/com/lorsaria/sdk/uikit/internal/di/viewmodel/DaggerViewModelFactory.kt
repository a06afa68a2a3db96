package com.lorsaria.sdk.uikit.internal.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

/** Makes each view model through the provider the component keeps for its class. */
class DaggerViewModelFactory(
    private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (viewModelsMap[modelClass] ?: throw IllegalArgumentException("Unknown view model $modelClass")).get() as T
}
