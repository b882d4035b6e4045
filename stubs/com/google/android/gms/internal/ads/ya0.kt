// Stands in for the ads SDK's VideoController.VideoLifecycleCallbacks.
package com.google.android.gms.internal.ads

open class ya0 {
    open fun onVideoStart() {}

    open fun onVideoPlay() {}

    open fun onVideoPause() {}

    open fun onVideoEnd() {}

    open fun onVideoMute(isMuted: Boolean) {}
}
