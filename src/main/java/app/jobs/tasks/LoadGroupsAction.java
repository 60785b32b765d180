/*
 * When called, builds a MemoryCleanupTask from the activity in onClick, the list in read, the
 * counter in run and the state. It hands the task to G1.B_2.q with the scope held in service, then
 * returns o1.l_2.a. The list reference is passed on as it is, without being copied here.
 */
package app.jobs.tasks;

import app.valrivio.home.MainActivity;

import java.util.List;

public final class LoadGroupsAction implements y1.a {
    public final MainActivity onClick;
    public final List read;
    public final G.d0_2 run;
    public final L1.c_2 service;
    public final G.h0_2 state;

    public LoadGroupsAction(L1.c_2 scope, MainActivity mainActivity, List list, G.d0_2 counter, G.h0_2 h0State) {
        this.service = scope;
        this.onClick = mainActivity;
        this.read = list;
        this.run = counter;
        this.state = h0State;
    }

    @Override
    public final Object a() {
        G.d0_2 counter = this.run;
        G.h0_2 h0State = this.state;
        MainActivity mainActivity = this.onClick;
        List list = this.read;
        MemoryCleanupTask task = new MemoryCleanupTask(mainActivity, list, counter, h0State, null);
        G1.B_2.q(this.service, null, null, task, 3);
        return o1.l_2.a;
    }
}
