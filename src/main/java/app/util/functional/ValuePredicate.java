/*
 * One-argument boolean test; usable as a lambda target or method reference.
 */
package app.util.functional;

public interface ValuePredicate<T> {
    boolean test(T obj);
}
