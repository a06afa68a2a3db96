/*
 * Fills the ViewModelProvider.Factory field of a DeepLinkActivity from a provider. A caller builds
 * the injector with create or the constructor, then calls injectMembers once the activity exists.
 * injectMembers pulls one factory from the provider and hands it to the static
 * injectViewModelFactory. A component that already holds a factory can call injectViewModelFactory
 * directly.
 */
package com.lorsaria.sdk.uikit.internal.presentation.ewallet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeepLinkActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeepLinkActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // The provider is asked again on every call, so each injected activity gets whatever the
    // binding yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.ewallet.DeepLinkActivity.viewModelFactory")
  public static void injectViewModelFactory(DeepLinkActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
