// Stands in for the ads SDK's copy of Guava's ListenableFuture; it is Guava's.
package futures

typealias ListenableFuture = com.google.common.util.concurrent.ListenableFuture<*>
