/*
 * When called, builds a MemoryCleanupTask from the activity in onClick, the list in read, the
 * counter in run and the state. It hands the task to BuildersKt.launch with the scope held in service, then
 * returns Unit.INSTANCE. The list reference is passed on as it is, without being copied here.
 */
package app.jobs.tasks;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.valrivio.home.MainActivity;

import java.util.List;

public final class LoadGroupsAction implements Function0 {
    public final MainActivity onClick;
    public final List read;
    public final MutableState run;
    public final CoroutineScope service;
    public final MutableIntState state;

    public LoadGroupsAction(CoroutineScope scope, MainActivity mainActivity, List list, MutableState counter, MutableIntState h0State) {
        this.service = scope;
        this.onClick = mainActivity;
        this.read = list;
        this.run = counter;
        this.state = h0State;
    }

    @Override
    public final Object invoke() {
        MutableState counter = this.run;
        MutableIntState h0State = this.state;
        MainActivity mainActivity = this.onClick;
        List list = this.read;
        MemoryCleanupTask task = new MemoryCleanupTask(mainActivity, list, counter, h0State);
        BuildersKt.launch(this.service, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
