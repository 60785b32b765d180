/*
 * When called, builds an ActivationReportJob from the stored callback, activity, client, prefs and
 * state. It passes the job to BuildersKt.launch together with the scope held in read, then returns
 * Unit.INSTANCE. The field execute holds the HomePrefs and removeCallbacks holds the state.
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
    public final HomePrefs execute;
    public final CoroutineScope read;
    public final MutableIntState removeCallbacks;
    public final RemoteHomeClient client;

    public LoadChannelsAction(CoroutineScope scope, Function1 onResult, MainActivity mainActivity, RemoteHomeClient remoteHomeClient, HomePrefs homePrefs, MutableIntState state) {
        this.read = scope;
        this.onResult = onResult;
        this.activity = mainActivity;
        this.client = remoteHomeClient;
        this.execute = homePrefs;
        this.removeCallbacks = state;
    }

    @Override
    public final Object invoke() {
        RemoteHomeClient remoteHomeClient = this.client;
        HomePrefs homePrefs = this.execute;
        MutableIntState state = this.removeCallbacks;
        Function1 callback = this.onResult;
        MainActivity mainActivity = this.activity;
        // A new job is built on every call, so invoking this action twice hands two separate jobs
        // to BuildersKt.launch.
        ActivationReportJob job = new ActivationReportJob(callback, mainActivity, remoteHomeClient, homePrefs, state);
        BuildersKt.launch(this.read, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
