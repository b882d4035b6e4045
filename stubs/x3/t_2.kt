// Stands in for the consent SDK's rectangle of a display cutout: top (a), left (b), right (c), bottom (d).
package x3

class t_2 {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
}
