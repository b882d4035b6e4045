// Stands in for the ads SDK's VideoController.VideoLifecycleCallbacks, handed on to a video controller.
package com.google.android.gms.internal.ads

open class ya0
