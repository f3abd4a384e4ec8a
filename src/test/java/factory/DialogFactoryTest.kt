/*
 * Shows DialogFactory in single-button mode on a bare FragmentActivity, checks its texts and that
 * the second button is hidden, then clicks the remaining button and checks that the dialog has
 * left the fragment manager.
 */
package factory

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fentera.skandikafitness.R
import listeners.DialogActionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import standins.StandInRunner

@RunWith(StandInRunner::class)
class DialogFactoryTest {
    @Test
    fun aSingleButtonDialogShowsItsTextAndClosesOnTheButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = DialogFactory.newInstance()
        dialog.showSingleButton = true
        dialog.setContent("Remember me", "Stay signed in on this device.", "I understand", DialogActionListener(0))
        dialog.show(activity.supportFragmentManager, null)
        // show commits the fragment asynchronously; idling the main looper runs the commit, so
        // requireView has a view.
        ShadowLooper.idleMainLooper()

        val root = dialog.requireView()
        assertEquals("Remember me", root.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals("Stay signed in on this device.", root.findViewById<TextView>(R.id.messageText).text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.btnNo).visibility)
        val button = root.findViewById<TextView>(R.id.btnYes)
        assertEquals("I understand", button.text.toString())

        button.performClick()
        // The dismissal is also posted, so the looper must run before isAdded is checked.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
