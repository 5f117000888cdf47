/*
 * A property marker kept at runtime, whose max count defaults to three.
 */
package io.galrerio.rentals.refactor.api

@MustBeDocumented
@Target(
    AnnotationTarget.PROPERTY
)
@Retention(AnnotationRetention.RUNTIME)
annotation class Retry(val max: Int = 3)
