/*
 * Abstract base whose only member makes each subclass supply a Throwable.
 */
package app.future;

public abstract class FutureBase {
    public abstract Throwable tryInternalFastPathGetFailure();
}
