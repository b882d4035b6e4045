// Stands in for the ads SDK's copy of protobuf's InvalidProtocolBufferException.
package com.google.android.gms.internal.ads

import java.io.IOException

class zc1(message: String) : IOException(message) {
    companion object {
        @JvmStatic fun b() = zc1("Protocol message had invalid UTF-8.")
        @JvmStatic fun d() = zc1("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
        @JvmStatic fun e() = zc1("Failed to parse the message.")
        @JvmStatic fun f() = zc1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
    }
}
