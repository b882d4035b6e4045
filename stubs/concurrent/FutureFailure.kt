// Stands in for AbstractResolvableFuture.Failure (package-private in androidx concurrent-futures).
package concurrent

class FutureFailure(@JvmField val exception: Throwable)
