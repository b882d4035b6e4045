// Stands in for ConstraintLayout's WidgetContainer as the solver's optimizer reads it; hands on to it.
package widgets

class WidgetContainer(@JvmField val container: androidx.constraintlayout.core.widgets.WidgetContainer) : Widget(container)
