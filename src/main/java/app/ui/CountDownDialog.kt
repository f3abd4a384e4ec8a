/*
 * Shows a countdown dialog: the layout's Lottie view and circle image are bound into
 * CountDownBinding, and the inflation fails with a NullPointerException naming the first missing
 * view. onStart makes the window background transparent and writes the window attributes back,
 * passing them through y0_2.r first on API 28 and above. onViewCreated starts the animation and
 * then attaches a BottomSheetAnimatorListener built with this dialog. onCreateDialog sets
 * itemListener from the hosting activity when the activity implements OnCompleteListener.
 */
package app.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.y0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.p_2
import com.airbnb.lottie.LottieAnimationView
import com.fentera.skandikafitness.R
import layouts.CountDownBinding
import app.util.assertTagMessage
import x.g_2

/**
 * As a JvmField, itemListener is a plain public Java field with no accessors. It stays null unless
 * onCreateDialog finds an OnCompleteListener activity.
 */
class CountDownDialog: p_2() {
    private var binding: CountDownBinding? = null
    @JvmField
    var itemListener: OnCompleteListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = layoutInflater.inflate(R.layout.dialog_countdown, null, false)
        // missingId is moved forward before each lookup, so when imgCircle is missing the
        // exception names imgCircle, not countDown.
        var missingId = R.id.countDown
        val countDown = g_2.t(rootView, R.id.countDown) as LottieAnimationView?
        if (countDown != null) {
            missingId = R.id.imgCircle
            val imgCircle = g_2.t(rootView, R.id.imgCircle) as ImageView?
            if (imgCircle != null) {
                val countDownBinding = CountDownBinding(rootView as ConstraintLayout, countDown, imgCircle, 16, 0)
                binding = countDownBinding
                return countDownBinding.rootLayout as ConstraintLayout
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = this.dialog
        val window: Window? = dialog?.window
        // The window!! throws a NullPointerException if onStart runs while dialog or its window is
        // null.
        val params = window!!.attributes
        window.decorView.setBackgroundResource(android.R.color.transparent)
        // The same params object is changed by y0_2.r and then assigned back below; under API 28
        // it is reassigned unchanged.
        if (Build.VERSION.SDK_INT >= 28) {
            y0_2.r(params)
        }
        window.attributes = params
    }

    /**
     * Both blocks do nothing while binding is null. playAnimation is called before the listener is
     * added, and the listener holds a reference to this dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding?.countDown as LottieAnimationView?)?.apply {
            playAnimation()
        }
        (binding?.countDown as LottieAnimationView?)?.apply {
            val m = BottomSheetAnimatorListener(this@CountDownDialog)
            addAnimatorListener(m)
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        assertTagMessage("TEST", "onCreateDialog")
        // The activity is only kept as itemListener when it implements OnCompleteListener;
        // otherwise the field keeps its earlier value, which is null unless set from outside.
        if (activity is OnCompleteListener) {
            assertTagMessage("TEST", "attached")
            itemListener = activity as OnCompleteListener
        }
        return super.onCreateDialog(savedInstanceState)
    }

}
