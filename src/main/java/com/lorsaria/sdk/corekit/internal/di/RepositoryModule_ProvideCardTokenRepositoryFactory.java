/*
 * Supplies the CoreApiRepository used for card tokens by handing the CoreApi from its provider to
 * RepositoryModule.provideCardTokenRepository. The factory keeps nothing between calls.
 * DaggerSnapComponent wraps it in DoubleCheck, so it runs once per component, on the first
 * PaymentUsecase request, and creates the core API Retrofit and OkHttpClient along with it.
 */
package com.lorsaria.sdk.corekit.internal.di;

import com.lorsaria.sdk.corekit.internal.data.repository.CoreApiRepository;
import com.lorsaria.sdk.corekit.internal.network.restapi.CoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCardTokenRepositoryFactory implements Factory<CoreApiRepository> {
  private final RepositoryModule module;

  private final Provider<CoreApi> coreApiProvider;

  public RepositoryModule_ProvideCardTokenRepositoryFactory(RepositoryModule module,
      Provider<CoreApi> coreApiProvider) {
    this.module = module;
    this.coreApiProvider = coreApiProvider;
  }

  @Override
  public CoreApiRepository get() {
    return provideCardTokenRepository(module, coreApiProvider.get());}

  public static RepositoryModule_ProvideCardTokenRepositoryFactory create(RepositoryModule module,
      Provider<CoreApi> coreApiProvider) {
    return new RepositoryModule_ProvideCardTokenRepositoryFactory(module, coreApiProvider);}

  public static CoreApiRepository provideCardTokenRepository(RepositoryModule instance,
      CoreApi coreApi) {
    // A null from the module method stops here with NullPointerException, so PaymentUsecase never
    // receives a null card token repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCardTokenRepository(coreApi));}
}
