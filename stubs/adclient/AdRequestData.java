// Stands in for the ads SDK's request data held by an ad request (what the builder collected).
package adclient;

import android.os.Bundle;

import androidx.appcompat.widget.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AdRequestData {
    public final Date date;
    public final int requestCode;
    public final Set<String> groups;
    public final Set<String> testDevices;
    public final Bundle networkExtras;
    public final Bundle options;
    public final Set<String> categories;
    public final List<String> extraItems;
    public final boolean childDirected;
    public final int level;
    public final int extraSetting;

    public AdRequestData(m_2 builder) {
        date = builder.date;
        requestCode = builder.requestCode;
        groups = Collections.unmodifiableSet(new HashSet<>(builder.groups));
        testDevices = Collections.unmodifiableSet(new HashSet<>(builder.testDevices));
        networkExtras = new Bundle(builder.networkExtras);
        options = new Bundle(builder.options);
        categories = Collections.unmodifiableSet(new HashSet<>(builder.categories));
        extraItems = Collections.unmodifiableList(new ArrayList<>(builder.extraItems));
        childDirected = builder.childDirected;
        level = builder.level;
        extraSetting = builder.extraSetting;
    }
}
