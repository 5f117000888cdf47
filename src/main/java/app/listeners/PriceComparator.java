package app.listeners;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders pairs by their second value, a Double.
 */
public final class PriceComparator implements Comparator<Pair<?, Double>> {
   @Override
   public int compare(Pair<?, Double> first, Pair<?, Double> second) {
      return ComparisonsKt.compareValues(first.getSecond(), second.getSecond());
   }
}
