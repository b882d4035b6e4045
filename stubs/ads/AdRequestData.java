// Stands in for the ads SDK's ad request (AdRequest) under a second name: the same type as o2.f_2.
package ads;

import androidx.appcompat.widget.m_2;

public final class AdRequestData extends o2.f_2 {
    public AdRequestData(m_2 builder) {
        super(builder);
    }
}
