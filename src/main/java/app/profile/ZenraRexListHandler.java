/*
 * Observes the stored favourite programs and updates the favourites section. An empty list hides
 * the section. Otherwise the section is shown and a new FavoriteProgramAdapter is set with at most
 * the first two programs, each parsed from its stored JSON. Taps in that adapter go to
 * ProgramLikeHandler.
 */
package app.profile;

import android.view.View;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.roomdb.entities.LocalTrainingProgramEntity;
import com.fentera.fitness.ui.dashboard.profile.ProfileFragment;

import app.databinding.LoadingViewBinding;
import app.fitness.adapters.FavoriteProgramAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lang.functions.Function1;
import lang.lambda.Lambda;
import kotlin.Unit;
import lang.util.CollectionUtils;
import lang.util.Intrinsics;

import text.util.IterableSizes;

public final class ZenraRexListHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public ZenraRexListHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override // lang.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ProfileFragment profileFragment = this.fragment;
        // A null list makes checkNotNull throw instead of hiding the section.
        Intrinsics.checkNotNull(list);
        if (!list.isEmpty()) {
            ArrayList programIds = new ArrayList(IterableSizes.collectionSizeOrDefault(list));
            Iterator idIterator = list.iterator();
            while (idIterator.hasNext()) {
                programIds.add(Integer.valueOf(((LocalTrainingProgramEntity) idIterator.next()).getProgramId()));
            }
            profileFragment.getBinding().favouritesSection.setVisibility(View.VISIBLE);
            ArrayList groups = new ArrayList(IterableSizes.collectionSizeOrDefault(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String programJson = ((LocalTrainingProgramEntity) it.next()).getProgramJson();
                GeneralTrainingProgramRes.GeneralTrainingProgram.Companion companion = GeneralTrainingProgramRes.GeneralTrainingProgram.Companion;
                // A null JSON is replaced with an empty string, so toGeneralTrainingProgram always
                // receives a non-null argument.
                if (programJson == null) {
                    programJson = "";
                }
                groups.add(companion.toGeneralTrainingProgram(programJson));
            }
            // Every program is parsed before the list is cut, so with five favourites all five are
            // parsed and two are shown; each emission replaces the previous adapter.
            FavoriteProgramAdapter favoriteProgramAdapter = new FavoriteProgramAdapter(profileFragment.requireContext(), CollectionUtils.take(groups, 2), new ProgramLikeHandler(profileFragment));
            LoadingViewBinding binding = profileFragment.getBinding();
            binding.favouritesList.setAdapter(favoriteProgramAdapter);
        } else {
            // Only visibility changes here; the adapter set by an earlier emission stays attached
            // to the list.
            profileFragment.getBinding().favouritesSection.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
