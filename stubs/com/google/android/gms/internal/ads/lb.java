// Stands in for the ads SDK's copy of androidx's text direction heuristic base (obfuscated lb): with no algorithm
// the fixed direction a() answers; otherwise the algorithm decides (0 RTL, 1 LTR) and a() answers when it cannot.
package com.google.android.gms.internal.ads;

import androidx.core.text.TextDirectionHeuristicCompat;

import java.nio.CharBuffer;

import app.misc.TextDirectionAlgorithm;

public abstract class lb implements TextDirectionHeuristicCompat {
    private final TextDirectionAlgorithm algorithm;

    public lb(TextDirectionAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    public abstract boolean a();

    @Override
    public boolean isRtl(char[] array, int start, int count) {
        return isRtl(CharBuffer.wrap(array), start, count);
    }

    @Override
    public boolean isRtl(CharSequence text, int start, int count) {
        if (text == null || start < 0 || count < 0 || text.length() - count < start) {
            throw new IllegalArgumentException();
        }
        if (algorithm == null) {
            return a();
        }
        switch (algorithm.estimateDirection(text.subSequence(start, start + count), count)) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return a();
        }
    }
}
