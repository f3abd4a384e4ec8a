/*
 * Fills the program-type tabs from the types kept in the local database. Each stored type is
 * copied into the response model with its id and name, the list goes to
 * ZenraRexFragment.populateTabs, and the loading view is then hidden. Updates that arrive while
 * the view lifecycle is not RESUMED are dropped.
 */
package app.zenrarex.coroutines;

import androidx.lifecycle.LifecycleOwner;

import bindings.TrainingProgramsBinding;
import checks.NullChecks;
import com.fentera.fitness.models.response.TrainingProgramTypeRes;
import com.fentera.fitness.roomdb.entities.LocalTrainingProgramEntity;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexFragment;
import com.fentera.fitness.utils.LoadingView;
import kotlin.jvm.functions.Function1;
import lambdas.BaseLambda;
import text.util.IterableSizes;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypesLocalHandler extends BaseLambda implements Function1 {
   public final ZenraRexFragment fragment;

   public TypesLocalHandler(ZenraRexFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object object) {
      final List list2 = (List) object;
      final LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
      // Drops the update unless the view lifecycle is RESUMED; there is no queue, so the data is
      // not applied later.
      if (lifecycleOwner.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
         NullChecks.checkNotNull(list2);
         // Presized to the stored list's size, one tab type per entity.
         final ArrayList list3 = new ArrayList<TrainingProgramTypeRes.TrainingProgramType>(IterableSizes.collectionSize(list2));
         final Iterator<LocalTrainingProgramEntity.TrainingProgramType> iterator = list2.iterator();
         while (iterator.hasNext()) {
            final LocalTrainingProgramEntity.TrainingProgramType trainingProgramType = iterator.next();
            // Only id and name carry over, in the stored order, so tab order follows the database
            // order.
            final TrainingProgramTypeRes.TrainingProgramType e = new TrainingProgramTypeRes.TrainingProgramType(trainingProgramType.getTypeId(), trainingProgramType.getTypeName());
            list3.add((TrainingProgramTypeRes.TrainingProgramType)e);
         }
         ZenraRexFragment.populateTabs(this.fragment, list3);
         final TrainingProgramsBinding binding = this.fragment.binding;
         if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
         }
         ((LoadingView)binding.loadingView).showSuccess(false);
      }
      return Unit.INSTANCE;
   }
}
