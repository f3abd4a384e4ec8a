/*
 * Handles a tap on a favourite program: it logs an analytics event, then navigates to the detail
 * destination with the program passed as the navigation argument.
 */
package app.favourites;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.ui.dashboard.profile.myfavourites.MyFavouritesFragment;

import app.tasks.AnalyticsTracker;
import app.util.MessageUtils;

import gd.v_2;

import rd.l_2;

import sd.i_2;

public final class DetailOpenHandler extends i_2 implements l_2 {
  public final MyFavouritesFragment fragment;

  public DetailOpenHandler(MyFavouritesFragment myFavouritesFragment) {
    super(1);
    fragment = myFavouritesFragment;
  }

  @Override
  public final Object h(Object obj) {
    GeneralTrainingProgramRes.GeneralTrainingProgram generalTrainingProgram = (GeneralTrainingProgramRes.GeneralTrainingProgram) obj;
    v_2.l("it", generalTrainingProgram);
    MyFavouritesFragment fragment = this.fragment;
    AnalyticsTracker tracker = fragment.fAConfig;
    // Both logging and navigation need the injected tracker; when fAConfig is null the method
    // never navigates and does not return normally, because throw null raises a
    // NullPointerException.
    if (tracker != null) {
      tracker.logEvent("TRAINING_PROGRAM_DETAIL_SCREEN");
      OpenDetailArgs actionTo = new OpenDetailArgs(generalTrainingProgram);
      MessageUtils.findNavController(fragment).navigate(actionTo);
      return kotlin.Unit.INSTANCE;
    }
    v_2.S("fAConfig");
    throw null;
  }
}
