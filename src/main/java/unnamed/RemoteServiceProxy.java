/*
 * Binder proxy whose two calls send the same arguments and differ only in transaction code, 2 or
 * 3. Each call writes an object wrapper, a string, an int and a second wrapper, in that order. It
 * then sends the parcel through zzB and turns the strong binder in the reply into an
 * IObjectWrapper. The order of the writes must match how the remote side reads them.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class RemoteServiceProxy extends zza {

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final IObjectWrapper queryService(IObjectWrapper first, String name, int code, IObjectWrapper second) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, first);
        data.writeString(name);
        data.writeInt(code);
        zzc.zzf(data, second);
        Parcel reply = zzB(2, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder is read before the reply is recycled. After recycling, the parcel must not be
        // touched.
        reply.recycle();
        return result;
    }

    public final IObjectWrapper queryServiceAlt(IObjectWrapper first, String name, int code, IObjectWrapper second) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, first);
        data.writeString(name);
        data.writeInt(code);
        zzc.zzf(data, second);
        Parcel reply = zzB(3, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
