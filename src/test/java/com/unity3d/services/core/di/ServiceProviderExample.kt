/*
 * Starts the service graph from an application Context, the way the app would. For six top-level
 * services, it prints each declared field together with the runtime class of its value. Every
 * lookup uses an unnamed key, so the first resolve of a type builds it along with its
 * dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.ShouldAllowInitialization
import com.unity3d.ads.core.domain.Show
import com.unity3d.services.core.domain.task.InitializeSDK
import kotlin.reflect.KClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The example start: Robolectric plays the app's host and hands in the application Context, as the
 * app does at launch. Run it with `mvn -B test -Dtest=ServiceProviderExample`.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceProviderExample {
    @Test
    fun run() {
        val registry = ServiceProvider.initialize(RuntimeEnvironment.getApplication())
        val services: List<KClass<*>> = listOf(
            InitializeSDK::class,
            SessionRepository::class,
            ShouldAllowInitialization::class,
            Show::class,
            Refresh::class,
            GetHeaderBiddingToken::class,
        )
        for (type in services) {
            // An unregistered type makes resolveService throw IllegalStateException naming the
            // key.
            val service: Any = registry.resolveService(ServiceKey("", type))
            println("${type.simpleName} = ${describe(service)}")
        }
    }

    /**
     * Lists only fields declared on the runtime class itself, not inherited ones. Setting
     * isAccessible lets it read private backing fields, and a null field prints as null.
     */
    private fun describe(service: Any): String =
        service.javaClass.declaredFields.joinToString(", ", "${service.javaClass.simpleName}(", ")") { field ->
            field.isAccessible = true
            "${field.name}: ${field.get(service)?.javaClass?.simpleName}"
        }
}
