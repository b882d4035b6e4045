// Stands in for Okio's BufferedSink and its RealBufferedSink constructor; hands on to Okio's buffer().
package stream

import okio.buffer

typealias BufferedSink = okio.BufferedSink

fun BufferedSink(sink: okio.Sink): okio.BufferedSink = sink.buffer()
