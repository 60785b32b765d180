/*
 * Base of the app's activities. It owns the view-model store viewModelStore, kept across
 * configuration changes, the saved-state controller savedStateRegistryController, the draw executor
 * fullyDrawnExecutor with its report fullyDrawnReporter, and the back dispatcher backDispatcher,
 * whose fallback is the platform back. The constructor adds the ActivityLifecycleObserver observers
 * (and, up to API 23, ImeLifecycleObserver). setContentView puts this activity on the decor view as
 * lifecycle, view-model store, saved-state and back dispatcher owner before the view is attached.
 * Back goes to backDispatcher.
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

public class LifecycleActivity extends ComponentActivity implements ViewModelStoreOwner, SavedStateRegistryOwner, OnBackPressedDispatcherOwner {
    public final ContextHolder contextHolder = new ContextHolder();
    public final SavedStateRegistryController savedStateRegistryController = SavedStateRegistryController.create(this);
    public ViewModelStore viewModelStore;
    public final FullyDrawnExecutor fullyDrawnExecutor = new FullyDrawnExecutor(this);
    public final Lazy<FullyDrawnReporter> fullyDrawnReporter = LazyKt.lazy(() -> new FullyDrawnReporter(this.fullyDrawnExecutor, () -> {
        reportFullyDrawn();
        return Unit.INSTANCE;
    }));
    public final Lazy<OnBackPressedDispatcher> backDispatcher = LazyKt.lazy(() -> {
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

    public LifecycleActivity() {
        getLifecycle().addObserver(new ActivityLifecycleObserver(0, this));
        getLifecycle().addObserver(new ActivityLifecycleObserver(1, this));
        this.savedStateRegistryController.performAttach();
        if (Build.VERSION.SDK_INT <= 23) {
            getLifecycle().addObserver(new ImeLifecycleObserver(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedStateRegistryController.performRestore(savedInstanceState);
        this.contextHolder.context = this;
        // The previous instance's store is offered only until the first resume, so it is taken now.
        getViewModelStore();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        this.savedStateRegistryController.performSave(outState);
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        ViewModelStore store = this.viewModelStore;
        if (store == null) {
            store = (ViewModelStore) getLastNonConfigurationInstance();
        }
        return store;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (this.viewModelStore == null) {
            // A store kept by the previous instance during a configuration change is taken over.
            ViewModelStore store = (ViewModelStore) getLastNonConfigurationInstance();
            this.viewModelStore = store != null ? store : new ViewModelStore();
        }
        return this.viewModelStore;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistryController.getSavedStateRegistry();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.backDispatcher.getValue();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        ViewTreeLifecycleOwner.set(decorView, this);
        ViewTreeViewModelStoreOwner.set(decorView, this);
        ViewTreeSavedStateRegistryOwner.set(decorView, this);
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        this.fullyDrawnExecutor.viewCreated(getWindow().getDecorView());
        super.setContentView(view, params);
    }

    @Override
    public void onBackPressed() {
        this.backDispatcher.getValue().onBackPressed();
    }
}
