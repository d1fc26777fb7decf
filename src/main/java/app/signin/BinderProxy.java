/*
 * Minimal IInterface that pairs a remote IBinder with its interface descriptor; asBinder returns
 * the wrapped binder unchanged.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public BinderProxy(IBinder remote, String descriptor) {
        this.binder = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
