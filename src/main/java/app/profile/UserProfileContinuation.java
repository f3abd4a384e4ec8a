/*
 * Holds the state of a suspended SyncUserProfileAction.handleUserData call: saved user data, the
 * resume label and the last result. When resumed, it stores the result, sets the top bit of label
 * and calls handleUserData again with itself as the continuation.
 */
package app.profile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.fentera.fitness.models.response.AppUser;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;

import kotlin.coroutines.Continuation;

public final class UserProfileContinuation extends ContinuationImpl {
    public AppUser appUser;
    public SyncUserProfileAction savedAction;
    public int label;
    public Object result;
    public LocalUserProfile localProfile;
    /**
     * The action whose handleUserData is re-entered on every resumption.
     */
    public final SyncUserProfileAction action;

    public UserProfileContinuation(SyncUserProfileAction syncUserProfileAction, Continuation continuation) {
        super(continuation);
        this.action = syncUserProfileAction;
    }

    @Override // app.coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        Object objHandleUserData;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        objHandleUserData = this.action.handleUserData(null, this);
        return objHandleUserData;
    }
}
