// Stands in for the ads SDK's copy of Guava's Uninterruptibles; it is Guava's.
package app.ads.util

typealias Uninterruptibles = com.google.common.util.concurrent.Uninterruptibles
