/*
 * Shows the training programs kept in the local database in the items fragment. Each stored entity
 * holds its program as JSON text, which is parsed back into a GeneralTrainingProgram before the
 * list goes to TrainingProgramItemsFragment.showPrograms. When the converted list is empty, a "no
 * record found" status with a retry button appears instead.
 */
package app.zenrarex.coroutines;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.roomdb.entities.LocalTrainingProgramEntity;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.TrainingProgramItemsFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;
import app.databinding.ContentBinding;
import checks.NullChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.BaseLambda;
import text.util.IterableSizes;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocalProgramsHandler extends BaseLambda implements Function1 {
   public final TrainingProgramItemsFragment fragment;

   public LocalProgramsHandler(TrainingProgramItemsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override 
   public final Object invoke(Object object) {
      final List list = (List)object;
      // A null or empty list leaves the screen as it is; no empty-state status is shown from here.
      final boolean b = list == null || list.isEmpty();
      if (!b) {
         NullChecks.checkNotNull(list);
         // Sized from the source list, since exactly one program is added per entity.
         final ArrayList list2 = new ArrayList(IterableSizes.collectionSize(list));
         final Iterator iterator = list.iterator();
         while (iterator.hasNext()) {
            Object str = ((LocalTrainingProgramEntity)iterator.next()).getProgramJson();
            // A missing JSON column is replaced with an empty string, so the parser always
            // receives a non-null String.
            if (str == null) {
               str = "";
            }
            list2.add(GeneralTrainingProgramRes.GeneralTrainingProgram.Companion.toGeneralTrainingProgram((String)str));
         }
         if (!list2.isEmpty()) {
            TrainingProgramItemsFragment.showPrograms(this.fragment, list2);
         } else {
            final ContentBinding binding = this.fragment.binding;
            if (binding == null) {
               NullChecks.throwUninitialized("binding");
               throw null;
            }
            final LoadingView loadingView = (LoadingView) binding.loadingView;
            NullChecks.checkExpressionNotNull("loadingView", (Object)loadingView);
            // Retry uses RetryLoadAction with mode 0, which reloads the items for the fragment's
            // current programName.
            LoadingView.showStatus(loadingView, this.fragment.getString(R.string.no_record_found), R.drawable.ic_no_record_found, null, true, this.fragment.getString(R.string.lb_retry), (rd.a_2)new RetryLoadAction(this.fragment, 0), 0x4);
         }
      }
      return Unit.INSTANCE;
   }


}
