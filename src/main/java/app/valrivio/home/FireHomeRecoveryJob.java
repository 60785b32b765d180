/*
 * Job that only reschedules the home service, passing false as the flag. onStartJob returns false
 * because no work continues after it returns.
 */
package app.valrivio.home;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.jobs.tasks.FireHomeUtils;

public final class FireHomeRecoveryJob extends JobService {

    @Override
    public final boolean onStartJob(JobParameters params) {
        FireHomeUtils.scheduleFireHomeService(this, false);
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to retry the job if it is stopped.
        return true;
    }
}
