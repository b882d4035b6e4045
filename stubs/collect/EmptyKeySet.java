// Stands in for the view-model key set of Hilt's generated component (see KeySetBase).
package collect;

public final class EmptyKeySet extends KeySetBase {
}
