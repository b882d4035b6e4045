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
    public void taskRunsOnItsTarget() {
        Recorder target = new Recorder();
        new Task(1, 2) {
            @Override
            public void run(TaskTarget binder) {
                ((Recorder) binder).ran.add(order + "->" + group);
            }
        }.run(target);
        assertEquals(List.of("1->2"), target.ran);
    }
}
