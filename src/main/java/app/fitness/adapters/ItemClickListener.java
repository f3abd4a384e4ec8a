/*
 * One click listener class serves several list adapters. The kind field chooses the branch, and
 * each branch casts owner and payload to the adapter and item types it expects. position is the
 * row index captured when the row was bound. It is used for notifyItemChanged calls and list
 * lookups, so it must still match the row when the click happens. Single-choice lists clear the
 * previous selection before marking the new one, then report the result through the adapter's
 * callback.
 */
package app.fitness.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.j0_2;

import com.google.android.material.card.MaterialCardView;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.CompatibleDeviceType;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.models.response.GetAnnouncementData;
import com.fentera.fitness.models.user.AgeRange;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsActivity;

import app.ui.ChoiceListAdapter;
import app.ui.LabeledItem;
import app.ui.NamedItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;

import app.binding.DeviceItemBinding;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int kind;
    public final int position;
    /**
     * The roles of owner and payload differ by kind. For kinds 0, 1, 7 and the default branch,
     * owner is the item and payload is the adapter. For kinds 2 to 6 it is the other way round.
     */
    public final Object owner;
    public final Object payload;

    /**
     * Stores the adapter as owner. Apart from that and the parameter order, it matches the other
     * constructor.
     */
    public ItemClickListener(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter, int position, Object payload, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
        this.payload = payload;
    }

    public ItemClickListener(Object owner, Object payload, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        // Stays null when a tap deselects, so kinds 0 and 1 then report null to their callback.
        AgeRange selectedRange = null;
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            // Toggles a single selection. Example with ranges A (selected) and B: tapping B clears
            // A and redraws row 0, then selects B, redraws B's row and reports B. Tapping B again
            // clears it and reports null.
            case 0:
                AgeRange ageRange = (AgeRange) owner;
                AgeRangeAdapter ageRangeAdapter = (AgeRangeAdapter) payload;
                Intrinsics.checkNotNullParameter("$ageRange", ageRange);
                Intrinsics.checkNotNullParameter("this$0", ageRangeAdapter);
                if (ageRange.isSelected()) {
                    ageRange.setSelected(false);
                    ageRangeAdapter.notifyItemChanged(position);
                } else {
                    ArrayList ranges = ageRangeAdapter.ranges;
                    for (AgeRange otherRange : (ArrayList<AgeRange>) ranges) {
                        if (otherRange.isSelected()) {
                            otherRange.setSelected(false);
                            // indexOf finds the row using equals and returns the first match.
                            ageRangeAdapter.notifyItemChanged(ranges.indexOf(otherRange));
                        }
                    }
                    ageRange.setSelected(true);
                    ageRangeAdapter.notifyItemChanged(position);
                    selectedRange = ageRange;
                }
                ageRangeAdapter.onClick.invoke(selectedRange);
                return;
            // Same toggle as kind 0, applied to the MultiTypeAdapter's items list.
            case 1:
                AgeRange itemRange = (AgeRange) owner;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) payload;
                Intrinsics.checkNotNullParameter("$ageRange", itemRange);
                Intrinsics.checkNotNullParameter("this$0", multiTypeAdapter);
                if (itemRange.isSelected()) {
                    itemRange.setSelected(false);
                    multiTypeAdapter.notifyItemChanged(position);
                } else {
                    ArrayList items = multiTypeAdapter.items;
                    for (AgeRange otherItem : (ArrayList<AgeRange>) items) {
                        if (otherItem.isSelected()) {
                            otherItem.setSelected(false);
                            multiTypeAdapter.notifyItemChanged(items.indexOf(otherItem));
                        }
                    }
                    itemRange.setSelected(true);
                    multiTypeAdapter.notifyItemChanged(position);
                    selectedRange = itemRange;
                }
                multiTypeAdapter.onClick.invoke(selectedRange);
                return;
            // With no listener the tap does nothing. Otherwise the listener is cast to
            // HomeActivity, which throws ClassCastException for any other implementation. The tap
            // is logged to analytics and the details screen opens with the advertisement as the
            // "announcementData" extra.
            case 2:
                AnnouncementPagerAdapter announcementPagerAdapter = (AnnouncementPagerAdapter) owner;
                GetAnnouncementData.Advertisement advertisement = (GetAnnouncementData.Advertisement) payload;
                Intrinsics.checkNotNullParameter("this$0", announcementPagerAdapter);
                Intrinsics.checkNotNullParameter("$data", advertisement);
                AnnouncementListener announcementListener = announcementPagerAdapter.listener;
                if (announcementListener != null) {
                    HomeActivity homeActivity = (HomeActivity) announcementListener;
                    homeActivity.getAnalytics().logEvent("TAP_ON_ANNOUNCEMENT_DETAILS");
                    Intent intent = new Intent(homeActivity, AnnouncementDetailsActivity.class);
                    intent.putExtra("announcementData", advertisement);
                    homeActivity.startActivity(intent);
                }
                return;
            // Unlike kinds 0 and 1, there is no deselect path. Tapping the item that is already
            // selected clears it, then selects it again. The item therefore always ends up
            // selected and is always passed to the listener.
            case 3:
                CategoryAdapter categoryAdapter = (CategoryAdapter) owner;
                CompatibleDeviceType compatibleDeviceType = (CompatibleDeviceType) payload;
                Intrinsics.checkNotNullParameter("this$0", categoryAdapter);
                Intrinsics.checkNotNullParameter("$item", compatibleDeviceType);
                Iterator iterator = categoryAdapter.types.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only if the count wraps past Integer.MAX_VALUE.
                    if (index < 0) {
                        Intrinsics.throwIndexOverflow();
                        throw null;
                    }
                    CompatibleDeviceType otherType = (CompatibleDeviceType) next;
                    if (otherType.isSelected()) {
                        otherType.setSelected(false);
                        categoryAdapter.notifyItemChanged(index);
                    }
                    index = nextIndex;
                }
                compatibleDeviceType.setSelected(true);
                categoryAdapter.notifyItemChanged(position);
                categoryAdapter.listener.invoke(compatibleDeviceType);
                return;
            // Clicks on a device still loading are ignored. Otherwise the card view, the device at
            // position and the position go to the three-argument listener.
            case 4:
                DeviceListAdapter2 deviceListAdapter2 = (DeviceListAdapter2) owner;
                DeviceItemBinding deviceItemBinding = (DeviceItemBinding) payload;
                Intrinsics.checkNotNullParameter("this$0", deviceListAdapter2);
                Intrinsics.checkNotNullParameter("$binding", deviceItemBinding);
                ArrayList devices = (ArrayList) deviceListAdapter2.items;
                Object device = devices.get(position);
                Intrinsics.checkNotNullExpressionValue("get(...)", device);
                if (((BleDevice) device).isLoading()) {
                    return;
                }
                Function3 itemListener = (Function3) deviceListAdapter2.listener;
                MaterialCardView materialCardView = (MaterialCardView) deviceItemBinding.card;
                Intrinsics.checkNotNullExpressionValue("clItemRoot", materialCardView);
                Object clickedDevice = devices.get(position);
                Intrinsics.checkNotNullExpressionValue("get(...)", clickedDevice);
                itemListener.invoke(materialCardView, clickedDevice, position);
                return;
            // Passes the row index and the tapped program together as one Pair.
            case 5:
                TrainingProgramAdapter trainingProgramAdapter = (TrainingProgramAdapter) owner;
                GeneralTrainingProgramRes.GeneralTrainingProgram generalTrainingProgram = (GeneralTrainingProgramRes.GeneralTrainingProgram) payload;
                Intrinsics.checkNotNullParameter("this$0", trainingProgramAdapter);
                Intrinsics.checkNotNullParameter("$item", generalTrainingProgram);
                trainingProgramAdapter.onItemClick.invoke(new kotlin.Pair(position, generalTrainingProgram));
                return;
            // Forwards the position and device to the two-argument host callback and changes no
            // selection state.
            case 6:
                DeviceListAdapter deviceListAdapter = (DeviceListAdapter) owner;
                BleDevice bleDevice = (BleDevice) payload;
                Intrinsics.checkNotNullParameter("this$0", deviceListAdapter);
                Intrinsics.checkNotNullParameter("$device", bleDevice);
                ((Function2) deviceListAdapter.host).invoke(position, bleDevice);
                return;
            // Tapping the selected item reports null and leaves every flag and row as it was.
            // Otherwise each item's flag is set by equals against items.get(position), so any item
            // equal to it is also marked. The callback receives that item, and the whole list
            // redraws.
            case 7:
                LabeledItem labeledItem = (LabeledItem) owner;
                ChoiceListAdapter choiceListAdapter = (ChoiceListAdapter) payload;
                int mode = ChoiceListAdapter.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("$language", labeledItem);
                Intrinsics.checkNotNullParameter("this$0", choiceListAdapter);
                boolean labeledSelected = labeledItem.selected;
                Function1 labeledCallback = choiceListAdapter.callback;
                if (labeledSelected) {
                    labeledCallback.invoke(null);
                    return;
                }
                ArrayList labeledItems = (ArrayList) choiceListAdapter.items;
                for (LabeledItem item : (ArrayList<LabeledItem>) labeledItems) {
                    item.selected = Intrinsics.areEqual(item, labeledItems.get(position));
                }
                labeledCallback.invoke(labeledItems.get(position));
                choiceListAdapter.notifyDataSetChanged();
                return;
            // Covers every kind outside 0 to 7. It does the same as kind 7, but for NamedItem
            // rows.
            default:
                NamedItem namedItem = (NamedItem) owner;
                ChoiceListAdapter namedListAdapter = (ChoiceListAdapter) payload;
                int defaultMode = ChoiceListAdapter.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter("$language", namedItem);
                Intrinsics.checkNotNullParameter("this$0", namedListAdapter);
                boolean namedSelected = namedItem.selected;
                Function1 namedCallback = namedListAdapter.callback;
                if (namedSelected) {
                    namedCallback.invoke(null);
                    return;
                }
                ArrayList namedItems = (ArrayList) namedListAdapter.items;
                for (NamedItem item : (ArrayList<NamedItem>) namedItems) {
                    item.selected = Intrinsics.areEqual(item, namedItems.get(position));
                }
                namedCallback.invoke(namedItems.get(position));
                namedListAdapter.notifyDataSetChanged();
                return;
        }
    }
}
