package unnamed;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * The binder the identity sign-in service answers a sign-in intent request on (Play services'
 * IGetSignInIntentCallback; kind 1): call 1 carries the status (a safe parcel: code as field 1,
 * message as field 2) and the intent to start. A success status completes the task with the
 * intent; any other fails it with a StatusException.
 */
public final class SignInIntentCallback extends Binder {
    static final String DESCRIPTOR = "com.google.android.gms.auth.api.identity.internal.IGetSignInIntentCallback";

    public final TaskCompletionSource source;
    public final byte kind;

    public SignInIntentCallback(TaskCompletionSource source, byte kind) {
        this.source = source;
        this.kind = kind;
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Status status = data.readInt() != 0 ? readStatus(data) : Status.s;
        PendingIntent intent = data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null;
        if (status.k <= 0) {
            source.trySetResult(intent);
        } else {
            source.trySetException(new StatusException(status));
        }
        return true;
    }

    private static Status readStatus(Parcel parcel) {
        int end = ParcelWriter.fieldEnd(parcel, parcel.readInt());
        int statusCode = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = ParcelWriter.fieldEnd(parcel, header);
            if ((header & 0xFFFF) == 1) {
                statusCode = parcel.readInt();
            } else if ((header & 0xFFFF) == 2) {
                message = parcel.readString();
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return new Status(statusCode, message, null, null);
    }
}
