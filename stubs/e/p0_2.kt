// Stands in for androidx.appcompat.app.TwilightManager.TwilightState: is night (a), next update (b).
package e

class p0_2 {
    @JvmField var a = false
    @JvmField var b = 0L
}
