// Stands in for androidx.constraintlayout.core.widgets.ConstraintWidget under its shrunk member names;
// dimension behaviours read as ints, FIXED = 1 to MATCH_PARENT = 4.
package s

import androidx.constraintlayout.core.widgets.ConstraintWidget

open class e_2 : ConstraintWidget() {
    val p0: IntArray
        get() = IntArray(2) { mListDimensionBehaviors[it].ordinal + 1 }
    val W: Float
        get() = mDimensionRatio
    val t: IntArray
        get() = mResolvedMatchConstraintDefault
    var E: Boolean
        get() = hasBaseline()
        set(value) = setHasBaseline(value)
    var a0: Int
        get() = baselineDistance
        set(value) = setBaselineDistance(value)

    fun q(): Int = width

    fun l(): Int = height

    fun N(w: Int) = setWidth(w)

    fun K(h: Int) = setHeight(h)
}
