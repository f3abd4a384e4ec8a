/*
 * Reacts to a like tap that carries the row position and the program. It flips the program's liked
 * state in the adapter at once, then asks the view model to save the new state, with
 * UnfavouriteHandler as the result callback.
 */
package app.favourites;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.ui.dashboard.profile.myfavourites.MyFavouritesFragment;

import app.fitness.adapters.TrainingProgramAdapter;

import gd.v_2;

import rd.l_2;

import sd.i_2;

public final class LikeToggleHandler extends i_2 implements l_2 {
  public final MyFavouritesFragment fragment;

  public LikeToggleHandler(MyFavouritesFragment myFavouritesFragment) {
    super(1);
    fragment = myFavouritesFragment;
  }

  @Override
  public final Object h(Object obj) {
    kotlin.Pair pair = (kotlin.Pair) obj;
    v_2.l("pair", pair);
    MyFavouritesFragment favouritesFragment = fragment;
    GeneralTrainingProgramRes.GeneralTrainingProgram generalTrainingProgram = (GeneralTrainingProgramRes.GeneralTrainingProgram) pair.getSecond();
    // The new state is the negation of the current one; for example, a program showing liked=true
    // gives liked=false, so the save unlikes it.
    boolean liked = !generalTrainingProgram.isLiked();
    TrainingProgramAdapter trainingProgramAdapter = favouritesFragment.adapter;
    // Without an adapter no row is updated and the callback gets a null program, so it later skips
    // both row removal and rollback.
    GeneralTrainingProgramRes.GeneralTrainingProgram updatedProgram = trainingProgramAdapter != null
            ? trainingProgramAdapter.updateLiked(((Number) pair.getFirst()).intValue(), liked) : null;
    favouritesFragment.getViewModel().saveProgram(liked, generalTrainingProgram, new UnfavouriteHandler(favouritesFragment, pair, updatedProgram, liked));
    return kotlin.Unit.INSTANCE;
  }
}
