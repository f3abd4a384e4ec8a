package listeners

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The app's click listeners merged under one class; kind picks the action. Kind 10: the close image
 * of ConnectedDevicesDialog, which closes that dialog.
 */
class OnNavigationClickListener(private val kind: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 10) {
            (owner as DialogFragment).dismiss()
        }
    }
}
