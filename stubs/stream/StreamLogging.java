// Stands in for okio's JVM logger (Okio's own "okio.Okio" logger).
package stream;

import java.util.logging.Logger;

public final class StreamLogging {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private StreamLogging() {}
}
