/*
 * Applies each ApiResult of the device list request to DevicesFragment's screen. On success it
 * stops the loading view and then either fills the view model's device list and shows it, or shows
 * the empty state. In both cases it anchors the tutorial overlay on the add-device button of the
 * layout just made visible. An error shows a no-network message for code 7872 and otherwise a
 * generic error with a retry handler. Each result gets a new instance whose state holds it, and
 * invokeSuspend never suspends.
 */
package app.devices;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivitySignUpBinding;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

import com.fentera.fitness.models.response.DeviceListRes;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

import gd.v_2;

import java.util.Collection;

public final class DevicesStateCollector extends ld.f_2 implements rd.p_2 {
   /**
    * The ApiResult for this run, set by create. A null result returns Unit and leaves the screen
    * untouched.
    */
   public Object state;
   public final DevicesFragment fragment;

   public DevicesStateCollector(DevicesFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      DevicesStateCollector collector = new DevicesStateCollector(fragment, completion);
      collector.state = state;
      return collector;
   }

   @Override
   public final Object f(Object state, Object completion) {
      return ((DevicesStateCollector) create((ApiResult) state, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      t.c_2.i0(result);
      ApiResult state = (ApiResult) this.state;
      te.l_2.j("DevicesFragment", "Called");
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      if (state == null) {
         return unit;
      }
      DevicesFragment fragment = this.fragment;
      if (state instanceof SuccessResult) {
         ActivitySignUpBinding binding = fragment.binding;
         if (binding == null) {
            v_2.S("binding");
            throw null;
         }
         LoadingView loadingView = (LoadingView) binding.loadingView;
         v_2.k("loadingView", loadingView);
         loadingView.stopLoading(true);
         // A null response and a null or empty data collection are handled the same way, as the
         // empty state.
         DeviceListRes response = (DeviceListRes) ((SuccessResult) state).data;
         Collection data;
         if (response != null) {
            data = response.getData();
         } else {
            data = null;
         }
         AppCompatImageView addDeviceView;
         String viewName;
         if (data != null && !data.isEmpty()) {
            // Clearing before addAll replaces the view model's list instead of appending, so a
            // repeated success does not duplicate devices.
            fragment.getViewModel().devices.clear();
            fragment.getViewModel().devices.addAll(data);
            fragment.updateDeviceList();
            binding = fragment.binding;
            if (binding == null) {
               v_2.S("binding");
               throw null;
            }
            ((ConstraintLayout) binding.clEmptyState).setVisibility(View.GONE);
            binding = fragment.binding;
            if (binding == null) {
               v_2.S("binding");
               throw null;
            }
            ((ConstraintLayout) binding.clDeviceList).setVisibility(View.VISIBLE);
            binding = fragment.binding;
            if (binding == null) {
               v_2.S("binding");
               throw null;
            }
            // The add button follows the branch: ivAddDevice2 when the list is shown, ivAddDevice
            // when the empty state is shown.
            addDeviceView = (AppCompatImageView) binding.ivAddDevice2;
            viewName = "ivAddDevice2";
         } else {
            binding = fragment.binding;
            if (binding == null) {
               v_2.S("binding");
               throw null;
            }
            ((ConstraintLayout) binding.clEmptyState).setVisibility(View.VISIBLE);
            binding = fragment.binding;
            if (binding == null) {
               v_2.S("binding");
               throw null;
            }
            ((ConstraintLayout) binding.clDeviceList).setVisibility(View.GONE);
            binding = fragment.binding;
            if (binding == null) {
               v_2.S("binding");
               throw null;
            }
            addDeviceView = (AppCompatImageView) binding.ivAddDevice;
            viewName = "ivAddDevice";
         }
         v_2.k(viewName, addDeviceView);
         // bindTutorialOverlay runs on both branches, after the visibility of both layouts has
         // been set.
         DevicesFragment.bindTutorialOverlay(fragment, addDeviceView);
      } else if (state instanceof ErrorResult) {
         ErrorResponse error = ((ErrorResult) state).error;
         Integer errorCode;
         // Error code 7872 marks a missing network connection.
         boolean noNetwork = error != null && (errorCode = error.getErrorCode()) != null && errorCode.intValue() == 7872;
         // The no-network branch returns early, so the generic error below is not shown for code
         // 7872.
         if (noNetwork) {
            ActivitySignUpBinding binding = fragment.binding;
            if (binding == null) {
               v_2.S("binding");
               throw null;
            }
            LoadingView loadingView = (LoadingView) binding.loadingView;
            v_2.k("loadingView", loadingView);
            LoadingView.showMessage(loadingView, fragment.w(R.string.no_network_available), new Integer(R.drawable.no_network_available),
                    null, null, null, k4.d_2.k0, 28);
            return unit;
         }
         // Any other error, including one with a null ErrorResponse or a null error code, reaches
         // the generic error view. AddDeviceHandler type 2 is passed alongside the retry label,
         // and its perform calls loadDevices.
         ActivitySignUpBinding binding = fragment.binding;
         if (binding == null) {
            v_2.S("binding");
            throw null;
         }
         ((LoadingView) binding.loadingView)
                 .showError(fragment.w(R.string.something_went_wrong), new Integer(R.drawable.device_image), Boolean.FALSE,
                 Boolean.TRUE, fragment.w(R.string.lb_retry), new AddDeviceHandler(fragment, 2));
      }
      return unit;
   }
}
