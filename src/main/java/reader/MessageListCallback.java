package reader;

/**
 * View side of the reading-mode panel: whoever brings the reader view back when the panel closes.
 */
public interface MessageListCallback {
}
