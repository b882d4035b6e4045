// Stands in for kotlin.Unit where the app types it by this name; INSTANCE is its one value.
package results;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
