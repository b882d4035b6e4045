// Stands in for a shrunk multi-purpose holder chosen by kind: kind 12 is the ads SDK's ad request
// builder (AdRequest.Builder), filling the request data (data) an ad request is built from; m holds
// the value of other kinds.
package androidx.appcompat.widget;

public class m_2 {
    public final int kind;
    public Object m;
    public final adclient.AdRequestData data = new adclient.AdRequestData();

    public m_2(int kind) {
        this.kind = kind;
    }
}
