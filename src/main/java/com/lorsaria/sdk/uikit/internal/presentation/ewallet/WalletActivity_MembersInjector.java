/*
 * Injects a WalletViewModel directly into a WalletActivity, unlike the other activities in this
 * package, which receive a ViewModelProvider.Factory. create wraps the provider. injectMembers
 * takes one view model from it and passes it to injectViewModel, which assigns the activity field.
 */
package com.lorsaria.sdk.uikit.internal.presentation.ewallet;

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
public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<WalletViewModel> viewModelProvider;

  public WalletActivity_MembersInjector(Provider<WalletViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<WalletViewModel> viewModelProvider) {
    return new WalletActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // The view model comes straight from the provider on each call, with no ViewModelProvider in
    // between.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.ewallet.WalletActivity.viewModel")
  public static void injectViewModel(WalletActivity instance, WalletViewModel viewModel) {
    // The field is written directly, so it must stay non-private and reachable from this package
    // for this assignment to compile.
    instance.viewModel = viewModel;
  }
}
