// Stands in for the ads SDK's ad request (AdRequest) under its obfuscated name: the same type as ads.AdLoadRequest.
package o2;

import androidx.appcompat.widget.m_2;

public class f_2 extends ads.AdLoadRequest {
    public f_2(m_2 builder) {
        super(builder);
    }
}
