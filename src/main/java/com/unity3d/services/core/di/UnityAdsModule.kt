/*
 * Supplies the building blocks that the DI factories pull in: the main dispatcher, five protobuf
 * DataStores each tied to its own file, ByteStringDataSource wrappers over them, a root supervisor
 * job and five coroutine scopes. Each scope gets a child SupervisorJob of the passed parent.
 * Cancelling that parent therefore cancels every scope, while one failing coroutine does not
 * cancel its siblings.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.unity3d.ads.core.data.datasource.AndroidByteStringDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import com.unity3d.services.core.domain.ISDKDispatchers
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Builds the dispatchers, DataStores, job and scopes that the factories take from the module. */
internal class UnityAdsModule {
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Overloads with a Context create a store. The same-named overloads that take a DataStore wrap
     * an existing store instead.
     */
    fun privacyDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "privacy.pb")

    fun privacyFsmDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "privacy_fsm.pb")

    fun nativeConfigurationDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "native_configuration.pb")

    fun gatewayCacheDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "gateway_cache.pb")

    fun iapTransactionDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "iap_transaction.pb")

    /**
     * Takes the already built store and returns a ByteStringDataSource over it, not a new store.
     */
    fun privacyDataStore(dataStore: DataStore<ByteStringStore>): ByteStringDataSource =
        AndroidByteStringDataSource(dataStore)

    fun privacyFsmDataStore(dataStore: DataStore<ByteStringStore>): ByteStringDataSource =
        AndroidByteStringDataSource(dataStore)

    /**
     * Returns a new root SupervisorJob. When it is passed as parentJob to the scope builders
     * below, cancelling it cancels all of their scopes.
     */
    fun publicApiJob(diagnosticEventRepository: DiagnosticEventRepository): Job = SupervisorJob()

    /**
     * Load, SCAR, offerwall and init work run on the default dispatcher; only the show scope uses
     * main.
     */
    fun loadCoroutineScope(dispatchers: ISDKDispatchers, errorHandler: CoroutineExceptionHandler, parentJob: Job) =
        scope(dispatchers.default, errorHandler, parentJob)

    fun showCoroutineScope(dispatchers: ISDKDispatchers, errorHandler: CoroutineExceptionHandler, parentJob: Job) =
        scope(dispatchers.main, errorHandler, parentJob)

    fun scarSignalsCoroutineScope(dispatchers: ISDKDispatchers, errorHandler: CoroutineExceptionHandler, parentJob: Job) =
        scope(dispatchers.default, errorHandler, parentJob)

    fun offerwallSignalsCoroutineScope(dispatchers: ISDKDispatchers, errorHandler: CoroutineExceptionHandler, parentJob: Job) =
        scope(dispatchers.default, errorHandler, parentJob)

    fun initCoroutineScope(dispatchers: ISDKDispatchers, errorHandler: CoroutineExceptionHandler, parentJob: Job) =
        scope(dispatchers.default, errorHandler, parentJob)

    /**
     * SupervisorJob(parentJob) makes the scope's job a child of parentJob, so parent cancellation
     * flows down. An uncaught failure in a launched child goes to errorHandler instead of
     * cancelling the scope.
     */
    private fun scope(dispatcher: CoroutineDispatcher, errorHandler: CoroutineExceptionHandler, parentJob: Job) =
        CoroutineScope(SupervisorJob(parentJob) + errorHandler + dispatcher)

    /**
     * Example: the name "privacy.pb" gives filesDir/datastore/privacy.pb. Each call creates a new
     * DataStore, and androidx DataStore fails when two active instances share one file, so build
     * each name once per process. The store's own scope has a parentless job, so it is not
     * cancelled by the public job.
     */
    private fun dataStore(context: Context, dispatcher: CoroutineDispatcher, name: String): DataStore<ByteStringStore> =
        DataStoreFactory.create(
            serializer = ByteStringStoreSerializer,
            scope = CoroutineScope(dispatcher + SupervisorJob()),
            produceFile = { File(context.filesDir, "datastore/$name") },
        )
}
