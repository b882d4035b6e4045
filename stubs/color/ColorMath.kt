// Stands in for androidx core's ColorUtils (its scratch array and the two calls AdUtils makes); hands on.
package color

import androidx.core.graphics.ColorUtils

object ColorMath {
    @JvmField val tempDoubles = ThreadLocal<DoubleArray?>()

    @JvmStatic fun compositeColors(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    @JvmStatic fun setAlphaComponent(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
