/*
 * Injects a ViewModelProvider.Factory into the vmFactory field of a UobSelectionActivity. The
 * provider given to the constructor or create is asked for a factory in injectMembers, and the
 * result goes to the static injectVmFactory.
 */
package com.lorsaria.sdk.uikit.internal.presentation.directdebit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UobSelectionActivity_MembersInjector implements MembersInjector<UobSelectionActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public UobSelectionActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<UobSelectionActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new UobSelectionActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(UobSelectionActivity instance) {
    // A new get() happens per call, and the returned factory, even null, is stored unchecked.
    // Injection has to come before the activity reads vmFactory.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobSelectionActivity.vmFactory")
  public static void injectVmFactory(UobSelectionActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
