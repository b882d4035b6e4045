// Stands in for a source type that ConsentSdkHelper kind 15 only holds.
package k2

open class i_2
