/*
 * Wraps a Function1 so it can be used through h0_2 and compared through sd.f_2: b(obj) passes obj
 * to delegate, and a() returns delegate. kind is stored and switched on, yet every branch in both
 * the constructor and b() does the same thing, so it has no effect on behavior. Equality and
 * hashing rest on delegate alone.
 */
package app.notifications;

import androidx.lifecycle.h0_2;

public final class ObservableWrapper implements h0_2, sd.f_2 {

    public final kotlin.jvm.functions.Function1 delegate;
    public final int kind;

    public ObservableWrapper(int kind,kotlin.jvm.functions.Function1 delegate) {
        this.kind=kind;
        switch (kind){
            case 0:
                this.delegate=delegate;
                break;
            case 1:
                this.delegate=delegate;
                break;
            case 2:
                this.delegate=delegate;
                break;
            case 3:
                this.delegate=delegate;
                break;
            case 4:
                this.delegate=delegate;
                break;
            case 6:
                this.delegate=delegate;
                break;
            case 5:
                this.delegate=delegate;
                break;
            case 7:
                this.delegate=delegate;
                break;
            default:
                this.delegate=delegate;
        }
    }

    @Override
    public final kotlin.jvm.functions.Function1 a() {
        return this.delegate;
    }

    @Override
    public final void b(Object obj) {
       switch (this.kind){
           case 0:
               this.delegate.invoke(obj);
               break;
           case 1:
               this.delegate.invoke(obj);
               break;
           case 2:
               this.delegate.invoke(obj);
               break;
           case 3:
               this.delegate.invoke(obj);
               break;
           case 4:
               this.delegate.invoke(obj);
               break;
           case 5:
               this.delegate.invoke(obj);
               break;
           case 6:
               this.delegate.invoke(obj);
               break;
           case 7:
               this.delegate.invoke(obj);
               break;
           default:
               this.delegate.invoke(obj);
       }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object implementing both interfaces whose a() result passes gd.v_2.c
        // against this delegate, so two wrappers around one function compare equal even with
        // different kinds.
        return (obj instanceof h0_2 && (obj instanceof sd.f_2)) ? gd.v_2.c(this.delegate, ((sd.f_2) obj).a()) : false;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only delegate; a null delegate would throw
        // NullPointerException here.
        return this.delegate.hashCode();
    }
}
