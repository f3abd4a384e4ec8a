/*
 * Turns the stored favourite entities into program objects and shows them, or shows an empty state
 * instead. Each entity's programJson is parsed, with null replaced by an empty string first. A
 * non-empty result gets a fresh TrainingProgramAdapter wired to LikeToggleHandler and
 * DetailOpenHandler. An empty result shows a no-record message with a retry that reloads program
 * types.
 */
package app.favourites;

import androidx.recyclerview.widget.RecyclerView;

import app.fitness.adapters.TrainingProgramAdapter;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.roomdb.entities.LocalTrainingProgramEntity;
import com.fentera.fitness.ui.dashboard.profile.myfavourites.MyFavouritesFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

import gd.CollectionUtils;

import gd.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rd.l_2;

import sd.i_2;

import text.util.IterableSizes;

public final class FavouritesLoadHandler extends i_2 implements l_2 {
  public final MyFavouritesFragment fragment;

  public FavouritesLoadHandler(MyFavouritesFragment myFavouritesFragment) {
    super(1);
    fragment = myFavouritesFragment;
  }

  @Override
  public final Object h(Object obj) {
    List list = (List) obj;
    v_2.i(list);
    // Presized to the input, since exactly one program is added per entity; for example, three
    // entities with one null JSON still give three programs, the third parsed from "".
    List<GeneralTrainingProgramRes.GeneralTrainingProgram> programs = new ArrayList(IterableSizes.collectionSize(list));
    Iterator it = list.iterator();
    while (it.hasNext()) {
      String programJson = ((LocalTrainingProgramEntity) it.next()).getProgramJson();
      if (programJson == null) {
        programJson = "";
      }
      programs.add(GeneralTrainingProgramRes.GeneralTrainingProgram.Companion.toGeneralTrainingProgram(programJson));
    }
    boolean hasPrograms = !programs.isEmpty();
    MyFavouritesFragment myFavouritesFragment = fragment;
    if (hasPrograms) {
      // Each load replaces fragment.adapter, which LikeToggleHandler and UnfavouriteHandler read
      // later; the item animator is turned off before the adapter is attached.
      myFavouritesFragment.adapter = new TrainingProgramAdapter(
              myFavouritesFragment.requireContext(), (ArrayList) CollectionUtils.toMutableList(programs), new LikeToggleHandler(myFavouritesFragment), new DetailOpenHandler(myFavouritesFragment));
      ((RecyclerView) myFavouritesFragment.getBinding().recyclerView).setItemAnimator(null);
      ((RecyclerView) myFavouritesFragment.getBinding().recyclerView).setAdapter(myFavouritesFragment.adapter);
    } else {
      LoadingView loadingView = (LoadingView) myFavouritesFragment.getBinding().loadingView;
      v_2.k("loadingView", loadingView);
      // Variant 0 marks a retry from the initial empty load; RetryAction reloads program types for
      // it.
      LoadingView.showErrorWithDefaults(loadingView, myFavouritesFragment.getString(R.string.no_record_found), R.drawable.ic_no_record_found, null, Boolean.TRUE, myFavouritesFragment.getString(R.string.lb_retry), new RetryAction(myFavouritesFragment, 0), 4);
    }
    return kotlin.Unit.INSTANCE;
  }
}
