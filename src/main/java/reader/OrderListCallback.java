package reader;

/**
 * Presenter side of the reading-mode panel: whoever applies a chosen mode (an Integer) to the
 * reader.
 */
public interface OrderListCallback<T> {
}
