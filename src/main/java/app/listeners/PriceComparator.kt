package app.listeners

import org.osmdroid.util.GeoPoint

/**
 * Orders map points by their weight, the smallest first.
 */
class PriceComparator : Comparator<Pair<GeoPoint, Double>> {
    override fun compare(first: Pair<GeoPoint, Double>, second: Pair<GeoPoint, Double>): Int =
        first.second.compareTo(second.second)
}
