/*
 * Binder stub that takes sign-in callback transactions under the ISignInCallbacks descriptor and
 * reads each call's parcelables from the incoming Parcel. onTransact checks the caller's interface
 * token, picks a case by transaction code, and writes a no-exception reply for known codes. The
 * object must at runtime be a SignInCallbacksHandler, because onTransact casts itself to that
 * type.
 */
package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import signinclient.SignInCallbacks;
import signinclient.SignInCallbacksHandler;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public class SignInCallbacksStub extends Binder implements IInterface {
    public SignInCallbacksStub() {
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xffffff are the framework's reserved transactions, which super handles.
        // When super declines one, it falls through to the switch and the default case returns
        // false.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token differs from the
            // attached descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        SignInCallbacks callbacks = (SignInCallbacksHandler) this;

        switch (code) {
            case 3: {
                ResourceLookup.readParcelable(data, ConnectionResult.CREATOR);
                ResourceLookup.readParcelable(data, zaa.CREATOR);
                break;
            }
            case 4: {
                Status s = ResourceLookup.readParcelable(data, Status.CREATOR);
                break;
            }
            case 6: {
                Status s = ResourceLookup.readParcelable(data, Status.CREATOR);
                break;
            }
            case 7: {
                Status s = ResourceLookup.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount account = ResourceLookup.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                // Code 8 is the only case that passes its payload on, to handleResult.
                callbacks.handleResult(ResourceLookup.readParcelable(data, zak.CREATOR));
                break;
            }
            case 9: {
                ResourceLookup.readParcelable(data, zag.CREATOR);
                break;
            }
            default:
                // Unknown codes return false without writing a reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
