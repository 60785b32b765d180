/*
 * k stores the incoming value in hasNext and ORs Integer.MIN_VALUE into mmSuspendCall. It then
 * calls repository.checkActivation with three null arguments and this object. The remaining fields
 * are neither read nor written in this class.
 */
package app.jobs.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDataContinuation extends ContinuationImpl {
    public boolean activity;
    public boolean enabled;
    public Object hasNext;
    public HomePrefs mmDispose;
    public Object target;
    public Object value;
    public int mmSuspendCall;
    public final ContentRepository repository;

    public LoadDataContinuation(ContentRepository contentRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.hasNext = obj;
        this.mmSuspendCall |= Integer.MIN_VALUE;
        return this.repository.checkActivation(null, null, null, this);
    }
}
