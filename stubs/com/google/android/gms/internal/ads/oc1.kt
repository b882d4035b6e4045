// Stands in for the ads SDK's protobuf MessageLite: f is the serialized size, a writes the message.
package com.google.android.gms.internal.ads

interface oc1 {
    fun f(): Int
    fun a(output: dc1)
}
