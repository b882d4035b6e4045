// Stands in for the ads SDK's ad request builder (AdRequest.Builder), kind 12 under this obfuscated name.
package androidx.appcompat.widget;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class m_2 {
    public final int kind;
    public Date date;
    public int requestCode = -1;
    public final Set<String> groups = new HashSet<>();
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
    public final Bundle options = new Bundle();
    public final Set<String> categories = new HashSet<>();
    public final List<String> extraItems = new ArrayList<>();
    public boolean childDirected;
    public int level = -1;
    public int extraSetting = 60000;

    public m_2(int kind) {
        this.kind = kind;
    }
}
