/*
 * invokeSuspend stores the incoming value in result and ORs Integer.MIN_VALUE into label. It then
 * calls repository.loadGuide again with a null first argument and this object. The other fields
 * are not touched in this class.
 */
package app.jobs.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.HashMap;
import java.util.List;

public final class LoadCacheContinuation extends ContinuationImpl {
    public HashMap trendingProgram;
    public Object kind;
    public Object result;
    public List service;
    public final ContentRepository repository;
    public Object value;
    public List write;
    public Object current;
    public int label;

    public LoadCacheContinuation(ContentRepository contentRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadGuide(null, this);
    }
}
