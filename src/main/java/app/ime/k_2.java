/*
 * Base of the app's activities. It owns the view-model store h, kept across configuration changes,
 * the saved-state controller g, the draw executor i with its report j, and the back dispatcher t,
 * whose fallback is the platform back. The constructor adds the d_2 observers (and, up to API 23,
 * ImeLifecycleObserver). setContentView puts this activity on the decor view as lifecycle,
 * view-model store, saved-state and back dispatcher owner before the view is attached. Back goes
 * to t.
 */
package app.ime;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.valrivio.home.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class k_2 extends ComponentActivity implements ViewModelStoreOwner, SavedStateRegistryOwner, OnBackPressedDispatcherOwner {
    public final c_2 e = new c_2();
    public final SavedStateRegistryController g = SavedStateRegistryController.create(this);
    public ViewModelStore h;
    public final i_2 i = new i_2(this);
    public final Lazy<l_2> j = LazyKt.lazy(() -> new l_2(this.i, () -> {
        reportFullyDrawn();
        return Unit.INSTANCE;
    }));
    public final Lazy<OnBackPressedDispatcher> t = LazyKt.lazy(() -> {
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
        if (Build.VERSION.SDK_INT >= 33) {
            if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                new Handler(Looper.getMainLooper()).post(() -> getLifecycle().addObserver(new BackInvokedDispatcherObserver(dispatcher, this)));
            } else {
                getLifecycle().addObserver(new BackInvokedDispatcherObserver(dispatcher, this));
            }
        }
        return dispatcher;
    });

    public k_2() {
        getLifecycle().addObserver(new d_2(0, this));
        getLifecycle().addObserver(new d_2(1, this));
        this.g.performAttach();
        if (Build.VERSION.SDK_INT <= 23) {
            getLifecycle().addObserver(new ImeLifecycleObserver(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.g.performRestore(savedInstanceState);
        this.e.b = this;
        // The previous instance's store is offered only until the first resume, so it is taken now.
        getViewModelStore();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        this.g.performSave(outState);
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        ViewModelStore store = this.h;
        if (store == null) {
            store = (ViewModelStore) getLastNonConfigurationInstance();
        }
        return store;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (this.h == null) {
            // A store kept by the previous instance during a configuration change is taken over.
            ViewModelStore store = (ViewModelStore) getLastNonConfigurationInstance();
            this.h = store != null ? store : new ViewModelStore();
        }
        return this.h;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.g.getSavedStateRegistry();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.t.getValue();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        ViewTreeLifecycleOwner.set(decorView, this);
        ViewTreeViewModelStoreOwner.set(decorView, this);
        ViewTreeSavedStateRegistryOwner.set(decorView, this);
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        this.i.a(getWindow().getDecorView());
        super.setContentView(view, params);
    }

    @Override
    public void onBackPressed() {
        this.t.getValue().onBackPressed();
    }
}
