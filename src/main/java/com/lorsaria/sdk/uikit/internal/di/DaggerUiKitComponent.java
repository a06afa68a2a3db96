/*
 * Wires the payment UI kit's objects together and hands them to its screens. A builder takes the
 * application context and builds a component whose constructor creates providers for a core
 * SnapCore object, helper utilities and thirteen ViewModels. Each of the thirteen inject overloads
 * fills a field on one activity. Twelve of them get a DaggerViewModelFactory backed by a map from
 * ViewModel class to provider, while WalletActivity gets a WalletViewModel built directly.
 * Providers are assigned once, in dependency order, inside the constructor, so they are all set
 * before any inject call can read them. No provider here is wrapped in a caching layer.
 */
package com.lorsaria.sdk.uikit.internal.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.lorsaria.sdk.corekit.SnapCore;
import com.lorsaria.sdk.uikit.internal.di.viewmodel.DaggerViewModelFactory;
import com.lorsaria.sdk.uikit.internal.di.viewmodel.UtilModule;
import com.lorsaria.sdk.uikit.internal.di.viewmodel.UtilModule_ProvideBarcodeEncoderFactory;
import com.lorsaria.sdk.uikit.internal.di.viewmodel.UtilModule_ProvideDateTimeUtilFactory;
import com.lorsaria.sdk.uikit.internal.di.viewmodel.UtilModule_ProvideErrorCardFactory;
import com.lorsaria.sdk.uikit.internal.di.viewmodel.UtilModule_ProvideSnapCreditCardUtilFactory;
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferDetailActivity;
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferDetailActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferDetailViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferDetailViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferListActivity;
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferListActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferListViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.banktransfer.BankTransferListViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.presentation.conveniencestore.ConvenienceStoreActivity;
import com.lorsaria.sdk.uikit.internal.presentation.conveniencestore.ConvenienceStoreActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.conveniencestore.ConvenienceStoreViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.conveniencestore.ConvenienceStoreViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.presentation.creditcard.CreditCardActivity;
import com.lorsaria.sdk.uikit.internal.presentation.creditcard.CreditCardActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.creditcard.CreditCardViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.creditcard.CreditCardViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.DirectDebitActivity;
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.DirectDebitActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.DirectDebitViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.DirectDebitViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobPaymentActivity;
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobPaymentActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobPaymentViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobPaymentViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobSelectionActivity;
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobSelectionActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobSelectionViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.directdebit.UobSelectionViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.presentation.errorcard.ErrorCard;
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.DeepLinkActivity;
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.DeepLinkActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.DeepLinkViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.DeepLinkViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.WalletActivity;
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.WalletActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.WalletViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.ewallet.WalletViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.presentation.loadingpayment.LoadingPaymentActivity;
import com.lorsaria.sdk.uikit.internal.presentation.loadingpayment.LoadingPaymentActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.loadingpayment.LoadingPaymentViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.loadingpayment.LoadingPaymentViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.presentation.paylater.PayLaterActivity;
import com.lorsaria.sdk.uikit.internal.presentation.paylater.PayLaterActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.paylater.PayLaterViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.paylater.PayLaterViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionActivity;
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.paymentoption.PaymentOptionViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.presentation.statusscreen.SuccessScreenActivity;
import com.lorsaria.sdk.uikit.internal.presentation.statusscreen.SuccessScreenActivity_MembersInjector;
import com.lorsaria.sdk.uikit.internal.presentation.statusscreen.SuccessScreenViewModel;
import com.lorsaria.sdk.uikit.internal.presentation.statusscreen.SuccessScreenViewModel_Factory;
import com.lorsaria.sdk.uikit.internal.util.BarcodeEncoder;
import com.lorsaria.sdk.uikit.internal.util.DateTimeUtil;
import com.lorsaria.sdk.uikit.internal.util.SnapCreditCardUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUiKitComponent {
  // The private constructor leaves builder() as the only way in; the class itself holds no state.
  private DaggerUiKitComponent() {
  }

  // Returns a new builder on each call, so separate builders never share a context or a component.
  public static UiKitComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements UiKitComponent.Builder {
    /**
     * Stays null until applicationContext is called; build rejects a builder where it was never
     * set.
     */
    private Context applicationContext;

    @Override
    public Builder applicationContext(Context context) {
      // A null context fails here with the check's exception at the call site, instead of later in
      // build; returning this allows chained calls.
      this.applicationContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public UiKitComponent build() {
      // Throws if applicationContext was never called. Each successful build makes fresh
      // CoreModule and UtilModule objects and a new component, so two builds give two independent
      // graphs.
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      return new UiKitComponentImpl(new CoreModule(), new UtilModule(), applicationContext);
    }
  }

  // Holds the module instances and one provider per binding. Every provider is stored once by
  // initialize and then only read, by the map builder and the inject methods.
  private static final class UiKitComponentImpl implements UiKitComponent {
    /**
     * Kept in a field, not just passed to initialize, because walletViewModel calls the module's
     * provide method directly on each injection.
     */
    private final UtilModule utilModule;

    private final CoreModule coreModule;

    private final UiKitComponentImpl uiKitComponentImpl = this;

    /**
     * Shared input to all thirteen ViewModels; every ViewModel factory created in initialize takes
     * it.
     */
    private Provider<SnapCore> provideSnapCoreProvider;

    /**
     * Passed to seven ViewModel factories, counting the Wallet entry that the map builds on each
     * call.
     */
    private Provider<DateTimeUtil> provideDateTimeUtilProvider;

    private Provider<BankTransferDetailViewModel> bankTransferDetailViewModelProvider;

    private Provider<SnapCreditCardUtil> provideSnapCreditCardUtilProvider;

    private Provider<ErrorCard> provideErrorCardProvider;

    private Provider<CreditCardViewModel> creditCardViewModelProvider;

    private Provider<DirectDebitViewModel> directDebitViewModelProvider;

    private Provider<UobPaymentViewModel> uobPaymentViewModelProvider;

    private Provider<UobSelectionViewModel> uobSelectionViewModelProvider;

    private Provider<PayLaterViewModel> payLaterViewModelProvider;

    private Provider<BarcodeEncoder> provideBarcodeEncoderProvider;

    private Provider<ConvenienceStoreViewModel> convenienceStoreViewModelProvider;

    private Provider<SuccessScreenViewModel> successScreenViewModelProvider;

    private Provider<DeepLinkViewModel> deepLinkViewModelProvider;

    private Provider<LoadingPaymentViewModel> loadingPaymentViewModelProvider;

    private Provider<PaymentOptionViewModel> paymentOptionViewModelProvider;

    private Provider<BankTransferListViewModel> bankTransferListViewModelProvider;

    /**
     * The modules are stored before initialize runs. That ordering is needed only by
     * walletViewModel, which reads the fields directly, while initialize works from the
     * parameters.
     */
    private UiKitComponentImpl(CoreModule coreModuleParam, UtilModule utilModuleParam,
        Context applicationContextParam) {
      this.utilModule = utilModuleParam;
      this.coreModule = coreModuleParam;
      initialize(coreModuleParam, utilModuleParam, applicationContextParam);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Builds a new map on every call. The capacity hint of 13 matches the thirteen put calls.
      // The raw Provider casts let each typed provider sit under the common Provider<ViewModel>
      // value type. Unlike the other twelve entries, the WalletViewModel entry is not a stored
      // field: a new WalletViewModel_Factory is created on each call from the shared SnapCore and
      // DateTimeUtil providers.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(13).put(BankTransferDetailViewModel.class, (Provider) bankTransferDetailViewModelProvider).put(WalletViewModel.class, (Provider) WalletViewModel_Factory.create(provideSnapCoreProvider, provideDateTimeUtilProvider)).put(CreditCardViewModel.class, (Provider) creditCardViewModelProvider).put(DirectDebitViewModel.class, (Provider) directDebitViewModelProvider).put(UobPaymentViewModel.class, (Provider) uobPaymentViewModelProvider).put(UobSelectionViewModel.class, (Provider) uobSelectionViewModelProvider).put(PayLaterViewModel.class, (Provider) payLaterViewModelProvider).put(ConvenienceStoreViewModel.class, (Provider) convenienceStoreViewModelProvider).put(SuccessScreenViewModel.class, (Provider) successScreenViewModelProvider).put(DeepLinkViewModel.class, (Provider) deepLinkViewModelProvider).put(LoadingPaymentViewModel.class, (Provider) loadingPaymentViewModelProvider).put(PaymentOptionViewModel.class, (Provider) paymentOptionViewModelProvider).put(BankTransferListViewModel.class, (Provider) bankTransferListViewModelProvider).build();
    }

    /**
     * Every call yields a new factory over a new map. The twelve activities injected through it
     * therefore each hold their own factory instance, although the providers inside are shared.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds the Wallet ViewModel without going through a provider. It calls the static provide
     * methods on the stored modules, so each WalletActivity injection triggers a fresh
     * provideSnapCore and provideDateTimeUtil call.
     */
    private WalletViewModel walletViewModel() {
      return new WalletViewModel(CoreModule_ProvideSnapCoreFactory.provideSnapCore(coreModule), UtilModule_ProvideDateTimeUtilFactory.provideDateTimeUtil(utilModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreModule coreModuleParam, final UtilModule utilModuleParam,
        final Context applicationContextParam) {
      // Order matters: a factory's create receives whatever the field holds at that moment. Moving
      // a ViewModel line above the utility providers it uses would hand it a null provider.
      // SnapCore and DateTimeUtil come first because most of the factories below take them.
      this.provideSnapCoreProvider = CoreModule_ProvideSnapCoreFactory.create(coreModuleParam);
      this.provideDateTimeUtilProvider = UtilModule_ProvideDateTimeUtilFactory.create(utilModuleParam);
      // Takes the SnapCore and DateTimeUtil providers, the same pair used by the DirectDebit, UOB
      // and PayLater factories further down.
      this.bankTransferDetailViewModelProvider = BankTransferDetailViewModel_Factory.create(provideSnapCoreProvider, provideDateTimeUtilProvider);
      // Assigned here because CreditCardViewModel, two lines down, is the first factory to need
      // it.
      this.provideSnapCreditCardUtilProvider = UtilModule_ProvideSnapCreditCardUtilFactory.create(utilModuleParam);
      // Assigned before both of its users: CreditCardViewModel just below and
      // ConvenienceStoreViewModel further on.
      this.provideErrorCardProvider = UtilModule_ProvideErrorCardFactory.create(utilModuleParam);
      // Has the most inputs of any factory here, four in total: SnapCore, DateTimeUtil,
      // SnapCreditCardUtil and ErrorCard. That is why the two utility providers above must already
      // be set.
      this.creditCardViewModelProvider = CreditCardViewModel_Factory.create(provideSnapCoreProvider, provideDateTimeUtilProvider, provideSnapCreditCardUtilProvider, provideErrorCardProvider);
      this.directDebitViewModelProvider = DirectDebitViewModel_Factory.create(provideSnapCoreProvider, provideDateTimeUtilProvider);
      this.uobPaymentViewModelProvider = UobPaymentViewModel_Factory.create(provideSnapCoreProvider, provideDateTimeUtilProvider);
      this.uobSelectionViewModelProvider = UobSelectionViewModel_Factory.create(provideSnapCoreProvider, provideDateTimeUtilProvider);
      this.payLaterViewModelProvider = PayLaterViewModel_Factory.create(provideSnapCoreProvider, provideDateTimeUtilProvider);
      // Set just before ConvenienceStoreViewModel, the only factory that uses it.
      this.provideBarcodeEncoderProvider = UtilModule_ProvideBarcodeEncoderFactory.create(utilModuleParam);
      // Takes four providers: SnapCore, DateTimeUtil, ErrorCard and the barcode encoder assigned
      // on the previous line.
      this.convenienceStoreViewModelProvider = ConvenienceStoreViewModel_Factory.create(provideSnapCoreProvider, provideDateTimeUtilProvider, provideErrorCardProvider, provideBarcodeEncoderProvider);
      // This line and the four after it build factories that depend on SnapCore alone.
      this.successScreenViewModelProvider = SuccessScreenViewModel_Factory.create(provideSnapCoreProvider);
      this.deepLinkViewModelProvider = DeepLinkViewModel_Factory.create(provideSnapCoreProvider);
      this.loadingPaymentViewModelProvider = LoadingPaymentViewModel_Factory.create(provideSnapCoreProvider);
      this.paymentOptionViewModelProvider = PaymentOptionViewModel_Factory.create(provideSnapCoreProvider);
      this.bankTransferListViewModelProvider = BankTransferListViewModel_Factory.create(provideSnapCoreProvider);
    }

    /**
     * Each public inject overload only forwards to a private method that fills the activity's
     * fields. Java overload resolution picks the overload from the static type of the argument.
     */
    @Override
    public void inject(BankTransferDetailActivity activity) {
      injectBankTransferDetailActivity(activity);
    }

    @Override
    public void inject(WalletActivity activity) {
      // The only overload whose activity gets a ViewModel rather than a factory.
      injectWalletActivity(activity);
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
    }

    @Override
    public void inject(CreditCardActivity activity) {
      injectCreditCardActivity(activity);
    }

    @Override
    public void inject(DirectDebitActivity activity) {
      injectDirectDebitActivity(activity);
    }

    @Override
    public void inject(UobPaymentActivity activity) {
      injectUobPaymentActivity(activity);
    }

    @Override
    public void inject(UobSelectionActivity activity) {
      injectUobSelectionActivity(activity);
    }

    @Override
    public void inject(PayLaterActivity activity) {
      injectPayLaterActivity(activity);
    }

    @Override
    public void inject(ConvenienceStoreActivity activity) {
      injectConvenienceStoreActivity(activity);
    }

    @Override
    public void inject(SuccessScreenActivity activity) {
      injectSuccessScreenActivity(activity);
    }

    @Override
    public void inject(LoadingPaymentActivity activity) {
      injectLoadingPaymentActivity(activity);
    }

    @Override
    public void inject(PaymentOptionActivity activity) {
      injectPaymentOptionActivity(activity);
    }

    @Override
    public void inject(BankTransferListActivity activity) {
      injectBankTransferListActivity(activity);
    }

    /**
     * Sets the activity's factory field through its members injector and returns the same
     * instance. Each call builds a new factory and a new class-to-provider map.
     */
    private BankTransferDetailActivity injectBankTransferDetailActivity(
        BankTransferDetailActivity instance) {
      BankTransferDetailActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private WalletActivity injectWalletActivity(WalletActivity instance) {
      // Builds a new WalletViewModel on every injection and stores it on the activity. Unlike the
      // other screens, no factory is involved.
      WalletActivity_MembersInjector.injectViewModel(instance, walletViewModel());
      return instance;
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      // Same path as the bank transfer detail screen: a new factory over all thirteen map entries.
      DeepLinkActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private CreditCardActivity injectCreditCardActivity(CreditCardActivity instance) {
      CreditCardActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DirectDebitActivity injectDirectDebitActivity(DirectDebitActivity instance) {
      // This injector names its method injectVmFactory, not injectViewModelFactory. The object
      // passed is the same kind of factory as for the other screens.
      DirectDebitActivity_MembersInjector.injectVmFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private UobPaymentActivity injectUobPaymentActivity(UobPaymentActivity instance) {
      // The UOB payment screen gets the factory through the injectVmFactory form.
      UobPaymentActivity_MembersInjector.injectVmFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private UobSelectionActivity injectUobSelectionActivity(UobSelectionActivity instance) {
      // The UOB selection screen uses the injectVmFactory form too.
      UobSelectionActivity_MembersInjector.injectVmFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private PayLaterActivity injectPayLaterActivity(PayLaterActivity instance) {
      // Pay-later also goes through injectVmFactory; its ViewModel entry takes the SnapCore and
      // DateTimeUtil providers.
      PayLaterActivity_MembersInjector.injectVmFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private ConvenienceStoreActivity injectConvenienceStoreActivity(ConvenienceStoreActivity instance) {
      // The convenience store screen uses the injectViewModelFactory form. Its map entry is the
      // factory with the ErrorCard and barcode encoder inputs.
      ConvenienceStoreActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private SuccessScreenActivity injectSuccessScreenActivity(SuccessScreenActivity instance) {
      // The factory passed in still holds all thirteen entries, although this screen's own
      // ViewModel needs only SnapCore.
      SuccessScreenActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private LoadingPaymentActivity injectLoadingPaymentActivity(LoadingPaymentActivity instance) {
      // Uses injectVmFactory; the map the factory receives is rebuilt for this call.
      LoadingPaymentActivity_MembersInjector.injectVmFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private PaymentOptionActivity injectPaymentOptionActivity(PaymentOptionActivity instance) {
      // The payment option screen also receives a fresh factory through injectVmFactory.
      PaymentOptionActivity_MembersInjector.injectVmFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private BankTransferListActivity injectBankTransferListActivity(BankTransferListActivity instance) {
      // The last screen; like every factory-based injection it builds its own map from the
      // providers that initialize set.
      BankTransferListActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }
}
