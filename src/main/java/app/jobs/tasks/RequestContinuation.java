/*
 * Keeps RemoteHomeClient.sendRequest's progress between resumptions in its fields. On resume,
 * invokeSuspend stores the incoming value in result, sets the top bit of label, and calls sendRequest
 * again with zero and null arguments plus this object.
 */
package app.jobs.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONObject;

public final class RequestContinuation extends ContinuationImpl {
    public RemoteHomeClient request;
    public JSONObject response;
    public int step;
    public long startedAt;
    public Object result;
    public int label;
    public final RemoteHomeClient client;

    public RequestContinuation(RemoteHomeClient remoteHomeClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = remoteHomeClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.sendRequest(0, null, 0L, this);
    }
}
