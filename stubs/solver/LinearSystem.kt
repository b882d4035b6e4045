// Stands in for ConstraintLayout's LinearSystem as Optimizer.checkMatchParent uses it; hands on to it.
package solver

import androidx.constraintlayout.core.SolverVariable
import widgets.Anchor

class LinearSystem(@JvmField val system: androidx.constraintlayout.core.LinearSystem = androidx.constraintlayout.core.LinearSystem()) {
    fun createObjectVariable(anchor: Anchor): SolverVariable? = system.createObjectVariable(anchor.anchor)

    fun addEquality(variable: SolverVariable?, value: Int) = system.addEquality(variable, value)
}
