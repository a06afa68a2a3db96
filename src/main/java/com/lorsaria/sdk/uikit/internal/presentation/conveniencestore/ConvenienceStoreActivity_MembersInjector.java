/*
 * Fills the viewModelFactory field of a ConvenienceStoreActivity with a ViewModelProvider.Factory
 * from the held Provider. injectMembers fetches the factory and passes it to the static
 * injectViewModelFactory, which writes the field. Injection must run before the activity reads
 * viewModelFactory.
 */
package com.lorsaria.sdk.uikit.internal.presentation.conveniencestore;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConvenienceStoreActivity_MembersInjector implements MembersInjector<ConvenienceStoreActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConvenienceStoreActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConvenienceStoreActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConvenienceStoreActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConvenienceStoreActivity instance) {
    // The provider is queried on every injection, so whether activities share one factory object
    // depends on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static method lets a caller set the field with a factory it already holds. The write has
   * no null check, and the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.conveniencestore.ConvenienceStoreActivity.viewModelFactory")
  public static void injectViewModelFactory(ConvenienceStoreActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
