/*
 * Sets the viewModelFactory field on a SuccessScreenActivity from a stored Provider, under
 * Dagger's MembersInjector contract. The constructor or create keeps the provider. Each
 * injectMembers call fetches a factory with get() and passes it to the static
 * injectViewModelFactory, which does the plain field assignment.
 */
package com.lorsaria.sdk.uikit.internal.presentation.statusscreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuccessScreenActivity_MembersInjector implements MembersInjector<SuccessScreenActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SuccessScreenActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SuccessScreenActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SuccessScreenActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SuccessScreenActivity instance) {
    // A fresh get() runs on every call, so whether several activities share one factory depends on
    // the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.statusscreen.SuccessScreenActivity.viewModelFactory")
  public static void injectViewModelFactory(SuccessScreenActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
