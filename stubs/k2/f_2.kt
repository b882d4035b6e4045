// Stands in for a target type that ConsentSdkHelper kind 15 only holds.
package k2

open class f_2
