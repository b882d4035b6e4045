// Stands in for the consent SDK's ConsentInformation; answers from local state: ads may be requested
// once the stored consent status is "not required" (1) or "obtained" (3).
package x3

import y1.k_2

open class u0_2(private val storedConsent: e_2, userSettings: k_2) {
    fun canRequestAds(): Boolean = storedConsent.b.getInt("consent_status", 0).let { it == 1 || it == 3 }

    fun a(): Boolean = canRequestAds()
}
