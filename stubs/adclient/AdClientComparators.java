// Stands in for the ads SDK's content rating order: G, PG, T, MA; a null or unknown rating ranks lowest.
package adclient;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class AdClientComparators {
    static final List<String> RATINGS = Arrays.asList("G", "PG", "T", "MA");

    public static final Comparator<String> VERSION_ORDER =
            Comparator.comparingInt(rating -> RATINGS.indexOf(rating));
}
