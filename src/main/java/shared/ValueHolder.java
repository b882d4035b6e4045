package shared;

/**
 * Holds one value of the given kind; the list binding keeps its loading indicator in one.
 */
public final class ValueHolder {
    /**
     * Both fields are final, so a new value needs a new holder.
     */
    public final int kind;
    public final Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
