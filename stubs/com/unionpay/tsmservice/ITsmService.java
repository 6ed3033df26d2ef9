// Stand-in for UnionPay TSM's service interface (not served): no remote proxy, a binder only yields a local service.
package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ITsmService extends IInterface {
    abstract class Stub extends Binder implements ITsmService {
        static final String DESCRIPTOR = "com.unionpay.tsmservice.ITsmService";

        public static ITsmService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ITsmService ? (ITsmService) local : null;
        }
    }
}
