/*
 * When called, builds an ActivationReportJob from the stored callback, activity, client, prefs and
 * state. It passes the job to BuildersKt.launch together with the stored scope, then returns
 * Unit.INSTANCE. The field prefs holds the HomePrefs and refreshCounter holds the state.
 */
package app.jobs.tasks;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import app.valrivio.home.MainActivity;

public final class LoadChannelsAction implements Function0 {
    public final Function1 onResult;
    public final MainActivity activity;
    public final HomePrefs prefs;
    public final CoroutineScope scope;
    public final MutableIntState refreshCounter;
    public final RemoteHomeClient client;

    public LoadChannelsAction(CoroutineScope scope, Function1 onResult, MainActivity mainActivity, RemoteHomeClient remoteHomeClient, HomePrefs homePrefs, MutableIntState refreshCounter) {
        this.scope = scope;
        this.onResult = onResult;
        this.activity = mainActivity;
        this.client = remoteHomeClient;
        this.prefs = homePrefs;
        this.refreshCounter = refreshCounter;
    }

    @Override
    public final Object invoke() {
        // A new job is built on every call, so invoking this action twice hands two separate jobs
        // to BuildersKt.launch.
        ActivationReportJob job = new ActivationReportJob(this.onResult, this.activity, this.client, this.prefs, this.refreshCounter);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
