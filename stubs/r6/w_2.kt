// Stands in for a configuration type that ConsentSdkHelper kind 22 only holds.
package r6

open class w_2
