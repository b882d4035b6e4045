// Stands in for androidx core's ComplexColorCompat (a shader or a color); inflate hands on to it.
package res

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Shader
import androidx.core.content.res.ComplexColorCompat

class ComplexColor(@JvmField val shader: Shader?, @JvmField val colorStateList: ColorStateList?, @JvmField val color: Int) {
    companion object {
        @JvmStatic fun inflate(resources: Resources, id: Int, theme: Resources.Theme?): ComplexColor? =
            ComplexColorCompat.inflate(resources, id, theme)?.let { ComplexColor(it.shader, null, it.color) }
    }
}
