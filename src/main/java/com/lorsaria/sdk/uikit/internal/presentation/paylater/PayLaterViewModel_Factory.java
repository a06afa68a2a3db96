/*
 * Builds PayLaterViewModel objects from a SnapCore and a DateTimeUtil, each reached through its
 * own provider. The constructor and create just store both providers. get resolves them at call
 * time and hands them to newInstance. newInstance is the one place the view model constructor is
 * called, and it also serves code that already holds both dependencies.
 */
package com.lorsaria.sdk.uikit.internal.presentation.paylater;

import com.lorsaria.sdk.corekit.SnapCore;
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil;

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
public final class PayLaterViewModel_Factory implements Factory<PayLaterViewModel> {
  private final Provider<SnapCore> snapCoreProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public PayLaterViewModel_Factory(Provider<SnapCore> snapCoreProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.snapCoreProvider = snapCoreProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override
  public PayLaterViewModel get() {
    // SnapCore is resolved first, then DateTimeUtil, and every call produces a new view model.
    return newInstance(snapCoreProvider.get(), dateTimeUtilProvider.get());
  }

  public static PayLaterViewModel_Factory create(Provider<SnapCore> snapCoreProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new PayLaterViewModel_Factory(snapCoreProvider, dateTimeUtilProvider);
  }

  public static PayLaterViewModel newInstance(SnapCore snapCore, DateTimeUtil dateTimeUtil) {
    return new PayLaterViewModel(snapCore, dateTimeUtil);
  }
}
