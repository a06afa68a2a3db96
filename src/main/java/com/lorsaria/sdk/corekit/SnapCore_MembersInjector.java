/*
 * Fills the paymentUsecase and eventAnalytics fields of a SnapCore after it has been constructed,
 * using values pulled from two providers. injectMembers asks each provider for a value in turn and
 * hands it to the matching static setter. DaggerSnapComponent also calls these static setters
 * directly, which bypasses the provider fields.
 */
package com.lorsaria.sdk.corekit;

import com.lorsaria.sdk.corekit.internal.analytics.EventAnalytics;
import com.lorsaria.sdk.corekit.internal.usecase.PaymentUsecase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SnapCore_MembersInjector implements MembersInjector<SnapCore> {
  private final Provider<PaymentUsecase> paymentUsecaseProvider;

  private final Provider<EventAnalytics> eventAnalyticsProvider;

  public SnapCore_MembersInjector(Provider<PaymentUsecase> paymentUsecaseProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    this.paymentUsecaseProvider = paymentUsecaseProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  public static MembersInjector<SnapCore> create(
      Provider<PaymentUsecase> paymentUsecaseProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    return new SnapCore_MembersInjector(paymentUsecaseProvider, eventAnalyticsProvider);}

  @Override
  public void injectMembers(SnapCore instance) {
    // Each call to injectMembers calls get() afresh, so whether the same instances come back
    // depends only on the providers passed to create.
    injectPaymentUsecase(instance, paymentUsecaseProvider.get());
    injectEventAnalytics(instance, eventAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.lorsaria.sdk.corekit.SnapCore.paymentUsecase")
  public static void injectPaymentUsecase(SnapCore instance, PaymentUsecase paymentUsecase) {
    // This is a direct field write, so the SnapCore fields must be visible in this package, and
    // the argument is stored without any null check.
    instance.paymentUsecase = paymentUsecase;
  }

  @InjectedFieldSignature("com.lorsaria.sdk.corekit.SnapCore.eventAnalytics")
  public static void injectEventAnalytics(SnapCore instance, EventAnalytics eventAnalytics) {
    instance.eventAnalytics = eventAnalytics;
  }
}
