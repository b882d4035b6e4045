// Stands in for the consent SDK's four-value holder (m, n, o, p), used by kind.
package e2

class h_2(@JvmField var m: Any?, @JvmField var n: Any?, @JvmField var o: Any?, @JvmField var p: Any?) {
    @JvmField
    var kind = 0

    constructor(kind: Int) : this(null, null, null, null) {
        this.kind = kind
    }
}
