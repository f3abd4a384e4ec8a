/*
 * Shows a single-button notice in a bottom sheet built from view binding. On start the sheet is
 * forced fully expanded. Once the view exists, a DeferredViewAction with code 3 is posted to its
 * parent, and the button is routed to EndIconClickListener with code 11 and this dialog.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.endicon.EndIconClickListener
import app.util.SessionHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fentera.skandikafitness.databinding.DialogPosSwitchBinding

class PosSwitchDialog : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        SessionHelper.assertTagMessage("TEST", "onCreateDialog")

        return super.onCreateDialog(savedInstanceState)
    }

    private var binding: DialogPosSwitchBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPosSwitchBinding.inflate(layoutInflater, null, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val parent = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // By the time this runs, this.view is already the root returned by onCreateView, so it
        // matches the view parameter.
        val parent = this.view?.parent
        if (parent is ViewGroup) {
            parent.post(DeferredViewAction(parent, 3, this))
        }
        binding?.btnUnderstand?.setOnClickListener(EndIconClickListener(11, this))
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
