/*
 * Shows an end-of-workout sheet inflated through FragmentBinding. When T runs, it expands the
 * BottomSheetBehavior on the root's parent. V posts a resize that makes the parent fill both
 * dimensions, then attaches a SelectionClickListener with indexes 0, 1 and 2 to the button, the
 * card and the text. i0 sets itemClickListener from p() when p() implements OnSelectionListener.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import app.crashlytics.events.FragmentBinding
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import h6.h_2
import app.util.assertTagMessage

/**
 * The class is open, but K, T and i0 are final, so a subclass can only override V; binding is
 * protected so that a subclass can reach the inflated views.
 */
open class EndWorkOutDialog : h_2() {
    @JvmField
    protected var binding: FragmentBinding? = null
    @JvmField
    var itemClickListener: OnSelectionListener? = null

    final override fun K(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is assigned before root is read, and the !! just below only reads back that same
        // assignment.
        binding = FragmentBinding.inflate(s())
        return binding!!.root
    }

    final override fun T() {
        super.T()

        val parent: View = b0().parent as View
        val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Click indexes go 0 for the button, 1 for the card and 2 for the text; the index is the only
     * difference between the three listeners.
     */
    override fun V(view: View, savedInstanceState: Bundle?) {
        val parent = view.parent
        if (parent is ViewGroup) {
            // The resize is posted, so it runs after V returns. The parent's own params (the
            // sheet's CoordinatorLayout params) are kept and made to fill both dimensions.
            parent.post {
                val width = WindowManager.LayoutParams.MATCH_PARENT
                val height = WindowManager.LayoutParams.MATCH_PARENT
                // also changes the existing params object in place; assigning it back through
                // layoutParams is what triggers a new layout with the new size.
                val lp = parent.layoutParams.also { it.width = width; it.height = height }
                parent.layoutParams = lp
            }
        }

        (binding?.button as CircularProgressButton?)?.setOnClickListener(SelectionClickListener(this, 0))
        (binding?.card as MaterialCardView?)?.setOnClickListener(SelectionClickListener(this, 1))
        (binding?.text as TextView?)?.setOnClickListener(SelectionClickListener(this, 2))
    }

    final override fun i0(savedInstanceState: Bundle?): Dialog {
        assertTagMessage("TEST", "onCreateDialog")
        // When p() is not an OnSelectionListener, itemClickListener keeps its earlier value.
        if (p() is OnSelectionListener) {
            assertTagMessage("TEST", "attached")
            itemClickListener = p() as OnSelectionListener
        }
        return super.i0(savedInstanceState)
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
