/*
 * When called, builds an ActivationReportJob from the stored callback, activity, client, prefs and
 * state. It passes the job to G1.B_2.q together with the scope held in read, then returns
 * o1.l_2.a. The field execute holds the HomePrefs and removeCallbacks holds the state.
 */
package app.jobs.tasks;

import app.valrivio.home.MainActivity;

public final class LoadChannelsAction implements y1.a {
    public final y1.c_2 onResult;
    public final MainActivity activity;
    public final HomePrefs execute;
    public final L1.c_2 read;
    public final G.h0_2 removeCallbacks;
    public final RemoteHomeClient client;

    public LoadChannelsAction(L1.c_2 scope, y1.c_2 onResult, MainActivity mainActivity, RemoteHomeClient remoteHomeClient, HomePrefs homePrefs, G.h0_2 state) {
        this.read = scope;
        this.onResult = onResult;
        this.activity = mainActivity;
        this.client = remoteHomeClient;
        this.execute = homePrefs;
        this.removeCallbacks = state;
    }

    @Override
    public final Object a() {
        RemoteHomeClient remoteHomeClient = this.client;
        HomePrefs homePrefs = this.execute;
        G.h0_2 state = this.removeCallbacks;
        y1.c_2 callback = this.onResult;
        MainActivity mainActivity = this.activity;
        // A new job is built on every call, so invoking this action twice hands two separate jobs
        // to G1.B_2.q.
        ActivationReportJob job = new ActivationReportJob(callback, mainActivity, remoteHomeClient, homePrefs, state, null);
        G1.B_2.q(this.read, null, null, job, 3);
        return o1.l_2.a;
    }
}
