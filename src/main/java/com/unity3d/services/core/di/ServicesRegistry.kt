package com.unity3d.services.core.di

/**
 * Holds one lazily built instance a key: the first resolve of a key runs its registered function,
 * and every later resolve returns that same instance.
 */
internal class ServicesRegistry {
    private val services = HashMap<ServiceKey, Lazy<*>>()

    fun <T> register(key: ServiceKey, instance: () -> T) {
        services[key] = lazy(instance)
    }

    inline fun <reified T : Any> single(named: String = "", noinline instance: () -> T) =
        register(ServiceKey(named, T::class), instance)

    @Suppress("UNCHECKED_CAST")
    fun <T> resolveService(key: ServiceKey): T {
        val service = services[key] ?: throw IllegalStateException("No service registered for $key")
        return service.value as T
    }
}
