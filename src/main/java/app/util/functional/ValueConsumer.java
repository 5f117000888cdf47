/*
 * Consumes one value with no result; usable as a lambda target.
 */
package app.util.functional;

public interface ValueConsumer<T> {
    void accept(T obj);
}
