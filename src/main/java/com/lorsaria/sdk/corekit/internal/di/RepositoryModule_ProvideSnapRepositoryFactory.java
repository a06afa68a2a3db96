/*
 * Supplies the SnapRepository by giving the SnapApi from its provider to
 * RepositoryModule.provideSnapRepository. Nothing is cached here. DaggerSnapComponent wraps the
 * factory in DoubleCheck, so one SnapRepository, built on the Snap Retrofit and OkHttpClient
 * chain, serves every PaymentUsecase of a component.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.lorsaria.sdk.corekit.internal.data.repository.SnapRepository;
import com.lorsaria.sdk.corekit.internal.network.restapi.SnapApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSnapRepositoryFactory implements Factory<SnapRepository> {
  private final RepositoryModule module;

  private final Provider<SnapApi> snapApiProvider;

  public RepositoryModule_ProvideSnapRepositoryFactory(RepositoryModule module,
      Provider<SnapApi> snapApiProvider) {
    this.module = module;
    this.snapApiProvider = snapApiProvider;
  }

  @Override
  public SnapRepository get() {
    // The SnapApi is fetched before the module is called, so a failure while building the Snap
    // HTTP stack surfaces from this get().
    return provideSnapRepository(module, snapApiProvider.get());}

  public static RepositoryModule_ProvideSnapRepositoryFactory create(RepositoryModule module,
      Provider<SnapApi> snapApiProvider) {
    return new RepositoryModule_ProvideSnapRepositoryFactory(module, snapApiProvider);}

  public static SnapRepository provideSnapRepository(RepositoryModule instance, SnapApi snapApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnapRepository(snapApi));}
}
