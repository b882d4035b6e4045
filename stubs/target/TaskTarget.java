// Stands in for the object a Task runs on; Task names no member of it, so it declares none.
package target;

public interface TaskTarget {
}
