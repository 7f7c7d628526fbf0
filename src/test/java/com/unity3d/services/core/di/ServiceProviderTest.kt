/*
 * Checks the wiring that ServiceProvider.initialize puts into the registry. It covers which
 * implementation each key resolves to, and whether shared collaborators are the very same instance
 * (assertSame). It also checks which named DataStores, dispatchers, scopes and policies reach each
 * consumer, and how the load scope and public job behave at run time. JUnit creates a new instance
 * for each test method, so initialize runs once per test. Name strings such as "io_dispatcher" or
 * "privacy.pb" must match the registered names exactly.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.data.datasource.AndroidByteStringDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.manager.AndroidOfferwallManager
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidBuildHeaderBiddingToken
import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.AndroidGetInitializationCompletedRequest
import com.unity3d.ads.core.domain.AndroidGetInitializationRequest
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.CheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonCheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonShouldAllowInitialization
import com.unity3d.ads.core.domain.CommonValidateGameId
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.ShouldAllowInitialization
import com.unity3d.ads.core.domain.ValidateGameId
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.core.domain.offerwall.GetIsOfferwallAdReady
import com.unity3d.ads.core.domain.offerwall.LoadOfferwallAd
import com.unity3d.ads.core.domain.om.AndroidInitializeOMSDK
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.CommonGetOmData
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import com.unity3d.ads.core.domain.om.GetOmData
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.core.domain.om.IsOMActivated
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.webview.bridge.EventSender
import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreEventListenerFactory
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ServiceProviderTest {
    /**
     * Robolectric's application Context. Later tests compare it by identity with what the
     * lifecycle flow and attribution hold.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Built in a field initializer, so each test method gets the registry from its own initialize
     * call.
     */
    private val registry = ServiceProvider.initialize(context)

    /**
     * Reified helper: get<Foo>() resolves ServiceKey("", Foo::class), and named selects a key
     * registered under a name.
     */
    private inline fun <reified T : Any> get(named: String = ""): T = registry.resolveService(ServiceKey(named, T::class))

    /**
     * Stores are keyed by file name under the raw DataStore class, so the key does not carry the
     * ByteStringStore type argument and the cast is unchecked.
     */
    private fun store(name: String): DataStore<ByteStringStore> = registry.resolveService(ServiceKey(name, DataStore::class))

    /**
     * Dispatchers are told apart only by their name, e.g. "io_dispatcher", since they all share
     * one class in the key.
     */
    private fun dispatcher(name: String): CoroutineDispatcher = get(name)

    /**
     * InitializeSDK must hold the very instances registered for each of its nine constructor
     * parameters, not fresh copies built just for it.
     */
    @Test
    fun sdkInitializationHoldsTheNineRegisteredSteps() {
        val sdk = get<InitializeSDK>()
        assertSame(get<ISDKDispatchers>(), sdk.dispatchers)
        assertSame(get<ConfigFileFromLocalStorage>(), sdk.configFileFromLocalStorage)
        assertSame(get<InitializeStateReset>(), sdk.initializeStateReset)
        assertSame(get<InitializeStateError>(), sdk.initializeStateError)
        assertSame(get<InitializeStateConfig>(), sdk.initializeStateConfig)
        assertSame(get<InitializeStateCreate>(), sdk.initializeStateCreate)
        assertSame(get<InitializeStateLoadCache>(), sdk.initializeStateLoadCache)
        assertSame(get<InitializeStateLoadWeb>(), sdk.initializeStateLoadWeb)
        assertSame(get<InitializeStateComplete>(), sdk.initializeStateComplete)
        // The config loader and the web loader must share one network-error step, even though it
        // is reached through two different paths.
        assertSame(
            sdk.initializeStateConfig.initializeStateConfigWithLoader.initializeStateNetworkError,
            sdk.initializeStateLoadWeb.initializeStateNetworkError,
        )
        // Identity with the named store matters: any second DataStore would be a distinct
        // instance.
        assertSame(store("native_configuration.pb"), sdk.initializeStateComplete.nativeConfigurationDataStore)
    }

    @Test
    fun initializationGatingSharesOneGameIdReader() {
        // Casts to the Common implementations to reach their constructor fields, so a different
        // binding fails here with ClassCastException.
        val allow = get<ShouldAllowInitialization>() as CommonShouldAllowInitialization
        val validate = get<ValidateGameId>() as CommonValidateGameId
        val changes = get<CheckForGameIdAndTestModeChanges>() as CommonCheckForGameIdAndTestModeChanges
        assertSame(validate, allow.validateGameId)
        assertSame(changes, allow.checkForGameIdAndTestModeChanges)
        // Both checks must read the game id through one GetGameId, the single unnamed binding,
        // which is built lazily once.
        assertSame(validate.getGameId, changes.getGameId)
    }

    @Test
    fun sessionRepositoryWrapsTheFourStoresInOrder() {
        val session = get<SessionRepository>() as AndroidSessionRepository
        val sources = listOf(
            session.gatewayCacheDataSource,
            session.privacyDataSource,
            session.privacyFsmDataSource,
            session.nativeConfigurationDataSource,
        )
        val names = listOf("gateway_cache.pb", "privacy.pb", "privacy_fsm.pb", "native_configuration.pb")
        // Maps each file name to its registered store and each source to the store it wraps. List
        // equality compares element by element, so it checks both the pairing and the order;
        // swapping two stores in the registration fails it.
        assertEquals(names.map { store(it) }, sources.map { (it as AndroidByteStringDataSource).dataStore })
        // The session does its I/O on the dispatcher named io_dispatcher, which a later test shows
        // is Dispatchers.IO.
        assertSame(dispatcher("io_dispatcher"), session.ioDispatcher)
    }

    @Test
    fun privacyStoreKeepsItsValueInItsOwnFile() = runBlocking {
        val written = ByteString.copyFromUtf8("consent given")
        store("privacy.pb").updateData { it.toBuilder().setData(written).build() }

        // Reads the file directly to prove the store writes to filesDir/datastore/privacy.pb, the
        // path built in UnityAdsModule.dataStore.
        val file = File(context.filesDir, "datastore/privacy.pb")
        // parseFrom decodes the raw protobuf bytes of the file, and its data field must equal the
        // bytes just written.
        assertEquals(written, ByteStringStore.parseFrom(file.readBytes()).data)
        assertEquals(written, store("privacy.pb").data.first().data)
        // Writing privacy.pb must leave privacy_fsm.pb empty, which shows that the two names map
        // to separate files.
        assertTrue(store("privacy_fsm.pb").data.first().data.isEmpty)
    }

    @Test
    fun dispatchersAreMainDefaultAndIoByName() {
        // Compared by identity, so a wrapper around any of these dispatchers would fail.
        assertSame(Dispatchers.Main, dispatcher("main_dispatcher"))
        assertSame(Dispatchers.Default, dispatcher("default_dispatcher"))
        assertSame(Dispatchers.IO, dispatcher("io_dispatcher"))
    }

    @Test
    fun failingLoadCoroutineIsLoggedBySdkHandlerWhileSiblingCompletes() = runBlocking {
        // The exception handler is registered under the name "sdk" and must be the SDKErrorHandler
        // implementation.
        assertTrue(get<CoroutineExceptionHandler>("sdk") is SDKErrorHandler)
        // With a supervisor job in the scope, an uncaught failure in one launch goes to the
        // scope's exception handler. The scope and its other children keep running.
        val scope = get<CoroutineScope>("load_scope")
        val failure = IllegalStateException("load failed")
        var siblingDone = false
        val failing = scope.launch { throw failure }
        // The sibling waits for the failing coroutine, so it sets the flag only after the failure
        // has been handled. join returns normally even though failing ended with an exception.
        val sibling = scope.launch { failing.join(); siblingDone = true }
        joinAll(failing, sibling)

        // Under a plain Job the failure would cancel the sibling and the scope, so both this check
        // and the next would fail.
        assertTrue(siblingDone)
        assertTrue(scope.coroutineContext[Job]!!.isActive)
        // The handler must log under the tag SDKErrorHandler and attach the original throwable,
        // checked here by identity with ===.
        assertTrue(ShadowLog.getLogsForTag("SDKErrorHandler").any { it.throwable === failure })
    }

    @Test
    fun cancellingPublicJobCancelsEveryScope() {
        // All five named scopes. Their jobs must be children of the public job for the cancel
        // below to reach them.
        val names = listOf("load_scope", "show_scope", "scar_scope", "offerwall_scope", "init_scope")
        val scopes = names.map { get<CoroutineScope>(it) }
        assertTrue(scopes.all { it.coroutineContext[Job]!!.isActive })

        // Cancel marks each child job inactive right away, so the check that follows needs no
        // waiting.
        get<Job>("public_job").cancel()

        assertTrue(scopes.none { it.coroutineContext[Job]!!.isActive })
    }

    @Test
    fun gatewayRequestsShareOnePayloadWrapper() {
        // Three request builders must share this one payload wrapper instance.
        val forPayload = get<GetUniversalRequestForPayLoad>()
        assertSame(forPayload, (get<GetInitializationRequest>() as AndroidGetInitializationRequest).getUniversalRequestForPayLoad)
        assertSame(
            forPayload,
            (get<GetInitializationCompletedRequest>() as AndroidGetInitializationCompletedRequest).getUniversalRequestForPayLoad,
        )
        // Read without a cast, since its field is reachable from the resolved type itself.
        assertSame(forPayload, get<GetPrivacyUpdateRequest>().getUniversalRequestForPayLoad)

        val client = get<GatewayClient>() as CommonGatewayClient
        // The gateway client takes the HttpClient named gateway_http_client. The next line checks
        // that this is a different instance from the unnamed HttpClient binding.
        assertSame(get<HttpClient>("gateway_http_client"), client.gatewayHttpClient)
        assertNotSame(get<HttpClient>(), client.gatewayHttpClient)

        val response = get<HandleGatewayInitializationResponse>() as AndroidHandleGatewayInitializationResponse
        // Handling the initialization response runs on the scope named init_scope.
        assertSame(get<CoroutineScope>("init_scope"), response.initScope)
    }

    @Test
    fun headerBiddingTokenIsBuiltOnTheSharedSession() {
        val token = get<GetHeaderBiddingToken>() as CommonGetHeaderBiddingToken
        // The token use case must hold the registered builder and share its session with it.
        val builder = token.buildHeaderBiddingToken as AndroidBuildHeaderBiddingToken
        assertSame(get<BuildHeaderBiddingToken>(), builder)
        assertSame(token.sessionRepository, builder.sessionRepository)
        // The builder gets the single registered offerwall manager, the same one the offerwall
        // test checks.
        assertSame(get<OfferwallManager>(), builder.offerwallManager)
    }

    @Test
    fun deviceInfoTakesItsSourcesInOrder() {
        // Each data source must be the registered singleton, so device info sees the same data as
        // other consumers of those sources.
        val deviceInfo = get<DeviceInfoRepository>() as AndroidDeviceInfoRepository
        assertSame(get<StaticDeviceInfoDataSource>(), deviceInfo.staticDeviceInfoDataSource)
        assertSame(get<DynamicDeviceInfoDataSource>(), deviceInfo.dynamicDeviceInfoDataSource)
        assertSame(get<PrivacyDeviceInfoDataSource>(), deviceInfo.privacyDeviceInfoDataSource)
        assertSame(get<SessionRepository>(), deviceInfo.sessionRepository)
    }

    @Test
    fun diagnosticsRunOnTheDefaultDispatcher() {
        // Diagnostics run on Dispatchers.Default.
        val repository = get<DiagnosticEventRepository>() as AndroidDiagnosticEventRepository
        assertSame(Dispatchers.Default, repository.defaultDispatcher)
        val send = get<SendDiagnosticEvent>() as AndroidSendDiagnosticEvent
        assertSame(repository, send.diagnosticEventRepository)
        // The send use case must reach the same request builder that the repository holds.
        assertSame(repository.getDiagnosticEventRequest, send.getDiagnosticEventRequest)
    }

    @Test
    fun transactionObserverUsesOtherPolicyAndIapStore() {
        val observer = get<TransactionEventObserver>()
        // The observer uses the policy named other_req, and the next line checks that this policy
        // is the GetOtherRequestPolicy implementation.
        assertSame(get<GetRequestPolicy>("other_req"), observer.otherRequestPolicy)
        assertTrue(observer.otherRequestPolicy is GetOtherRequestPolicy)
        // "iap_transaction.pb" names both a ByteStringDataSource and a DataStore. Because the key
        // includes the class, these are two distinct keys, and the source must wrap that very
        // store.
        assertSame(get<ByteStringDataSource>("iap_transaction.pb"), observer.iapTransactionDataSource)
        assertSame(store("iap_transaction.pb"), (observer.iapTransactionDataSource as AndroidByteStringDataSource).dataStore)
        assertSame(Dispatchers.Default, observer.defaultDispatcher)
    }

    @Test
    fun adsUseTheAdPolicyAndTheIoDispatcher() {
        // Refresh uses the ad request policy on the shared session and runs on Default. Ad viewer
        // requests run on IO.
        val refresh = get<Refresh>() as AndroidRefresh
        assertTrue(refresh.adRequestPolicy is GetAdRequestPolicy)
        assertSame(get<SessionRepository>(), (refresh.adRequestPolicy as GetAdRequestPolicy).sessionRepository)
        assertSame(Dispatchers.Default, refresh.defaultDispatcher)
        assertSame(Dispatchers.IO, (get<ExecuteAdViewerRequest>() as AndroidExecuteAdViewerRequest).ioDispatcher)
    }

    @Test
    fun webViewContainerGetsMainThenDefaultDispatcher() {
        // The web view container gets Main and Default and holds the registered web view client.
        val container = get<AndroidGetWebViewContainerUseCase>()
        assertSame(Dispatchers.Main, container.mainDispatcher)
        assertSame(Dispatchers.Default, container.defaultDispatcher)
        assertSame(get<AndroidWebViewClient>(), container.androidWebViewClient)
        // The web view client's cached-asset getter must be the same one that the ad viewer
        // request holds.
        assertSame(container.androidWebViewClient.getCachedAsset, (get<ExecuteAdViewerRequest>() as AndroidExecuteAdViewerRequest).getCachedAsset)
    }

    @Test
    fun openMeasurementUseCasesShareOneRepositoryOnMain() {
        val repository = get<OpenMeasurementRepository>() as AndroidOpenMeasurementRepository
        assertSame(Dispatchers.Main, repository.mainDispatcher)
        val holders = listOf(
            (get<InitializeOMSDK>() as AndroidInitializeOMSDK).openMeasurementRepository,
            (get<OmFinishSession>() as AndroidOmFinishSession).openMeasurementRepository,
            (get<OmImpressionOccurred>() as AndroidOmImpressionOccurred).openMeasurementRepository,
            (get<AndroidOmInteraction>() as AndroidOmStartSession).openMeasurementRepository,
            (get<GetOmData>() as CommonGetOmData).openMeasurementRepository,
            (get<IsOMActivated>() as CommonIsOMActivated).openMeasurementRepository,
        )
        // === checks identity for each holder, so any factory that built its own repository fails
        // this.
        assertTrue(holders.all { it === repository })
    }

    @Test
    fun offerwallBridgeRunsOnTheOfferwallScope() {
        // The manager must hold the registered bridge, and that bridge must run on the scope named
        // offerwall_scope.
        val manager = get<OfferwallManager>() as AndroidOfferwallManager
        assertSame(get<OfferwallAdapterBridge>(), manager.offerwallAdapterBridge)
        assertSame(get<CoroutineScope>("offerwall_scope"), manager.offerwallAdapterBridge.offerwallScope)
        // The load and readiness use cases must share this one manager.
        assertSame(manager, get<LoadOfferwallAd>().offerwallManager)
        assertSame(manager, get<GetIsOfferwallAdReady>().offerwallManager)
    }

    @Test
    fun lifecycleRepositoriesShareOneFlow() {
        val focus = get<FocusRepository>()
        val orientation = get<OrientationRepository>()
        // Focus and orientation must share one lifecycle flow, built on the application Context.
        assertSame(get<AndroidGetLifecycleFlow>(), focus.androidGetLifecycleFlow)
        assertSame(focus.androidGetLifecycleFlow, orientation.androidGetLifecycleFlow)
        assertSame(context, focus.androidGetLifecycleFlow.context)
        assertSame(Dispatchers.Default, orientation.defaultDispatcher)
        // The focus-counter handler gets the registered focus repository.
        assertSame(focus, get<AndroidHandleFocusCounters>().focusRepository)
    }

    @Test
    fun storeMonitoringSendsThroughTheRegisteredEventSender() {
        // Type checks only: the exception handler and event sender bindings must resolve to these
        // implementations.
        assertTrue(get<StoreMonitor>().storeExceptionHandler is GatewayStoreExceptionHandler)
        assertTrue(get<StoreEventListenerFactory>().storeWebViewEventSender.eventSender is EventSender)
    }

    @Test
    fun attributionTakesContextDispatchersAndSession() {
        // Attribution gets the app Context, the registered dispatcher pair and the shared session.
        val attribution = get<AndroidAttribution>()
        assertSame(context, attribution.context)
        assertSame(get<ISDKDispatchers>(), attribution.dispatchers)
        assertSame(get<SessionRepository>(), attribution.sessionRepository)
    }

    @Test
    fun unregisteredKeyFailsNamingTheKey() {
        // Names are case-sensitive: "Default_dispatcher" is not the registered
        // "default_dispatcher", so resolveService throws IllegalStateException with a message
        // built from the key.
        val error = runCatching { get<CoroutineDispatcher>("Default_dispatcher") }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        assertTrue(error!!.message!!.contains("Default_dispatcher"))
    }
}
