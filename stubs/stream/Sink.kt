// Stands in for Okio's Sink; it is Okio's.
package stream

typealias Sink = okio.Sink
