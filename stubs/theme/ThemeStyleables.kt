// Stands in for Material's R.styleable.ThemeEnforcement: android:textAppearance, enforceMaterialTheme,
// enforceTextAppearance.
package theme

import com.castle.exceltopdfconverter.R

object ThemeStyleables {
    @JvmField val THEME_ENFORCEMENT = intArrayOf(android.R.attr.textAppearance, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance)
}
