// Stands in for the ads SDK's comparators: VERSION_ORDER ranks null below every string, strings in natural order.
package adclient;

import java.util.Comparator;

public final class AdClientComparators {
    public static final Comparator<String> VERSION_ORDER = Comparator.nullsFirst(Comparator.naturalOrder());
}
