/*
 * Single-argument handlers bound to a dispatcher holder and picked by kind. Kind 0 searches the
 * holder's callbacks from the end for the last enabled one. It finishes any current callback
 * through onBackCancelled and then stores the found one, possibly null, as the holder's current
 * callback inProgressCallback. Any other kind repeats that search only while no callback is
 * current. Both kinds return Unit.INSTANCE.
 */
package app.ime;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackEventLambda extends Lambda<Object> implements Function1<Object, Object> {

    public final int kind;
    public final OnBackPressedDispatcher dispatcher;

    public BackEventLambda(OnBackPressedDispatcher dispatcher, int kind) {
        super(1);
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {

            case 0: {

                BackEventCompat backEvent = (BackEventCompat) obj;
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                OnBackPressedDispatcher dispatcherHolder = dispatcher;
                ArrayDeque callbacks = dispatcherHolder.callbacks;
                // The search starts at index size() and walks back with previous(). Example: for [A
                // enabled, B disabled], B is skipped and A is chosen; if every callback is
                // disabled, the result is null.
                ListIterator iterator = callbacks.listIterator(callbacks.size());
                OnBackPressedCallback result;
                // Pick the last enabled callback.
                while (true) {
                    if (iterator.hasPrevious()) {
                        result = (OnBackPressedCallback) iterator.previous();
                        if (result.isEnabled) break;
                    } else {
                        result = null;
                        break;
                    }
                }
                OnBackPressedCallback currentCallback = result;
                // An existing current callback is finished before being replaced, so two callbacks
                // are never current at once.
                if (dispatcherHolder.inProgressCallback != null) {
                    dispatcherHolder.onBackCancelled();
                }
                dispatcherHolder.inProgressCallback = currentCallback;
                return Unit.INSTANCE;
            }

            default: {

                BackEventCompat backEvent = (BackEventCompat) obj;
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                OnBackPressedDispatcher dispatcherHolder = dispatcher;
                if (dispatcherHolder.inProgressCallback == null) {
                    ArrayDeque callbacks = dispatcherHolder.callbacks;
                    ListIterator iterator = callbacks.listIterator(callbacks.size());
                    OnBackPressedCallback result;
                    while (true) {
                        if (iterator.hasPrevious()) {
                            result = (OnBackPressedCallback) iterator.previous();
                            if (result.isEnabled) break;
                        } else {
                            result = null;
                            break;
                        }
                    }
                    OnBackPressedCallback callback = result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
