// Stands in for ConstraintLayout's ConstraintWidget as the solver's optimizer reads it; hands on to it.
// mListDimensionBehaviors gives each axis' DimensionBehaviour as 1 + its ordinal (2 WRAP_CONTENT,
// 4 MATCH_PARENT).
package widgets

import androidx.constraintlayout.core.widgets.ConstraintWidget

open class Widget(@JvmField val widget: ConstraintWidget) {
    /**
     * Each read builds a new array, so writing into it leaves the widget unchanged.
     */
    val mListDimensionBehaviors: IntArray
        get() = IntArray(2) { widget.mListDimensionBehaviors[it].ordinal + 1 }
    /**
     * Each Anchor copies its solver variable once, when it is constructed.
     */
    val mLeft = Anchor(widget.mLeft)
    val mTop = Anchor(widget.mTop)
    val mRight = Anchor(widget.mRight)
    val mBottom = Anchor(widget.mBottom)
    val mBaseline = Anchor(widget.mBaseline)
    var horizontalResolution: Int
        get() = widget.mHorizontalResolution
        set(value) { widget.mHorizontalResolution = value }
    var verticalResolution: Int
        get() = widget.mVerticalResolution
        set(value) { widget.mVerticalResolution = value }
    var mX: Int
        get() = widget.x
        set(value) { widget.x = value }
    var mY: Int
        get() = widget.y
        set(value) { widget.y = value }
    var mWidth: Int
        get() = widget.width
        set(value) { widget.width = value }
    var mHeight: Int
        get() = widget.height
        set(value) { widget.height = value }
    val mMinWidth: Int
        get() = widget.minWidth
    val mMinHeight: Int
        get() = widget.minHeight
    val mBaselineDistance: Int
        get() = widget.baselineDistance
    val mVisibility: Int
        get() = widget.visibility

    fun getWidth(): Int = widget.width

    fun getHeight(): Int = widget.height
}
