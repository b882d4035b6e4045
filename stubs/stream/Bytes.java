// Stands in for okio.ByteString: holds the real byte string.
package stream;

import okio.ByteString;

public final class Bytes {
    public final ByteString value;

    public Bytes(ByteString value) {
        this.value = value;
    }

    public int size() {
        return value.size();
    }
}
