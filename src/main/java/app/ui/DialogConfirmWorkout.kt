/*
 * Asks the user, in a bottom sheet, whether to resume or end a workout. onCreateDialog runs before
 * the view is inflated, and there the hosting activity becomes the click listener if it implements
 * ItemClickedListener. The view comes from view binding, the sheet is forced fully expanded on
 * start, a DeferredViewAction with code 0 is posted to the sheet's parent, and both choices go to
 * ItemClickHandler.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.SessionHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fentera.skandikafitness.databinding.DialogConfirmWorkoutBinding

class DialogConfirmWorkout : BottomSheetDialogFragment() {

    /**
     * Only assigned in onCreateDialog, and stays null when the activity does not implement
     * ItemClickedListener.
     */
    @JvmField
    var itemClickedListener: ItemClickedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        SessionHelper.assertTagMessage("TEST", "onCreateDialog")

        if (activity is ItemClickedListener)
        {
            SessionHelper.assertTagMessage("TEST", "attached")
            itemClickedListener = activity as ItemClickedListener
        }

        return super.onCreateDialog(savedInstanceState)
    }

    private var binding: DialogConfirmWorkoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; returning the root hands it to the fragment,
        // and the !! below cannot fail because binding was just set.
        binding = DialogConfirmWorkoutBinding.inflate(layoutInflater, null, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val parent = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.post(DeferredViewAction(parent, 0, this))
        }
        // Index 0 marks the resume button and 1 the end label, so ItemClickHandler can tell the
        // two apart.
        binding?.btnResumeWorkout?.setOnClickListener(ItemClickHandler(this,0))
        binding?.txtLblEndWorkout?.setOnClickListener(ItemClickHandler(this,1))
    }


    /** Closes the sheet: ItemClickHandler calls it after forwarding either click. */
    fun f0() = dismiss()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
