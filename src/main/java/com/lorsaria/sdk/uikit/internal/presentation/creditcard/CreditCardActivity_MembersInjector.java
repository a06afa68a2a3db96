/*
 * Puts a ViewModelProvider.Factory into the viewModelFactory field of a CreditCardActivity. The
 * constructor or create keeps a provider, and injectMembers asks it for a factory and passes the
 * result to the static setter.
 */
package com.lorsaria.sdk.uikit.internal.presentation.creditcard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditCardActivity_MembersInjector implements MembersInjector<CreditCardActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreditCardActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditCardActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditCardActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreditCardActivity instance) {
    // Each call runs get() again, so injecting the same activity twice may store a different
    // factory. Injection has to happen before the activity reads viewModelFactory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.creditcard.CreditCardActivity.viewModelFactory")
  public static void injectViewModelFactory(CreditCardActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the field cannot be private and must be visible from this package.
    // The value is stored as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
