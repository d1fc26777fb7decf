/*
 * Holds one SharedInstance, created once when the class is first initialized and then shared by
 * all callers.
 */
package peldator;

public abstract class SharedInstances {

    public static final SharedInstance shared;

    static {
        shared = new SharedInstance();
    }

}
