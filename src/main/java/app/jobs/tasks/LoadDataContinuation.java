/*
 * invokeSuspend stores the incoming value in result and ORs Integer.MIN_VALUE into label. It then
 * calls repository.checkActivation with three null arguments and this object. The remaining fields
 * are neither read nor written in this class.
 */
package app.jobs.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDataContinuation extends ContinuationImpl {
    public boolean active;
    public boolean launcherEnabled;
    public Object result;
    public HomePrefs settings;
    public Object target;
    public Object value;
    public int label;
    public final ContentRepository repository;

    public LoadDataContinuation(ContentRepository contentRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkActivation(null, null, null, this);
    }
}
