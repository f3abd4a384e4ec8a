/*
 * Handles taps on the controls of a DeviceOptionsSheet, with `type` choosing the control. Type 0
 * only calls the sheet's `f0()`. Types 1, 2 and any other value pick the third, sixth or second
 * card from the sheet's binding and pass it, together with the sheet's `selectedDevice`, to the
 * host `DevicesFragment`'s `onDeviceCardClick`, then call `f0()`.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;

import cards.DeviceCardBinding;
import checks.NullChecks;

public final class DeviceCardClickListener implements View.OnClickListener {
    public final int type;
    public final DeviceOptionsSheet owner;

    public DeviceCardClickListener(DeviceOptionsSheet owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Starts as null, so a missing binding leaves it null when the not-null check runs.
        MaterialCardView cardView = null;
        DeviceOptionsSheet owner = this.owner;
        switch (i) {
            case 0:
                NullChecks.checkParameter("this$0", owner);
                owner.f0();
                break;
            case 1: {
                NullChecks.checkParameter("this$0", owner);
                Fragment deviceCardHost = owner.host;
                // With no host, the card callback is skipped, but `f0()` below still runs.
                if (deviceCardHost != null) {
                    DeviceCardBinding binding = owner.binding;
                    if (binding != null) {
                        cardView = (MaterialCardView) binding.third;
                    }
                    // With a host present but no binding, this check fails before the host is
                    // called. The host must also be a `DevicesFragment`, or the cast on the next
                    // line throws.
                    NullChecks.checkNotNull(cardView);
                    ((DevicesFragment) deviceCardHost).onDeviceCardClick(cardView, owner.selectedDevice);
                }
                owner.f0();
                break;
            }
            case 2: {
                NullChecks.checkParameter("this$0", owner);
                Fragment deviceCardHost2 = owner.host;
                if (deviceCardHost2 != null) {
                    DeviceCardBinding binding2 = owner.binding;
                    if (binding2 != null) {
                        cardView = (MaterialCardView) binding2.sixth;
                    }
                    NullChecks.checkNotNull(cardView);
                    ((DevicesFragment) deviceCardHost2).onDeviceCardClick(cardView, owner.selectedDevice);
                }
                owner.f0();
                break;
            }
            default: {
                NullChecks.checkParameter("this$0", owner);
                Fragment deviceCardHost3 = owner.host;
                if (deviceCardHost3 != null) {
                    DeviceCardBinding binding3 = owner.binding;
                    if (binding3 != null) {
                        cardView = (MaterialCardView) binding3.second;
                    }
                    NullChecks.checkNotNull(cardView);
                    ((DevicesFragment) deviceCardHost3).onDeviceCardClick(cardView, owner.selectedDevice);
                }
                owner.f0();
                break;
            }
        }
    }
}
