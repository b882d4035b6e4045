// Stands in for the ads SDK's ad request builder (AdRequest.Builder), kind 12 under this obfuscated
// name: it fills the request data an ad request is built from.
package androidx.appcompat.widget;

public final class m_2 {
    public final int kind;
    public final adclient.AdRequestData data = new adclient.AdRequestData();

    public m_2(int kind) {
        this.kind = kind;
    }
}
