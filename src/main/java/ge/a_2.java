/*
 * Declares one getter that returns a value of type T.
 */
package ge;

public interface a_2<T> {
    T getValue();
}
