// Stands in for kotlin.Lazy.
package w5;

import kotlin.Lazy;

public interface b_2 extends Lazy<Object> {
}
