/*
 * Turns CommonBottomSheet's shared layout into an info notice by filling its title, message and
 * button with string resources. Each time the sheet starts it is forced fully expanded, and once
 * its view exists a DeferredViewAction with code 2 is queued on the sheet's parent.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fentera.skandikafitness.R

class DeviceInfoDialog : CommonBottomSheet() {

    override fun onStart() {
        super.onStart()
        val parent = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = view.parent
        if (parent is ViewGroup) {
            // Queued on the parent rather than run now, so it runs only after onViewCreated has
            // returned.
            parent.post(DeferredViewAction(parent, 2, this))
        }
        binding?.txtLblMessage?.text = context?.getString(R.string.no_update_receive_device)
        binding?.positiveButton?.text = context?.getString(R.string.i_understand)
        binding?.titleLabel?.text = context?.getString(R.string.info)

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
