// Stands in for InputContentInfoCompat's permission request (requestPermission as d).
package n0

interface c_2 {
    fun d()
}
