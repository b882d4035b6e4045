// Stands in for Okio's SegmentedByteString (segments and their directory); it is Okio's.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package stream

typealias SegmentedBytes = okio.SegmentedByteString
