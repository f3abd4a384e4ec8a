/*
 * Acts as a shared base for bottom sheets that take their dependencies from a Hilt fragment
 * component. `fragmentType` selects which subclass's fields `injectOnce` fills; every other method
 * behaves the same for all four codes. On attach, the fragment first wraps its host context in a
 * `FragmentContextWrapper` (`ensureContext`) and then injects (`injectOnce`). Both steps are
 * guarded, so repeated attaches do no extra work. The component manager is created lazily under a
 * lock, and `getContext` and the layout inflater both hand out the wrapper in place of the raw
 * host context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fentera.fitness.roomdb.UserProfileDao;

import app.auth2.AuthRepository;
import app.base.ActivityComponentImpl;
import app.interceptor.ApiService;
import components.ComponentOwner;
import coroutines.ButtonLoadingUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;
import sheets.BottomSheetBase;
import app.util.MessageUtils;

public abstract class BaseHiltFragment extends BottomSheetBase implements ComponentOwner {
    /**
     * Despite its name, this holds the `FragmentContextWrapper` around the host context. It is
     * created once by `ensureContext` and is never cleared in this class. The Activity overload of
     * `onAttach` uses it to detect a second attach to a different activity.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Records the result of `ButtonLoadingUtils.checkContext` when the wrapper is built.
     * `getContext` uses it to decide whether to keep returning the wrapper once the host context
     * is gone.
     */
    public boolean contextCheckPassed;
    /**
     * Declared volatile so that the unlocked first read in `getComponentManager` sees a fully
     * published manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Selects the injection target in `injectOnce`. Code 1 casts `this` to `GuestPasswordDialog`,
     * and any code other than 0, 1 or 2 casts it to `RemoveProfileDialog`. A subclass must
     * therefore pass the code that matches its own class.
     */
    public final int fragmentType;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so injection is attempted at most once per instance,
     * even if that attempt throws.
     */
    public boolean injected = false;

    public BaseHiltFragment(int fragmentType) {
        super();
        this.fragmentType = fragmentType;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The four branches are identical; only `injectOnce` treats the codes differently.
        switch (this.fragmentType) {
            case 0:
                super.onAttach(activity);
                // On a repeat attach, the activity behind the existing wrapper must be the
                // activity now passed in, or the check fails with this message. A fragment kept
                // across a new activity therefore cannot attach again.
                MessageUtils.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Both calls are idempotent: `ensureContext` returns early once the wrapper
                // exists, and `injectOnce` does the same once `injected` is set.
                ensureContext();
                injectOnce();
                return;
            case 1:
                super.onAttach(activity);
                MessageUtils.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContext();
                injectOnce();
                return;
            case 2:
                super.onAttach(activity);
                MessageUtils.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContext();
                injectOnce();
                return;
            default:
                super.onAttach(activity);
                MessageUtils.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContext();
                injectOnce();
                return;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path makes no check that the activity is unchanged.
        switch (this.fragmentType) {
            case 0:
                super.onAttach(context);
                ensureContext();
                injectOnce();
                return;
            case 1:
                super.onAttach(context);
                ensureContext();
                injectOnce();
                return;
            case 2:
                super.onAttach(context);
                ensureContext();
                injectOnce();
                return;
            default:
                super.onAttach(context);
                ensureContext();
                injectOnce();
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (this.fragmentType) {
            case 0:
                LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                // Clones the inflater with the wrapper as its context, so views inflated by this
                // fragment receive the wrapper rather than the bare host context.
                return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
            case 1:
                LayoutInflater layoutInflaterOnGetLayoutInflater2 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflaterOnGetLayoutInflater2.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater2, this));
            case 2:
                LayoutInflater layoutInflaterOnGetLayoutInflater3 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflaterOnGetLayoutInflater3.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater3, this));
            default:
                LayoutInflater layoutInflaterOnGetLayoutInflater4 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflaterOnGetLayoutInflater4.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater4, this));
        }
    }

    /**
     * Delegates to the lazily created manager. The first call from any path triggers its creation.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.fragmentType) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.fragmentType) {
            case 0:
                return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
            default:
                return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        switch (this.fragmentType) {
            case 0:
                // Uses double-checked locking. The first null test avoids the lock once the
                // manager exists, and the second, taken under `componentLock`, stops two threads
                // that both saw null from each creating a manager.
                if (this.fragmentComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.fragmentComponentManager == null) {
                            this.fragmentComponentManager = createComponentManager();
                        }
                    }
                }
                return this.fragmentComponentManager;
            case 1:
                if (this.fragmentComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.fragmentComponentManager == null) {
                            this.fragmentComponentManager = createComponentManager();
                        }
                    }
                }
                return this.fragmentComponentManager;
            case 2:
                if (this.fragmentComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.fragmentComponentManager == null) {
                            this.fragmentComponentManager = createComponentManager();
                        }
                    }
                }
                return this.fragmentComponentManager;
            default:
                if (this.fragmentComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.fragmentComponentManager == null) {
                            this.fragmentComponentManager = createComponentManager();
                        }
                    }
                }
                return this.fragmentComponentManager;
        }
    }

    public final FragmentComponentManager createComponentManager() {
        switch (this.fragmentType) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Builds the wrapper only on the first call. Later calls keep the first wrapper even if the
     * base context changes.
     */
    public final void ensureContext() {
        switch (this.fragmentType) {
            case 0:
                if (this.componentManager == null) {
                    // Calls `super.getContext()` rather than this class's override, which itself
                    // calls `ensureContext` and would recurse.
                    Context contextStoredContext = super.getContext();
                    this.componentManager = new FragmentContextWrapper(contextStoredContext, this);
                    this.contextCheckPassed = ButtonLoadingUtils.checkContext(super.getContext());
                }
                return;
            case 1:
                if (this.componentManager == null) {
                    Context contextStoredContext2 = super.getContext();
                    this.componentManager = new FragmentContextWrapper(contextStoredContext2, this);
                    this.contextCheckPassed = ButtonLoadingUtils.checkContext(super.getContext());
                }
                return;
            case 2:
                if (this.componentManager == null) {
                    Context contextStoredContext3 = super.getContext();
                    this.componentManager = new FragmentContextWrapper(contextStoredContext3, this);
                    this.contextCheckPassed = ButtonLoadingUtils.checkContext(super.getContext());
                }
                return;
            default:
                if (this.componentManager == null) {
                    Context contextStoredContext4 = super.getContext();
                    this.componentManager = new FragmentContextWrapper(contextStoredContext4, this);
                    this.contextCheckPassed = ButtonLoadingUtils.checkContext(super.getContext());
                }
                return;
        }
    }

    @Override
    public final Context getContext() {
        switch (this.fragmentType) {
            case 0:
                // Returns null only when the host context is gone and the earlier check did not
                // pass. Otherwise it returns the wrapper, building it first if needed. For
                // example, after detach with `contextCheckPassed` true, the old wrapper is still
                // returned.
                if (super.getContext() == null && !this.contextCheckPassed) {
                    return null;
                }
                ensureContext();
                return this.componentManager;
            case 1:
                if (super.getContext() == null && !this.contextCheckPassed) {
                    return null;
                }
                ensureContext();
                return this.componentManager;
            case 2:
                if (super.getContext() == null && !this.contextCheckPassed) {
                    return null;
                }
                ensureContext();
                return this.componentManager;
            default:
                if (super.getContext() == null && !this.contextCheckPassed) {
                    return null;
                }
                ensureContext();
                return this.componentManager;
        }
    }

    public final void injectOnce() {
        switch (this.fragmentType) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // Nothing is assigned for code 0. The cast and the `getClass()` call only
                    // throw if the component is absent or of the wrong type.
                    CameraComponent cameraComponent = (CameraComponent) generatedComponent();
                    cameraComponent.getClass();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    SessionUploadCoroutine sessionComponent = (SessionUploadCoroutine) generatedComponent();
                    // Ties code 1 to `GuestPasswordDialog`: any other class passing 1 fails at
                    // this cast.
                    GuestPasswordDialog guestPasswordDialog = (GuestPasswordDialog) this;
                    ActivityComponentImpl componentImpl = (ActivityComponentImpl) sessionComponent;
                    // Fills the dialog's `AuthRepository` from the singleton `ApiService`
                    // provider, passing the constant 15 through unchanged.
                    guestPasswordDialog.callback = new AuthRepository((ApiService) componentImpl.singletonComponent.apiServiceProvider.get(), 15);
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    // As with code 0, nothing is assigned; the cast and `getClass()` only confirm
                    // the component's type.
                    ItemComponent itemComponent = (ItemComponent) generatedComponent();
                    itemComponent.getClass();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // The default code assumes `this` is a `RemoveProfileDialog` and sets its
                    // `UserProfileDao` from the singleton provider.
                    ProfileComponent profileComponent = (ProfileComponent) generatedComponent();
                    ((RemoveProfileDialog) this).userProfileDao = (UserProfileDao) ((ActivityComponentImpl) profileComponent).singletonComponent.userProfileDaoProvider.get();
                }
                return;
        }
    }
}
