// Stands in for the consent SDK's debug flags of a consent request.
package x3

enum class s_2 { GEO_OVERRIDE_EEA, GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES }
