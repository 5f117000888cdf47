/*
 * A method marker kept at runtime, which CacheApiInterceptor checks to enable database caching.
 */
package io.galrerio.rentals.refactor.api

@Target(
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.RUNTIME)
annotation class DBCache
