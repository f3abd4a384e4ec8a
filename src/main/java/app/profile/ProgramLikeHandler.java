/*
 * Callback for taps on a favourite program: it marks the program liked and navigates to its
 * details screen through ProgramDetailsNavDirections.
 */
package app.profile;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes.GeneralTrainingProgram;
import com.fentera.fitness.ui.dashboard.profile.ProfileFragment;

import app.util.MessageUtils;

import lang.functions.Function1;
import lang.lambda.Lambda;
import kotlin.Unit;
import lang.util.Intrinsics;

public final class ProgramLikeHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public ProgramLikeHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override // lang.functions.Function1
    public final Object invoke(Object obj) {
        GeneralTrainingProgram generalTrainingProgram = (GeneralTrainingProgram) obj;
        // A null program makes this check throw before anything is changed.
        Intrinsics.checkNotNullParameter("it", generalTrainingProgram);
        // The flag is set before the directions are built, so the program placed in the navigation
        // arguments already has liked set to true.
        generalTrainingProgram.setLiked(true);
        ProgramDetailsNavDirections directions = new ProgramDetailsNavDirections(generalTrainingProgram);
        MessageUtils.findNavController(this.fragment).navigate(directions);
        return Unit.INSTANCE;
    }
}
