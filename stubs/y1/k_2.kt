// Stands in for the consent SDK's user settings of this application.
package y1

import android.app.Application

class k_2(@JvmField val a: Application)
