// Stands in for the platform-object accessor of InputContentInfoCompat (getInputContentInfo as o).
package a3

interface c_2 {
    fun o(): Any?
}
