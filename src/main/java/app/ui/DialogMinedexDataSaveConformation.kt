/*
 * Shows a confirmation sheet whose message, secondary label and positive button text depend on the
 * isSaved and showQrCode flags. Inflation binds five views into CommonBottomSheetBinding in a
 * fixed order and throws a NullPointerException naming the first one that is missing. T expands
 * the BottomSheetBehavior found on the root's parent. V fills in the texts and gives each of the
 * three clickable views an OptionClickListener that holds this dialog and its own index. i0 sets
 * itemClickListener from p() when p() implements OnMessageActionListener.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fentera.skandikafitness.R
import app.databinding.CommonBottomSheetBinding
import h6.h_2
import app.util.assertTagMessage
import x.g_2

/**
 * isSaved and showQrCode are read only in V. showQrCode has an effect only when isSaved is true.
 */
class MinedexDataSaveConfirmDialog(val isSaved: Boolean, val showQrCode: Boolean): h_2() {
    private var binding: CommonBottomSheetBinding? = null
    @JvmField var itemClickListener: OnMessageActionListener? = null

    override fun K(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = s().inflate(R.layout.dialog_dialog_minedex_data_save_conformation, null, false)
        // The views are checked in the order btnPositive, ivClose, txtLblMessage, txtLblNo,
        // txtLblTitle, and missingId is moved forward before each lookup, so the error names the
        // first view in that order that is absent.
        var missingId = R.id.btnPositive
        val btnPositive = g_2.t(rootView, R.id.btnPositive) as CircularProgressButton?
        if (btnPositive != null) {
            missingId = R.id.ivClose
            val ivClose = g_2.t(rootView, R.id.ivClose) as AppCompatImageView?
            if (ivClose != null) {
                missingId = R.id.txtLblMessage
                val txtLblMessage = g_2.t(rootView, R.id.txtLblMessage) as AppCompatTextView?
                if (txtLblMessage != null) {
                    missingId = R.id.txtLblNo
                    val txtLblNo = g_2.t(rootView, R.id.txtLblNo) as TextView?
                    if (txtLblNo != null) {
                        missingId = R.id.txtLblTitle
                        val txtLblTitle = g_2.t(rootView, R.id.txtLblTitle) as AppCompatTextView?
                        if (txtLblTitle != null) {
                            val layout = rootView as ConstraintLayout
                            binding = CommonBottomSheetBinding(layout, btnPositive, ivClose, txtLblMessage, txtLblNo, txtLblTitle)
                            return layout
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun T() {
        super.T()

        // The behavior belongs to the parent of b0(), and BottomSheetBehavior.from throws if that
        // parent carries none.
        val parent: View = b0().parent as View
        val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun V(view: View, savedInstanceState: Bundle?) {
        // There are three cases. When saved with a QR code, the message, the secondary label and
        // the button text are all set. When saved without one, only the message and the label
        // change, so the button keeps its layout text. When not saved, showQrCode is ignored; for
        // example, isSaved=false with showQrCode=true gives the data-received message and the "no"
        // label. The title is never set here.
        if (isSaved) {
            if (showQrCode) {
                binding?.txtLblMessage?.text = w(R.string.minedex_qrcode_confirmation_msg)
                binding?.txtLblNo?.text = w(R.string.view_qrcode)
                binding?.btnPositive?.text = w(R.string.yes)
            } else {
                binding?.txtLblMessage?.text = w(R.string.minedex_data_already_available)
                binding?.txtLblNo?.text = w(R.string.redirect)
            }
        } else {
            binding?.txtLblMessage?.text = w(R.string.minedex_data_received)
            binding?.txtLblNo?.text = w(R.string.no)
        }
        // The only thing that tells the three listeners apart is the index: 0 for txtLblNo, 1 for
        // btnPositive and 2 for ivClose.
        binding?.txtLblNo?.setOnClickListener(OptionClickListener(this, 0))
        binding?.btnPositive?.setOnClickListener(OptionClickListener(this, 1))
        binding?.ivClose?.setOnClickListener(OptionClickListener(this, 2))
    }

    override fun i0(savedInstanceState: Bundle?): Dialog {
        assertTagMessage("TEST", "onCreateDialog")
        // If p() does not implement OnMessageActionListener, itemClickListener is left unchanged,
        // which is null unless it was set from outside.
        if (p() is OnMessageActionListener) {
            assertTagMessage("TEST", "attached")
            itemClickListener = p() as OnMessageActionListener
        }
        return super.i0(savedInstanceState)
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }

}
