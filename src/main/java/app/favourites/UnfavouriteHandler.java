/*
 * Handles the result of saving a program's like state after a tap. On success it removes the
 * tapped program's row if it is found, asks the view model to load that program's details, and
 * shows the empty state when no favourites remain. On an error it undoes the early like change and
 * shows the server message for one error code. A result that is neither SuccessResult nor
 * ErrorResult leaves the screen unchanged.
 */
package app.favourites;

import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel;
import com.fentera.fitness.ui.dashboard.profile.myfavourites.MyFavouritesFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

import app.fitness.adapters.TrainingProgramAdapter;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

import app.tasks.MessageType;

import app.util.MessageUtils;

import gd.v_2;

import java.util.List;
import java.util.Objects;

import rd.l_2;

import sd.i_2;

public final class UnfavouriteHandler extends i_2 implements l_2 {
  public final MyFavouritesFragment fragment;

  public final kotlin.Pair pair;

  public final GeneralTrainingProgramRes.GeneralTrainingProgram trainingProgram;

  /**
   * The state that was requested; on error the program is set back to its negation.
   */
  public final boolean liked;

  public UnfavouriteHandler(MyFavouritesFragment fragment, kotlin.Pair pair, GeneralTrainingProgramRes.GeneralTrainingProgram trainingProgram, boolean liked) {
    super(1);

    this.fragment = fragment;
    this.pair = pair;
    this.trainingProgram = trainingProgram;
    this.liked = liked;
  }

  @Override
  public final Object h(Object obj) {
    ApiResult it = (ApiResult) obj;
    v_2.l("it", it);
    boolean success = it instanceof SuccessResult;
    final kotlin.Pair pair = this.pair;
    // Used by both branches as a yes/no switch: an empty list on success, a matching error code on
    // failure.
    int flag = 0;
    final MyFavouritesFragment fragment = this.fragment;
    if (success) {
      TrainingProgramAdapter trainingProgramAdapter = fragment.adapter;
      if (trainingProgramAdapter != null) {
        // The row is looked up by the id of the program that was tapped.
        int intValue = -1;
        List list = trainingProgramAdapter.programs;
        // Rows are matched by id through Objects.equals, so two null ids also match; with no
        // program or no list the index stays -1 and nothing is removed. For example, rows [id 5,
        // id 9] with tapped id 9 give index 1, leaving [id 5].
        for (int i = 0; trainingProgram != null && list != null && i < list.size(); i++) {
          if (Objects.equals(((GeneralTrainingProgramRes.GeneralTrainingProgram) list.get(i)).getId(), trainingProgram.getId())) {
            intValue = i;
            break;
          }
        }
        if (intValue >= 0) {
          GeneralTrainingProgramRes.GeneralTrainingProgram generalTrainingProgram = (GeneralTrainingProgramRes.GeneralTrainingProgram) list.get(intValue);
          list.remove(intValue);
          trainingProgramAdapter.notifyDataSetChanged();
        }
      }
      ZenraRexViewModel viewModel = fragment.getViewModel();
      GeneralTrainingProgramRes.GeneralTrainingProgram updatedProgram = trainingProgram;
      Integer programId = updatedProgram == null ? null : updatedProgram.getId();
      // A missing program or id is sent as -1.
      viewModel.loadProgramDetails(programId == null ? -1 : programId.intValue());
      TrainingProgramAdapter currentAdapter = fragment.adapter;
      if (currentAdapter != null) {
        List programs = currentAdapter.programs;
        // Checked after the removal, so removing the last favourite shows the empty state with a
        // variant 1 retry; a null list does not count as empty.
        if (programs != null && programs.isEmpty()) {
          flag = 1;
        }
      }
      if (flag != 0) {
        LoadingView loadingView = (LoadingView) fragment.getBinding().loadingView;
        v_2.k("loadingView", loadingView);
        LoadingView.showErrorWithDefaults(loadingView, fragment.getString(R.string.no_record_found), R.drawable.ic_no_record_found, null, Boolean.TRUE, fragment.getString(R.string.lb_retry), new RetryAction(fragment, 1), 4);
      }
    } else if (it instanceof ErrorResult) {
      TrainingProgramAdapter trainingProgramAdapter = fragment.adapter;
      if (trainingProgramAdapter != null && trainingProgram != null) {
        // Restores the like state that LikeToggleHandler set ahead of the save, on the tapped
        // program itself, since earlier removals may have shifted its row. The row stays in the
        // list.
        trainingProgram.setLiked(!liked);
        trainingProgramAdapter.notifyDataSetChanged();
      }
      ErrorResponse errorResponse = it.error;
      if (errorResponse != null) {
        Integer errorCode = errorResponse.getErrorCode();
        // Only this error code leads to a message; any other error only rolls back the like state.
        if (errorCode != null && errorCode.intValue() == 7872) {
          flag = 1;
        }
      }
      if (flag != 0 && errorResponse != null) {
        String errorMessage = errorResponse.getErrorMessage();
        // A null message shows nothing, even for that code.
        if (errorMessage != null) {
          MessageUtils.showMessage(errorMessage, fragment.requireActivity(), MessageType.ERROR, 4);
        }
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
