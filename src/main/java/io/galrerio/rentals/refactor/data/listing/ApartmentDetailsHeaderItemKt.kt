@file:JvmName("ApartmentDetailsHeaderItemKt")

package io.galrerio.rentals.refactor.data.listing

// True when the string contains the "p-ex" marker.
fun String.isExpedia() = indexOf("p-ex") != -1

// True when the string contains the "p-sh" marker.
fun String.isSunHotel() = indexOf("p-sh") != -1
