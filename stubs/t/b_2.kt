// Stands in for androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure under its shrunk
// field names; behaviours as ints, FIXED = 1 to MATCH_PARENT = 4.
package t

import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure

class b_2 : BasicMeasure.Measure() {
    /**
     * A null behaviour reads as 0, which the setter cannot store back; it maps 1 to 4 onto
     * DimensionBehaviour by ordinal, so 2 sets WRAP_CONTENT.
     */
    var a: Int
        get() = horizontalBehavior?.let { it.ordinal + 1 } ?: 0
        set(value) { horizontalBehavior = DimensionBehaviour.values()[value - 1] }
    var b: Int
        get() = verticalBehavior?.let { it.ordinal + 1 } ?: 0
        set(value) { verticalBehavior = DimensionBehaviour.values()[value - 1] }
    var c: Int
        get() = horizontalDimension
        set(value) { horizontalDimension = value }
    var d: Int
        get() = verticalDimension
        set(value) { verticalDimension = value }
    var e: Int
        get() = measuredWidth
        set(value) { measuredWidth = value }
    var f: Int
        get() = measuredHeight
        set(value) { measuredHeight = value }
    var g: Int
        get() = measuredBaseline
        set(value) { measuredBaseline = value }
    var h: Boolean
        get() = measuredHasBaseline
        set(value) { measuredHasBaseline = value }
    var i: Boolean
        get() = measuredNeedsSolverPass
        set(value) { measuredNeedsSolverPass = value }
    var j: Int
        get() = measureStrategy
        set(value) { measureStrategy = value }
}
