// Stands in for a shrunk multi-purpose holder chosen by kind; kind 21 holds the consent SDK's version (m);
// kind 12 is the ads SDK's ad request builder (AdRequest.Builder), filling the request data (data) a request is built from.
package androidx.appcompat.widget

open class m_2(@JvmField val kind: Int) {
    @JvmField
    var m: Any? = null

    @JvmField
    val data = adclient.AdRequestData()
}
