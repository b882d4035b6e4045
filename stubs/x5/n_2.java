// Stands in for kotlin.collections.EmptyList: m is Kotlin's empty list.
package x5;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static final List m = CollectionsKt.emptyList();

    private n_2() {}
}
