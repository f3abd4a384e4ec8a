package app.dashboard2

import app.util.AppUtils
import com.fentera.fitness.ui.dashboard.HomeActivity

class DelayedClickCoroutine(private val activity: HomeActivity) {

    /** Выполняет нажатие на кнопку с задержкой в одну секунду */
    suspend fun click() {
        kotlinx.coroutines.delay(1000)
        
        // Calls the menu button's click listener as if the user had tapped it.
        activity.binding.mainContent.menuButton.performClick()
    }
}
