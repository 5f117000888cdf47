/*
 * Two-argument boolean test; with one abstract method it accepts lambdas.
 */
package app.util.functional;

public interface BiPredicate<T1, T2> {
    boolean test(T1 obj, T2 obj2);
}
