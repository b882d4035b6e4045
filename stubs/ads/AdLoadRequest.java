// Stands in for the ads SDK's ad request (AdRequest); ads.AdRequestData and o2.f_2 are this one type.
package ads;

import androidx.appcompat.widget.m_2;

public class AdLoadRequest {
    public final adclient.AdRequestData data;

    public AdLoadRequest(m_2 builder) {
        data = builder.data;
    }
}
