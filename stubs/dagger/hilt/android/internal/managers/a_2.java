// Stands in for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint.
package dagger.hilt.android.internal.managers;

public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
