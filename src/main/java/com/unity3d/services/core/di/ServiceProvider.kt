/*
 * Builds the SDK's dependency graph in one ServicesRegistry. initialize fills a fresh registry in
 * two passes: registerFactories binds each provider's invoke, and registerServices binds lambdas
 * for the Context, dispatchers, data stores and services built with no arguments. Each binding is
 * keyed by a ServiceKey of qualifier name plus class, and each provider reaches its dependencies
 * only through resolveService when it runs. So the two passes may refer to each other in either
 * direction, while each qualifier a consumer passes must equal the name given here.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.datasource.AndroidByteStringDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidTestDataInfo
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SetGameId
import com.unity3d.ads.core.domain.SetInitializationState
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.scar.FetchSignalsAndSendUseCase
import com.unity3d.ads.core.utils.CoroutineTimer
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.SDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import com.unity3d.services.core.webview.bridge.EventSender
import com.unity3d.services.core.webview.bridge.IEventSender
import gatewayprotocol.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The start. The host calls initialize with its application Context: it makes the registry and one
 * UnityAdsModule, registers every factory of this package under the type it returns, registers
 * what no factory makes, and returns the registry. Nothing is built until it is resolved.
 */
internal object ServiceProvider {
    /**
     * Each call builds a separate registry and module, and bindings in one registry are not
     * visible through another.
     */
    fun initialize(context: Context): ServicesRegistry {
        val registry = ServicesRegistry()
        // This one module goes to every provider that takes a module and to registerServices, so
        // all module-built stores and scopes come from the same instance.
        val module = UnityAdsModule()
        // Neither pass resolves anything, so a first-pass provider may rely on a binding that only
        // the second pass adds, such as Context or "io_dispatcher".
        registry.registerFactories(module)
        registry.registerServices(context, module)
        return registry
    }

    /**
     * Providers are constructed now and hold the registry, but their invoke bodies, where the
     * lookups happen, run only when the binding is resolved. Providers that need nothing are
     * objects bound directly through ::invoke. An empty name is the default qualifier.
     */
    private fun ServicesRegistry.registerFactories(module: UnityAdsModule) {
        val registry = this
        single("", AdPlayerScopeProvider(registry)::invoke)
        single("", AndroidAppSetIdDataSourceFactory(registry)::invoke)
        single("", AndroidAttributionProvider(registry)::invoke)
        single("", AndroidGetIsAdActivityFactory(registry)::invoke)
        single("", AndroidGetLifecycleFlowFactory(registry)::invoke)
        single("", AndroidGetWebViewContainerUseCaseProvider(registry)::invoke)
        single("", AndroidHandleFocusCountersFactory(registry)::invoke)
        single("", AndroidOmInteractionFactory(registry)::invoke)
        single("", AndroidUnityInfoDataSourceFactory(registry)::invoke)
        single("", AndroidWebViewClientProvider(registry)::invoke)
        single("", BackgroundWorkerFactory(registry)::invoke)
        single("", BuildHeaderBiddingTokenFactory(registry)::invoke)
        single("", ByteStringDataSourceFactory(registry)::invoke)
        // Shares the name "privacy.pb" with PrivacyDataStoreProvider's binding; since a key is
        // name plus class, the two keys differ only if their produced classes differ.
        single("privacy.pb", ByteStringDataSourceProvider(module, registry)::invoke)
        single("", CacheFileFactory(registry)::invoke)
        single("", CachedAssetFactory(registry)::invoke)
        single("", CampaignRepositoryFactory(registry)::invoke)
        single("", CheckForGameIdAndTestModeChangesFactory(registry)::invoke)
        single("", CleanAssetsFactory(registry)::invoke)
        single("", CleanUpWhenOpportunityExpiresFactory(registry)::invoke)
        single("", CleanupDirectoryFactory::invoke)
        single("", ClientInfoFactory(registry)::invoke)
        single("", ConfigFileFromLocalStorageProvider(registry)::invoke)
        single("", ConfigurationReaderProvider::invoke)
        // Scope providers take the module as well as the registry, and consumers find them only by
        // name, as OfferwallAdapterBridgeFactory does with "offerwall_scope".
        single("load_scope", CoroutineScopeFactory(module, registry)::invoke)
        single("developer_consent", DeveloperConsentFlattenerRulesUseCaseFactory::invoke)
        single("", DeveloperConsentRepositoryFactory(registry)::invoke)
        single("", DeviceInfoRepositoryFactory(registry)::invoke)
        single("", DiagnosticEventRepositoryFactory(registry)::invoke)
        single("", DiagnosticEventRequestWorkModifierFactory(registry)::invoke)
        single("", DownloadPriorityQueueFactory::invoke)
        single("", ExecuteAdViewerRequestFactory(registry)::invoke)
        single("", FIdDataSourceFactory(registry)::invoke)
        single("", FIdExistenceDataSourceFactory::invoke)
        single("", FocusRepositoryFactory(registry)::invoke)
        single("", GatewayClientFactory(registry)::invoke)
        single("", GetAdObjectFactory(registry)::invoke)
        single("", GetByteStringIdFactory::invoke)
        single("", GetHeaderBiddingTokenFactory(registry)::invoke)
        single("", GetInitializationDataFactory(registry)::invoke)
        single("", GetInitializationRequestPayloadFactory(registry)::invoke)
        single("", GetIsOfferwallAdReadyFactory(registry)::invoke)
        single("", GetOmDataFactory(registry)::invoke)
        single("", HandleDebugSettingsFactory::invoke)
        single("", HandleGatewayInitializationResponseFactory(registry)::invoke)
        single("", HandleOpenUrlFactory(registry)::invoke)
        // Request policies carry the names "init_req", "operative_event_req" and "other_req" here,
        // plus "ad_req" in registerServices, so a lookup of one must give its name.
        single("init_req", InitRequestPolicyFactory(registry)::invoke)
        single("", InitializationCompletedRequestFactory(registry)::invoke)
        single("", InitializationRequestFactory(registry)::invoke)
        single("", InitializeOMSDKFactory(registry)::invoke)
        single("", InitializeSDKProvider(registry)::invoke)
        single("", InitializeStateCompleteProvider(registry)::invoke)
        single("", InitializeStateConfigProvider(registry)::invoke)
        single("", InitializeStateConfigWithLoaderProvider(registry)::invoke)
        single("", InitializeStateCreateProvider(registry)::invoke)
        single("", InitializeStateErrorProvider(registry)::invoke)
        single("", InitializeStateLoadCacheProvider(registry)::invoke)
        single("", InitializeStateLoadWebProvider(registry)::invoke)
        single("", InitializeStateResetProvider(registry)::invoke)
        single("", IsOMActivatedFactory(registry)::invoke)
        single("", LatestWebViewConfigurationFactory(registry)::invoke)
        single("legacy_user_consent", LegacyUserConsentFlattenerRulesUseCaseFactory::invoke)
        single("", LegacyUserConsentRepositoryFactory(registry)::invoke)
        single("", LimitedSessionTokenFactory(registry)::invoke)
        single("", LoadOfferwallAdFactory(registry)::invoke)
        single("main_dispatcher", MainDispatcherFactory(module)::invoke)
        single("", MediationInitBlobMetadataReaderFactory(registry)::invoke)
        single("", MediationRepositoryFactory(registry)::invoke)
        // The "native_configuration.pb" ByteStringDataSource built in registerServices resolves
        // ServiceKey("native_configuration.pb", DataStore::class), which this binding answers if
        // its key class is DataStore.
        single("native_configuration.pb", NativeConfigurationDataStoreFactory(module, registry)::invoke)
        single("", OfferwallAdapterBridgeFactory(registry)::invoke)
        single("", OfferwallManagerFactory(registry)::invoke)
        // OfferwallManagerFactory resolves OfferwallAdapterBridge, whose factory resolves
        // ServiceKey("offerwall_scope", CoroutineScope::class); GetIsOfferwallAdReady and
        // LoadOfferwallAd can be built only if this name and that class both match.
        single("offerwall_scope", OfferwallSignalsCoroutineScopeFactory(module, registry)::invoke)
        single("", OmFinishSessionFactory(registry)::invoke)
        single("", OmImpressionOccurredFactory(registry)::invoke)
        single("", OpenGLRendererInfoFactory(registry)::invoke)
        single("", OpenMeasurementRepositoryFactory(registry)::invoke)
        single("", OperativeEventObserverFactory(registry)::invoke)
        single("", OperativeEventRepositoryFactory::invoke)
        single("operative_event_req", OperativeEventRequestPolicyFactory(registry)::invoke)
        single("", OrientationRepositoryFactory(registry)::invoke)
        single("other_req", OtherRequestPolicyFactory(registry)::invoke)
        single("privacy.pb", PrivacyDataStoreProvider(module, registry)::invoke)
        // Wraps the DataStore that registerServices binds under the same name; "privacy_fsm.pb" is
        // left out of the ByteStringDataSource loop there because this provider supplies that
        // wrapper.
        single("privacy_fsm.pb", PrivacyFsmDataSourceFactory(module, registry)::invoke)
        single("", PrivacyUpdateRequestFactory(registry)::invoke)
        single("public_job", PublicApiJobFactory(module, registry)::invoke)
        single("", RefreshFactory(registry)::invoke)
        // The "sdk" handler and the "public_job" binding are what "init_scope" in registerServices
        // resolves, as CoroutineExceptionHandler and Job.
        single("sdk", SDKErrorHandlerFactory(registry)::invoke)
        single("scar_scope", ScarSignalsCoroutineScopeFactory(module, registry)::invoke)
        single("", SendDiagnosticEventFactory(registry)::invoke)
        single("", SendWebViewClientErrorDiagnosticsFactory(registry)::invoke)
        single("", SessionRepositoryFactory(registry)::invoke)
        single("", SharedDataTimestampsFactory::invoke)
        single("", ShouldAllowInitializationFactory(registry)::invoke)
        single("show_scope", ShowCoroutineScopeFactory(module, registry)::invoke)
        single("", ShowFactory(registry)::invoke)
        single("", StoreEventListenerFactoryProvider(registry)::invoke)
        single("", StoreExceptionHandlerProvider::invoke)
        single("", StoreMonitorProvider(registry)::invoke)
        single("", StoreWebViewEventSenderProvider(registry)::invoke)
        single("", TokenNumberProviderFactory(registry)::invoke)
        single("", TokenStorageFactory::invoke)
        single("", TransactionEventObserverFactory(registry)::invoke)
        single("", TransactionEventRepositoryFactory::invoke)
        single("", UniversalRequestEventSenderFactory(registry)::invoke)
        single("", UniversalRequestForPayLoadFactory(registry)::invoke)
        single("", UniversalRequestSharedDataFactory(registry)::invoke)
        single("", UniversalRequestTtlValidatorFactory::invoke)
        single("", ValidateGameIdFactory(registry)::invoke)
        single("", VolumeChangeFactory::invoke)
        single("", WebViewBridgeUseCaseFactory(registry)::invoke)
    }

    private fun ServicesRegistry.registerServices(context: Context, module: UnityAdsModule) {
        // Typed as Context so the key's class is Context, which every provider asks for, whatever
        // subclass the host passes.
        single<Context> { context }
        // Both dispatchers share the CoroutineDispatcher class, so only the name separates them:
        // providers ask for "default_dispatcher", data stores for "io_dispatcher".
        single<CoroutineDispatcher>("default_dispatcher") { Dispatchers.Default }
        single<CoroutineDispatcher>("io_dispatcher") { Dispatchers.IO }
        // Keyed on the interface ISDKDispatchers, the class "init_scope" looks up.
        single<ISDKDispatchers> { SDKDispatchers() }
        // All three lookups sit inside the lambda, so the "sdk" handler and "public_job" Job are
        // built when this scope is resolved, not during registration.
        single("init_scope") {
            module.initCoroutineScope(
                resolveService(ServiceKey("", ISDKDispatchers::class)),
                resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)),
                resolveService(ServiceKey("public_job", Job::class))
            )
        }
        // The explicit type keys this under the interface rather than GetAdRequestPolicy, so it is
        // found by ServiceKey("ad_req", GetRequestPolicy::class); SessionRepository must resolve
        // at that time.
        single<GetRequestPolicy>("ad_req") { GetAdRequestPolicy(resolveService(ServiceKey("", SessionRepository::class))) }

        // Kept as a function so the "io_dispatcher" lookup runs only when a store lambda below
        // runs.
        val ioDispatcher = { resolveService<CoroutineDispatcher>(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) }
        // Each store is built from the shared module, the captured Context and the IO dispatcher,
        // under the name that its ByteStringDataSource wrapper looks up.
        single("privacy_fsm.pb") { module.privacyFsmDataStore(context, ioDispatcher()) }
        single("gateway_cache.pb") { module.gatewayCacheDataStore(context, ioDispatcher()) }
        single("iap_transaction.pb") { module.iapTransactionDataStore(context, ioDispatcher()) }
        // One wrapper per name, each resolving the DataStore of that name: for
        // "iap_transaction.pb" the lambda resolves ServiceKey("iap_transaction.pb",
        // DataStore::class), the store bound just above. Each lambda captures its own loop name,
        // so the three wrappers do not share a store.
        for (name in listOf("gateway_cache.pb", "native_configuration.pb", "iap_transaction.pb")) {
            single<ByteStringDataSource>(name) { AndroidByteStringDataSource(resolveService(ServiceKey(name, DataStore::class))) }
        }

        // Binds the empty default NativeConfiguration message under the unnamed key.
        single { NativeConfiguration.getDefaultInstance() }
        single("MEMORY") { JsonStorage() }
        // The two HttpClient bindings differ only by name; a consumer gets the
        // "gateway_http_client" one only by asking for that name.
        single { HttpClient() }
        single("gateway_http_client") { HttpClient() }
        // Keyed on IEventSender, so lookups must use the interface, not EventSender.
        single<IEventSender> { EventSender() }
        // The remaining services take no arguments and are keyed on their concrete class with the
        // empty name; HandleGatewayUniversalResponse, which CommonGatewayClient takes, is found by
        // ServiceKey("", HandleGatewayUniversalResponse::class).
        single { AdRepository() }
        single { AlternativeFlowReader() }
        single { AndroidTestDataInfo() }
        single { CacheRepository() }
        single { CacheWebViewAssets() }
        single { CoroutineTimer() }
        single { DeveloperConsentDataSource() }
        single { DynamicDeviceInfoDataSource() }
        single { FetchSignalsAndSendUseCase() }
        single { GameServerIdReader() }
        single { GetAdDataRefreshRequest() }
        single { GetDiagnosticEventRequest() }
        single { GetGameId() }
        single { GetInitializationState() }
        single { HandleGatewayEventResponse() }
        single { HandleGatewayUniversalResponse() }
        single { InitializeStateNetworkError() }
        single { LegacyUserConsentDataSource() }
        single { LifecycleDataSource() }
        single { MediationDataSource() }
        single { OmidManager() }
        single { PrivacyDeviceInfoDataSource() }
        single { SDKMetricsSender() }
        single { ScarManager() }
        single { SetGameId() }
        single { SetInitializationState() }
        single { StaticDeviceInfoDataSource() }
        single { StorageManager() }
        single { TcfRepository() }
        single { TransactionEventManager() }
        single { TriggerInitializationCompletedRequest() }
        single { UniversalRequestDataSource() }
        single { WebviewConfigurationDataSource() }
    }
}
