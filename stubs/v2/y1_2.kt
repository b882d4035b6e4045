// Stands in for the ads SDK's video controller binder (setVideoLifecycleCallbacks as Q0).
package v2

import android.os.RemoteException

interface y1_2 {
    @Throws(RemoteException::class)
    fun Q0(callbacks: w2_2)
}
