/*
 * Builds the SnapCore through a CoreModule. Both get and the static provideSnapCore call the
 * module's own provideSnapCore, and create wraps one module instance in a new factory.
 */
package com.lorsaria.sdk.uikit.internal.di;

import com.lorsaria.sdk.corekit.SnapCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideSnapCoreFactory implements Factory<SnapCore> {
  private final CoreModule module;

  public CoreModule_ProvideSnapCoreFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public SnapCore get() {
    return provideSnapCore(module);
  }

  public static CoreModule_ProvideSnapCoreFactory create(CoreModule module) {
    return new CoreModule_ProvideSnapCoreFactory(module);
  }

  public static SnapCore provideSnapCore(CoreModule instance) {
    // A null from the module stops here with a NullPointerException, so it never reaches an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideSnapCore());
  }
}
