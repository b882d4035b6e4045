// Stands in for the ads SDK's protobuf ExtensionRegistryLite; b is the empty registry.
package com.google.android.gms.internal.ads

class gc1 private constructor() {
    companion object {
        @JvmField val b = gc1()
    }
}
