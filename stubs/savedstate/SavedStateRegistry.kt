// Stands in for androidx savedstate's SavedStateRegistry; it is androidx's.
package savedstate

typealias SavedStateRegistry = androidx.savedstate.SavedStateRegistry
