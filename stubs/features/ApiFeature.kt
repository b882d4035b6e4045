// Stands in for Play services' Feature (plain): a named API feature.
package features

class ApiFeature(@JvmField val name: String)
