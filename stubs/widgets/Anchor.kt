// Stands in for ConstraintLayout's ConstraintAnchor as the solver's optimizer reads it; hands on to it.
package widgets

import androidx.constraintlayout.core.SolverVariable
import androidx.constraintlayout.core.widgets.ConstraintAnchor

class Anchor(@JvmField val anchor: ConstraintAnchor) {
    val mMargin: Int
        get() = anchor.mMargin

    /**
     * Copied once at construction; writes here never reach the wrapped anchor.
     */
    var mSolverVariable: SolverVariable? = anchor.solverVariable
}
