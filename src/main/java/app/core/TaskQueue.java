package app.core;

import java.util.ArrayList;

/** Work queued for the background worker, in order. */
public class TaskQueue implements CommandQueue {
    public final ArrayList<Object> queued = new ArrayList<>();

    public static void submit(TaskQueue queue, Task task) {
        queue.enqueue(task);
    }

    @Override
    public void enqueue(Object command) {
        queued.add(command);
    }
}
