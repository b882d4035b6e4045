// Stands in for androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer (measure as b).
package t

import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import s.e_2

interface m_2 : BasicMeasure.Measurer {
    fun b(widget: e_2, measure: b_2)

    /**
     * Arguments of other classes throw ClassCastException here.
     */
    override fun measure(widget: ConstraintWidget, measure: BasicMeasure.Measure) = b(widget as e_2, measure as b_2)
}
