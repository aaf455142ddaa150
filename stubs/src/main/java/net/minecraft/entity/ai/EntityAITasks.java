// Stand-in for Minecraft 1.7.10's EntityAITasks: runs tasks in priority order while they want to run.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    private final List<EntityAIBase> tasks = new ArrayList<EntityAIBase>();
    private final List<Integer> priorities = new ArrayList<Integer>();
    private final List<EntityAIBase> running = new ArrayList<EntityAIBase>();

    public void func_75776_a(int priority, EntityAIBase task) {
        int at = 0;
        while (at < priorities.size() && priorities.get(at) <= priority) at++;
        tasks.add(at, task);
        priorities.add(at, priority);
    }

    /**
     * Mutex bits are never compared, so tasks sharing bits run together; Minecraft lets only the
     * higher-priority one run.
     */
    public void func_75774_a() {
        for (EntityAIBase task : tasks) {
            if (running.contains(task)) {
                if (!task.func_75253_b()) {
                    task.func_75251_c();
                    running.remove(task);
                }
            } else if (task.func_75250_a()) {
                task.func_75249_e();
                running.add(task);
            }
        }
        for (EntityAIBase task : tasks) {
            if (running.contains(task)) task.func_75246_d();
        }
    }
}
