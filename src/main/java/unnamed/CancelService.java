/*
 * Declares a remote interface with one cancel() call, and an abstract Stub that implements it on
 * top of zzb, passing null to that constructor.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzb;

public interface CancelService extends IInterface {
    void cancel() throws RemoteException;

    public static abstract class Stub extends zzb implements CancelService {
        public static final int $stable;

        static {
            $stable = 0;
        }

        protected Stub() {
            super(null);
        }
    }
}
