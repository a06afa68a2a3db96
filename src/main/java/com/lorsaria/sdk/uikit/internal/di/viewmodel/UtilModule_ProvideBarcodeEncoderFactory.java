/*
 * Supplies BarcodeEncoder objects for Dagger by delegating to UtilModule.provideBarcodeEncoder. It
 * holds one module instance and asks that module again on every request.
 */
package com.lorsaria.sdk.uikit.internal.di.viewmodel;

import com.lorsaria.sdk.uikit.internal.util.BarcodeEncoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilModule_ProvideBarcodeEncoderFactory implements Factory<BarcodeEncoder> {
  private final UtilModule module;

  public UtilModule_ProvideBarcodeEncoderFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public BarcodeEncoder get() {
    // Nothing is cached here, so each call runs the module method again.
    return provideBarcodeEncoder(module);
  }

  public static UtilModule_ProvideBarcodeEncoderFactory create(UtilModule module) {
    return new UtilModule_ProvideBarcodeEncoderFactory(module);
  }

  public static BarcodeEncoder provideBarcodeEncoder(UtilModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeEncoder());
  }
}
