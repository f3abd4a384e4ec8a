/*
 * Retry callback bound to the favourites fragment that reloads program types when it is invoked
 * through b. The variant records where it was created: 0 after an empty initial load and 1 after
 * the last favourite is removed. Both variants run the same reload.
 */
package app.favourites;

import com.fentera.fitness.ui.dashboard.profile.myfavourites.MyFavouritesFragment;

import kotlin.Unit;

import rd.a_2;

import sd.i_2;

public final class RetryAction extends i_2 implements a_2 {
  public final int variant;

  public final MyFavouritesFragment fragment;

  public RetryAction(MyFavouritesFragment myFavouritesFragment, int variant) {
    super(0);
    this.variant = variant;
    this.fragment = myFavouritesFragment;
  }

  public final void retry() {
    int variant = this.variant;
    MyFavouritesFragment fragment = this.fragment;
    switch (variant) {
      case 0: {
        fragment.getViewModel().loadProgramTypes();
        break;
      }
      default: {
        fragment.getViewModel().loadProgramTypes();
      }
    }
  }

  @Override // rd.Action
  public final Object b() {
    Unit unit = Unit.INSTANCE;
    switch (variant) {
      case 0: {
        retry();
        return unit;
      }
      default: {
        retry();
        return unit;
      }
    }
  }
}
