package iap.connection;

import android.content.Context;

import com.hihonor.iap.sdk.IapClient;

/**
 * [AIDL 通信抽象层].
 *
 */
public abstract class BaseIapClient implements IapClient {
    /**
     * The Context.
     */
    public final Context context;

    /**
     * Instantiates a new Base iap client.
     *
     * @param context the context
     */
    public BaseIapClient(final Context context) {
        // Stored as given; a null context is not rejected here.
        this.context = context;
    }
}
