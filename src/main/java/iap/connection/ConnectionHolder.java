package iap.connection;

/**
 * [用于回调的Holder].
 *
 */
public final class ConnectionHolder {
    /**
     * The Client.
     */
    public final IapAidlConnection client;

    /**
     * Instantiates a new Connection holder.
     *
     * @param client the client
     */
    public ConnectionHolder(final IapAidlConnection client) {
        // Gives CoreServiceConnection access to this client's state, invoke and listener.
        this.client = client;
    }
}
