// Stands in for the ads SDK's AdErrorParcel: code, message, domain, cause and response info.
package adsclient

import com.google.android.gms.internal.ads.f20

class AdErrorParcel(
    @JvmField val code: Int,
    @JvmField val message: String,
    @JvmField val domain: String,
    @JvmField var cause: AdErrorParcel?,
    @JvmField var responseInfo: f20?
)
