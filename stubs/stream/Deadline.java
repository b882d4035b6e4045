// Stands in for okio.Timeout: NONE is Okio's timeout that never expires.
package stream;

import okio.Timeout;

public final class Deadline {
    public static final Timeout NONE = Timeout.NONE;

    private Deadline() {}
}
