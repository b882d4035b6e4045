// Stands in for a source type that ConsentSdkHelper kind 22 only holds.
package n3

open class c_2
