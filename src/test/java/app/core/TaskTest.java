package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import target.TaskTarget;

public class TaskTest {
    static class Recorder implements TaskTarget {
        final List<String> ran = new ArrayList<>();
    }

    @Test
    public void tasksRunOnTheTargetInOrder() {
        Recorder target = new Recorder();
        List<Task> tasks = new ArrayList<>();
        for (int i = 3; i > 0; i--) {
            tasks.add(new Task(i, i + 1) {
                @Override
                public void run(TaskTarget binder) {
                    ((Recorder) binder).ran.add(order + "->" + group);
                }
            });
        }
        tasks.sort((a, b) -> a.order - b.order);
        for (Task task : tasks) {
            task.run(target);
        }
        assertEquals(List.of("1->2", "2->3", "3->4"), target.ran);
    }
}
