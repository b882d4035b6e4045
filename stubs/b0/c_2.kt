// Stands in for the consent SDK's device info: platform (a), model (b), SDK level (c).
package b0

class c_2 {
    @JvmField var a = 0
    @JvmField var b: String? = null
    @JvmField var c = 0
}
