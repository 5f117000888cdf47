package app.listeners;

import java.util.Comparator;

import math.CoroutineUtils;

/**
 * Orders ii.g elements by their b value read as Double.
 */
public final class PriceComparator<T> implements Comparator {
   @Override
   public int compare(Object first, Object second) {
      // Other element types, or a non-Double b, throw ClassCastException.
      return CoroutineUtils.compareValues((Double) ((ii.g) first).b, (Double) ((ii.g) second).b);
   }
}
