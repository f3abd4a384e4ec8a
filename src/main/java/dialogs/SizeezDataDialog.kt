package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import app.preferences.PreferenceUtils
import com.fentera.skandikafitness.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet telling that body-scan (Minedex) data arrived for the device shown. Its positive button
 * hands the scan job of the stored QR code back to the screen (as "jobId_key" in a Bundle), which
 * then loads the job's measurements; the other buttons only close the sheet. The defaults let the
 * fragment manager make it again after the screen turns; the listener is not kept, so that sheet
 * only closes.
 */
class SizeezDataDialog(val isSaved: Boolean = false, val isNightMode: Boolean = false) : BottomSheetDialogFragment() {

    /** Receives the Bundle with the scan job id when the positive button is tapped. */
    var itemClickListener: ((Bundle?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_dialog_minedex_data_save_conformation, container, false)
        view.findViewById<TextView>(R.id.txtLblMessage).setText(
            if (isSaved) R.string.minedex_data_already_available else R.string.minedex_data_received
        )
        view.findViewById<View>(R.id.btnPositive).setOnClickListener {
            itemClickListener?.invoke(bundleOf("jobId_key" to PreferenceUtils.getMinedexQr()?.jobOrderID))
            dismiss()
        }
        view.findViewById<View>(R.id.txtLblNo).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
        return view
    }
}
