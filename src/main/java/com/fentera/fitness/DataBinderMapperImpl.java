/*
 * Turns the root view of an inflated layout into its generated binding object for the data-binding
 * runtime. A static table, filled once when the class loads, gives each of fifteen layout resource
 * ids a local index from 1 to 15. getDataBinder hands the view and id to b, which looks up the
 * index, checks the root view's tag against the one string expected for that layout, and
 * constructs the matching binding. Ids missing from the table yield null. The library's
 * base-adapters mapper is reported as the single dependency, and the multi-view, tag-to-id and
 * BR-name methods return fixed null or 0 values.
 */
package com.fentera.fitness;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.fentera.skandikafitness.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BeldeVioDialogBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ControlHeaderBinding;
import app.databinding.ControlSwitchBinding;
import app.databinding.DeviceSettingListBinding;
import app.databinding.DisconnectDeviceBinding;
import app.databinding.DividerBinding;
import app.databinding.EmailFormBinding;
import app.databinding.HeartDeviceBinding;
import app.databinding.PersonalizedBinding;
import app.databinding.SettingHeaderBinding;
import app.databinding.SettingsInputBinding;
import app.databinding.MinedexBinding;
import app.databinding.TrainingGoalBinding;
import app.databinding.UnitSwitchBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indexes switched on in b()
  public static final SparseIntArray layoutIndexes = new SparseIntArray(15);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and b treats 0 as
    // "not one of ours". Incrementing after each put gives the entries 1 through 15 in order, so
    // dialog_common maps to 1 and item_unit_controller to 15.
    int tag = 1;
    layoutIndexes.put(R.layout.dialog_common, tag);
    tag++;
    layoutIndexes.put(R.layout.dialog_device_not_compatible, tag);
    tag++;
    layoutIndexes.put(R.layout.item_memorize_position_controller, tag);
    tag++;
    layoutIndexes.put(R.layout.item_position_controller, tag);
    tag++;
    layoutIndexes.put(R.layout.item_settings_controller_devider, tag);
    tag++;
    layoutIndexes.put(R.layout.item_settings_disconnect_view, tag);
    tag++;
    layoutIndexes.put(R.layout.item_settings_expore_view, tag);
    tag++;
    layoutIndexes.put(R.layout.item_settings_header_view, tag);
    tag++;
    layoutIndexes.put(R.layout.item_settings_personalized_view, tag);
    tag++;
    layoutIndexes.put(R.layout.item_settings_seat_view, tag);
    tag++;
    layoutIndexes.put(R.layout.item_settings_show_more, tag);
    tag++;
    layoutIndexes.put(R.layout.item_settings_unit_sensor, tag);
    tag++;
    layoutIndexes.put(R.layout.item_settings_unit_view, tag);
    tag++;
    layoutIndexes.put(R.layout.item_switch_controller, tag);
    tag++;
    // The order of these puts must match the case numbers in b. Inserting a layout in the middle
    // shifts every later index, and each later case would then check the wrong tag and build the
    // wrong binding.
    layoutIndexes.put(R.layout.item_unit_controller, tag);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list is sized 1 for its single entry, a new base-adapters mapper created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a root view given its layout id, or null when the id has no entry in
   * layoutIndexes. For example, R.layout.item_switch_controller looks up to 14, so a view tagged
   * "layout/item_switch_controller_0" yields a ControlSwitchBinding. Any other tag on that view
   * throws IllegalArgumentException naming the layout and the received tag.
   */
  public final ViewDataBinding b(View view, int layoutId) {
    // An unknown id gives 0 here, which skips the tag check and falls through to the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch, so an untagged view fails even for a layout that is
      // in the table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not follow layout names (item_position_controller builds
      // EmailFormBinding, item_settings_header_view builds SettingsInputBinding), so the pairing
      // is defined only by these cases. Each case accepts only the "layout/…_0" form of its tag.
      // Because equals is called on the literal, a tag that is not that String also ends in the
      // throw.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new ConfirmDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/dialog_device_not_compatible_0".equals(tag)) {
            return new BeldeVioDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_not_compatible is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/item_memorize_position_controller_0".equals(tag)) {
            return new ControlHeaderBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_memorize_position_controller is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/item_position_controller_0".equals(tag)) {
            return new EmailFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_position_controller is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/item_settings_controller_devider_0".equals(tag)) {
            return new DividerBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_settings_controller_devider is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/item_settings_disconnect_view_0".equals(tag)) {
            return new DisconnectDeviceBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_settings_disconnect_view is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/item_settings_expore_view_0".equals(tag)) {
            return new TrainingGoalBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_settings_expore_view is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/item_settings_header_view_0".equals(tag)) {
            return new SettingsInputBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_settings_header_view is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/item_settings_personalized_view_0".equals(tag)) {
            return new MinedexBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_settings_personalized_view is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/item_settings_seat_view_0".equals(tag)) {
            return new DeviceSettingListBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_settings_seat_view is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/item_settings_show_more_0".equals(tag)) {
            return new SettingHeaderBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_settings_show_more is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/item_settings_unit_sensor_0".equals(tag)) {
            return new HeartDeviceBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_settings_unit_sensor is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/item_settings_unit_view_0".equals(tag)) {
            return new PersonalizedBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_settings_unit_view is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/item_switch_controller_0".equals(tag)) {
            return new ControlSwitchBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_switch_controller is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/item_unit_controller_0".equals(tag)) {
            return new UnitSwitchBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_unit_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the table, since every index the table can hold is handled
    // in the switch by a return or a throw.
    return null;
  }

  /** The data-binding runtime's entry: the binding of a layout's root view (see b). */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // The component argument is not passed on, so every binding here is built from the view alone.
    return b(view, layoutId);
  }

  /** None of these layouts is a merge layout, so there is no binding for several roots. */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /** The layouts are looked up by id only; a tag is not mapped back to an id. */
  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  /** These layouts bind no variables, so no BR id has a name here. */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
