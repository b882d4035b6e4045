/*
 * Abstract unit of work with two integer keys, run against a TaskTarget.
 */
package app.core;

import target.TaskTarget;

public abstract class Task {
    public final int order;
    public final int group;

    public Task(int order, int group) {
        this.order = order;
        this.group = group; }

    public abstract void run(TaskTarget binder);
}
