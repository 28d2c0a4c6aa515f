/*
 * Client-side binder proxy that sends a getService request to the remote IGmsServiceBroker and
 * waits for the reply. The request carries a callback binder and a serialized ServiceRequest.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
   public final IBinder binder;

   public GmsServiceBrokerProxy(IBinder binder) {
      this.binder = binder;
   }

   public final IBinder asBinder() {
      return this.binder;
   }

   public final void getService(CallbackBinder callbacks, ServiceRequest request) {
      try {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();
         try {
            // The remote side checks this token against its own descriptor before it reads the
            // rest.
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks);
            // The 1 marks a present request ahead of its fields, following the parcel convention
            // for parcelable arguments.
            data.writeInt(1);
            ServiceRequestWriter.write(request, data, 0);
            // Flags of 0 make a blocking two-way call, so reply holds the outcome when transact
            // returns.
            this.binder.transact(46, data, reply, 0);
            // A remote failure written into the reply is rethrown here.
            reply.readException();
         } finally {
            reply.recycle();
            data.recycle();
         }
      } catch (Throwable thrown) {
         // Rethrows the throwable unchanged, including a checked RemoteException, even though the
         // method declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as RemoteException without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
