/*
 * Holds one shared mutable long counter, starting at zero.
 */
package app.util;

public final class Sequence {
    public static long current;
}
