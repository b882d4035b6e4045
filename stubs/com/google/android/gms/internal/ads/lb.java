// Stands in for the text direction heuristic base (androidx TextDirectionHeuristicsCompat's
// TextDirectionHeuristicImpl) under the ads SDK's obfuscated name: an algorithm (null for a fixed
// direction) and a, the default direction.
package com.google.android.gms.internal.ads;

public abstract class lb {
    public final Object algorithm;

    public lb(Object algorithm) {
        this.algorithm = algorithm;
    }

    public abstract boolean a();
}
