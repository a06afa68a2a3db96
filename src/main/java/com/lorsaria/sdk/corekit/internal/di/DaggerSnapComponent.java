/*
 * Builds the dependency graph for SnapCore from an application Context, a merchant URL, a merchant
 * client key and a log flag. The Builder checks that all four were given and passes them, with
 * fresh module objects, to SnapComponentImpl, whose constructor wires every provider once in
 * initialize. The graph holds three separate HTTP stacks (Snap, core API and merchant), each an
 * OkHttpClient feeding a Retrofit, an API and a repository, all cached per component. inject then
 * fills SnapCore with a new PaymentUsecase built on those cached repositories and the shared
 * EventAnalytics.
 */
package com.lorsaria.sdk.corekit.internal.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.lorsaria.sdk.corekit.SnapCore;
import com.lorsaria.sdk.corekit.SnapCore_MembersInjector;
import com.lorsaria.sdk.corekit.internal.analytics.EventAnalytics;
import com.lorsaria.sdk.corekit.internal.analytics.MixpanelTracker;
import com.lorsaria.sdk.corekit.internal.data.repository.CoreApiRepository;
import com.lorsaria.sdk.corekit.internal.data.repository.MerchantApiRepository;
import com.lorsaria.sdk.corekit.internal.data.repository.SnapRepository;
import com.lorsaria.sdk.corekit.internal.network.MerchantInterceptor;
import com.lorsaria.sdk.corekit.internal.network.SnapRequestInterceptor;
import com.lorsaria.sdk.corekit.internal.network.restapi.CoreApi;
import com.lorsaria.sdk.corekit.internal.network.restapi.MerchantApi;
import com.lorsaria.sdk.corekit.internal.network.restapi.SnapApi;
import com.lorsaria.sdk.corekit.internal.usecase.PaymentUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerSnapComponent {
  private DaggerSnapComponent() {
  }

  /**
   * Each call returns a new, empty builder, and the components built from separate builders share
   * no cached objects or module instances.
   */
  public static SnapComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SnapComponent.Builder {
    private Context applicationContext;

    private String merchantUrl;

    private String merchantClientKey;

    private Boolean enableLog;

    private Builder() {
    }

    @Override
    public Builder applicationContext(Context applicationContext) {
      // Null is rejected at once with NullPointerException, so build only has to detect setters
      // that were never called.
      this.applicationContext = Preconditions.checkNotNull(applicationContext);
      return this;
    }

    @Override
    public Builder merchantUrl(String merchantUrl) {
      this.merchantUrl = Preconditions.checkNotNull(merchantUrl);
      return this;
    }

    @Override
    public Builder merchantClientKey(String merchantClientKey) {
      this.merchantClientKey = Preconditions.checkNotNull(merchantClientKey);
      return this;
    }

    @Override
    public Builder enableLog(boolean enableLog) {
      // The primitive is boxed here, so this check cannot fail. The boxed field stays null only
      // until this setter runs, which is what build relies on to detect a missing flag.
      this.enableLog = Preconditions.checkNotNull(enableLog);
      return this;
    }

    @Override
    public SnapComponent build() {
      // A missing value throws IllegalStateException naming its class, and since the checks run in
      // this order, the first unset value listed here is the one reported.
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      Preconditions.checkBuilderRequirement(merchantUrl, String.class);
      Preconditions.checkBuilderRequirement(merchantClientKey, String.class);
      Preconditions.checkBuilderRequirement(enableLog, Boolean.class);
      return new SnapComponentImpl(new UsecaseModule(), new RestClientModule(), new RepositoryModule(), new AnalyticsModule(), applicationContext, merchantUrl, merchantClientKey, enableLog);
    }
  }

  private static final class SnapComponentImpl implements SnapComponent {
    /**
     * These two are kept as fields because paymentUsecase needs them on every inject call, after
     * initialize has returned. The other constructor arguments live on only inside providers.
     */
    private final UsecaseModule usecaseModule;

    private final String merchantClientKey;

    private final SnapComponentImpl snapComponentImpl = this;

    private Provider<Gson> provideGsonProvider;

    private Provider<Context> applicationContextProvider;

    private Provider<ChuckerInterceptor> provideChuckInterceptorProvider;

    private Provider<Boolean> enableLogProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<SnapRequestInterceptor> provideSnapRequestInterceptorProvider;

    private Provider<OkHttpClient> provideSnapOkHttpClientProvider;

    private Provider<Retrofit> provideSnapRetrofitProvider;

    private Provider<SnapApi> provideSnapApiProvider;

    private Provider<SnapRepository> provideSnapRepositoryProvider;

    private Provider<OkHttpClient> provideCoreApiOkHttpClientProvider;

    private Provider<Retrofit> provideCoreApiRetrofitProvider;

    private Provider<CoreApi> provideCoreApiProvider;

    private Provider<CoreApiRepository> provideCardTokenRepositoryProvider;

    private Provider<String> merchantClientKeyProvider;

    private Provider<MerchantInterceptor> provideMerchantInterceptorProvider;

    private Provider<OkHttpClient> provideMerchantOkHttpClientProvider;

    private Provider<String> merchantUrlProvider;

    private Provider<Retrofit> provideMerchantRetrofitProvider;

    private Provider<MerchantApi> provideMerchantApiProvider;

    private Provider<MerchantApiRepository> provideMerchantApiRepositoryProvider;

    private Provider<MixpanelTracker> provideMixpanelTrackerProvider;

    private Provider<EventAnalytics> provideEventAnalyticsProvider;

    private SnapComponentImpl(UsecaseModule usecaseModuleParam,
        RestClientModule restClientModuleParam, RepositoryModule repositoryModuleParam,
        AnalyticsModule analyticsModuleParam, Context applicationContextParam,
        String merchantUrlParam, String merchantClientKeyParam, Boolean enableLogParam) {
      this.usecaseModule = usecaseModuleParam;
      this.merchantClientKey = merchantClientKeyParam;

      initialize(usecaseModuleParam, restClientModuleParam, repositoryModuleParam, analyticsModuleParam, applicationContextParam, merchantUrlParam, merchantClientKeyParam, enableLogParam);

    }

    /**
     * This is unscoped, so every call builds a new PaymentUsecase. Its three repositories and
     * EventAnalytics come from DoubleCheck providers, so all use cases from one component share
     * them. The client key is passed as the raw string, not through merchantClientKeyProvider.
     */
    private PaymentUsecase paymentUsecase() {
      return UsecaseModule_ProvidePaymentUsecaseFactory.providePaymentUsecase(usecaseModule, provideSnapRepositoryProvider.get(), provideCardTokenRepositoryProvider.get(), provideMerchantApiRepositoryProvider.get(), merchantClientKey, provideEventAnalyticsProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UsecaseModule usecaseModuleParam,
        final RestClientModule restClientModuleParam,
        final RepositoryModule repositoryModuleParam,
        final AnalyticsModule analyticsModuleParam, final Context applicationContextParam,
        final String merchantUrlParam, final String merchantClientKeyParam,
        final Boolean enableLogParam) {
      // Each create call captures the provider fields passed to it at that moment, so a dependency
      // must be assigned before any line that uses it, or the factory would hold null. Providers
      // not wrapped in DoubleCheck, such as this Gson one, return a new object on each get, so the
      // three Retrofit providers each receive their own Gson.
      this.provideGsonProvider = RestClientModule_ProvideGsonFactory.create(restClientModuleParam);
      // Returns the given Context itself on every get.
      this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
      // This provider is unscoped, so each of the three OkHttpClient providers that use it gets
      // its own ChuckerInterceptor.
      this.provideChuckInterceptorProvider = RestClientModule_ProvideChuckInterceptorFactory.create(restClientModuleParam, applicationContextProvider);
      this.enableLogProvider = InstanceFactory.create(enableLogParam);
      // The log flag reaches the logging interceptor only through this provider.
      this.provideHttpLoggingInterceptorProvider = RestClientModule_ProvideHttpLoggingInterceptorFactory.create(restClientModuleParam, enableLogProvider);
      this.provideSnapRequestInterceptorProvider = RestClientModule_ProvideSnapRequestInterceptorFactory.create(restClientModuleParam);
      // DoubleCheck caches the first result, so the Snap client and every object built on it below
      // are created at most once per component, on first use rather than here.
      this.provideSnapOkHttpClientProvider = DoubleCheck.provider(RestClientModule_ProvideSnapOkHttpClientFactory.create(restClientModuleParam, provideChuckInterceptorProvider, provideHttpLoggingInterceptorProvider, provideSnapRequestInterceptorProvider));
      this.provideSnapRetrofitProvider = DoubleCheck.provider(RestClientModule_ProvideSnapRetrofitFactory.create(restClientModuleParam, provideGsonProvider, provideSnapOkHttpClientProvider));
      this.provideSnapApiProvider = DoubleCheck.provider(RestClientModule_ProvideSnapApiFactory.create(restClientModuleParam, provideSnapRetrofitProvider));
      this.provideSnapRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSnapRepositoryFactory.create(repositoryModuleParam, provideSnapApiProvider));
      // The core API client takes the Chucker and logging interceptors but, unlike the Snap and
      // merchant clients, no third request interceptor.
      this.provideCoreApiOkHttpClientProvider = DoubleCheck.provider(RestClientModule_ProvideCoreApiOkHttpClientFactory.create(restClientModuleParam, provideChuckInterceptorProvider, provideHttpLoggingInterceptorProvider));
      this.provideCoreApiRetrofitProvider = DoubleCheck.provider(RestClientModule_ProvideCoreApiRetrofitFactory.create(restClientModuleParam, provideGsonProvider, provideCoreApiOkHttpClientProvider));
      this.provideCoreApiProvider = DoubleCheck.provider(RestClientModule_ProvideCoreApiFactory.create(restClientModuleParam, provideCoreApiRetrofitProvider));
      this.provideCardTokenRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCardTokenRepositoryFactory.create(repositoryModuleParam, provideCoreApiProvider));
      this.merchantClientKeyProvider = InstanceFactory.create(merchantClientKeyParam);
      // The merchant interceptor is unscoped, but it is read just once, by the cached merchant
      // client, so one interceptor carries the client key per component.
      this.provideMerchantInterceptorProvider = RestClientModule_ProvideMerchantInterceptorFactory.create(restClientModuleParam, merchantClientKeyProvider);
      this.provideMerchantOkHttpClientProvider = DoubleCheck.provider(RestClientModule_ProvideMerchantOkHttpClientFactory.create(restClientModuleParam, provideChuckInterceptorProvider, provideHttpLoggingInterceptorProvider, provideMerchantInterceptorProvider));
      this.merchantUrlProvider = InstanceFactory.create(merchantUrlParam);
      // Only the merchant Retrofit also receives the merchantUrl given to the builder.
      this.provideMerchantRetrofitProvider = DoubleCheck.provider(RestClientModule_ProvideMerchantRetrofitFactory.create(restClientModuleParam, provideGsonProvider, provideMerchantOkHttpClientProvider, merchantUrlProvider));
      this.provideMerchantApiProvider = DoubleCheck.provider(RestClientModule_ProvideMerchantApiFactory.create(restClientModuleParam, provideMerchantRetrofitProvider));
      this.provideMerchantApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMerchantApiRepositoryFactory.create(repositoryModuleParam, provideMerchantApiProvider));
      this.provideMixpanelTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelTrackerFactory.create(analyticsModuleParam, applicationContextProvider));
      // This provider is cached, so the two get calls made per inject, one inside paymentUsecase
      // and one in injectSnapCore, return the same EventAnalytics, built on the single cached
      // MixpanelTracker.
      this.provideEventAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideEventAnalyticsFactory.create(analyticsModuleParam, provideMixpanelTrackerProvider));
    }

    @Override
    public void inject(SnapCore snapCore) {
      injectSnapCore(snapCore);
    }

    /**
     * Calls the static setters directly rather than SnapCore_MembersInjector.injectMembers.
     * Calling inject again replaces paymentUsecase with a new instance, while eventAnalytics stays
     * the same object.
     */
    private SnapCore injectSnapCore(SnapCore instance) {
      SnapCore_MembersInjector.injectPaymentUsecase(instance, paymentUsecase());
      SnapCore_MembersInjector.injectEventAnalytics(instance, provideEventAnalyticsProvider.get());
      return instance;
    }
  }
}
