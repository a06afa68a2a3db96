/*
 * Builds SuccessScreenViewModel instances for Dagger by taking a SnapCore from a stored Provider
 * and passing it to the view model's constructor. get() delegates to the static newInstance, which
 * can also be called directly with a SnapCore already in hand.
 */
package com.lorsaria.sdk.uikit.internal.presentation.statusscreen;

import com.lorsaria.sdk.corekit.SnapCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessScreenViewModel_Factory implements Factory<SuccessScreenViewModel> {
  private final Provider<SnapCore> snapCoreProvider;

  public SuccessScreenViewModel_Factory(Provider<SnapCore> snapCoreProvider) {
    this.snapCoreProvider = snapCoreProvider;
  }

  @Override
  public SuccessScreenViewModel get() {
    // Each get() asks the provider again and returns a new view model.
    return newInstance(snapCoreProvider.get());
  }

  public static SuccessScreenViewModel_Factory create(Provider<SnapCore> snapCoreProvider) {
    return new SuccessScreenViewModel_Factory(snapCoreProvider);
  }

  public static SuccessScreenViewModel newInstance(SnapCore snapCore) {
    return new SuccessScreenViewModel(snapCore);
  }
}
