// Stands in for androidx.constraintlayout.core.SolverVariable; t is its goal strength vector.
package q

import androidx.constraintlayout.core.SolverVariable

open class i_2(name: String, type: Type) : SolverVariable(name, type) {
    val t: FloatArray
        get() = STRENGTHS.get(this) as FloatArray

    private companion object {
        val STRENGTHS = SolverVariable::class.java.getDeclaredField("goalStrengthVector").apply { isAccessible = true }
    }
}
