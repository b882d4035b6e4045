// Stands in for the key set's class state (see KeySetBase): its spliterator characteristics.
package collect;

public final class KeySets {
    public static final int state = KeySetBase.MARKER;

    private KeySets() {}
}
