/*
 * When called, builds a MemoryCleanupTask from the activity, the list in apps, the state in freed
 * and the counter. It hands the task to BuildersKt.launch with the stored scope, then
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
    public final MainActivity activity;
    public final List apps;
    public final MutableState freed;
    public final CoroutineScope scope;
    public final MutableIntState refreshCounter;

    public LoadGroupsAction(CoroutineScope scope, MainActivity mainActivity, List apps, MutableState freed, MutableIntState refreshCounter) {
        this.scope = scope;
        this.activity = mainActivity;
        this.apps = apps;
        this.freed = freed;
        this.refreshCounter = refreshCounter;
    }

    @Override
    public final Object invoke() {
        MemoryCleanupTask task = new MemoryCleanupTask(this.activity, this.apps, this.freed, this.refreshCounter);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
