// Stands in for the ads SDK's protobuf repeated-field list.
package com.google.android.gms.internal.ads

interface wc1<E> : MutableList<E>
