// Stands in for kotlin.jvm.internal.ClassReference: holds the real KClass of a Java class.
package reflect;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class KotlinClassRef {
    public final KClass kotlinClass;

    public KotlinClassRef(Class jClass) {
        kotlinClass = JvmClassMappingKt.getKotlinClass(jClass);
    }
}
