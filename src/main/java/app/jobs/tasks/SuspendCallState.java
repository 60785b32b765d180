/*
 * invokeSuspend saves the incoming value in result and sets the sign bit of label, so 1 becomes
 * -2147483647. It then calls repository.search again with null arguments and this object as the
 * last argument.
 */
package app.jobs.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public FireHomeUtils mmLoadList;
    public Object result;
    public int label;
    public final ContentRepository repository;

    public SuspendCallState(ContentRepository contentRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.search(null, null, this);
    }
}
