// Stands in for androidx.constraintlayout.core.widgets.ConstraintWidgetContainer under its shrunk member
// names (q0 children, s0 dependency graph, b0/c0 minimum size, t0 pass, Q layout).
package s

import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.DependencyGraph

open class f_2 : ConstraintWidgetContainer() {
    val q0: ArrayList<ConstraintWidget>
        get() = mChildren
    val s0: Graph
        get() = Graph(mDependencyGraph)
    var b0: Int
        get() = minWidth
        set(value) = setMinWidth(value)
    var c0: Int
        get() = minHeight
        set(value) = setMinHeight(value)
    var t0: Int = 0
        set(value) {
            field = value
            setPass(value)
        }

    fun N(w: Int) = setWidth(w)

    fun K(h: Int) = setHeight(h)

    fun Q() = layout()

    /** The graph's need-to-rebuild flag as a. */
    class Graph(private val graph: DependencyGraph) {
        var a: Boolean
            get() = NEED_BUILD.getBoolean(graph)
            set(value) = NEED_BUILD.setBoolean(graph, value)

        private companion object {
            val NEED_BUILD = DependencyGraph::class.java.getDeclaredField("mNeedBuildGraph").apply { isAccessible = true }
        }
    }
}
