// Stands in for the consent SDK's provider of the user's settings (b).
package x3

import android.app.Application
import y1.k_2

class y0_2(private val application: Application) : q0_2 {
    override fun b(): k_2 = k_2(application)
}
