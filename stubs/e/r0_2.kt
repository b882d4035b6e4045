// Stands in for the consent SDK's advertising-id source of this application (n).
package e

import android.app.Application

class r0_2(@JvmField val n: Application)
