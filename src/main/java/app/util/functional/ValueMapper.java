/*
 * Maps one T value to an R result; usable as a lambda target.
 */
package app.util.functional;

public interface ValueMapper<T, R> {
    R apply(T obj);
}
