/*
 * Builds DeepLinkViewModel objects, each from a SnapCore taken from the stored provider. get
 * resolves the dependency and passes it to newInstance, which calls the constructor. create and
 * the public constructor only wrap the provider, so nothing is resolved until get runs.
 */
package com.lorsaria.sdk.uikit.internal.presentation.ewallet;

import com.lorsaria.sdk.corekit.SnapCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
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
public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  private final Provider<SnapCore> snapCoreProvider;

  public DeepLinkViewModel_Factory(Provider<SnapCore> snapCoreProvider) {
    this.snapCoreProvider = snapCoreProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // Every call constructs a new view model, and no instance is cached here.
    return newInstance(snapCoreProvider.get());
  }

  public static DeepLinkViewModel_Factory create(Provider<SnapCore> snapCoreProvider) {
    return new DeepLinkViewModel_Factory(snapCoreProvider);
  }

  public static DeepLinkViewModel newInstance(SnapCore snapCore) {
    return new DeepLinkViewModel(snapCore);
  }
}
