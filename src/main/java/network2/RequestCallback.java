/*
 * Base callback with empty start, failure and result hooks for subclasses to override.
 */
package network2;

public class RequestCallback<T> {
    public void onStart() {
    }

    public void onFailure(String err) {
    }

    public void onResult(T response) {
    }
}
