/*
 * Waits one second, then restores the next button's gradient background through its c call; it
 * must run inside a coroutine such as lifecycleScope.
 */
package app.agerange

import androidx.core.content.ContextCompat
import com.fentera.fitness.ui.auth.agerange.AgeRangeSelectionActivity
import com.fentera.skandikafitness.R
import kotlinx.coroutines.delay

suspend fun AgeRangeSelectionActivity.resetButtonAfterDelay() {
    delay(1000L)
    binding.nextButton.c {
        binding.nextButton.background = ContextCompat.getDrawable(this@resetButtonAfterDelay, R.drawable.bg_gradient_primary_button)
    }
}
