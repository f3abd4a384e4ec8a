/*
 * Backs a ViewPager2 with one page fragment per program type. Each page is created from the type
 * at its position, with the type's id and name passed as fragment arguments.
 */
package app.zenrarex.coroutines

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fentera.fitness.models.response.TrainingProgramTypeRes
import com.fentera.fitness.ui.dashboard.browse.zenrarex.TrainingProgramItemsFragment

/**
 * The pages of the program types screen: one list of programs per type, in the order of the tabs.
 */
class ProgramsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val types: List<TrainingProgramTypeRes.TrainingProgramType>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment {
        val type = types[position]
        val fragment = TrainingProgramItemsFragment()
        fragment.arguments = Bundle().apply {
            // A type without an id is passed as -1, so a type {id = null, name = "Yoga"} yields
            // TRAINING_PROGRAM_TYPE_ID -1. Values kept in the arguments Bundle survive the page
            // fragment being recreated.
            putInt("TRAINING_PROGRAM_TYPE_ID", type.id ?: -1)
            putString("TRAINING_PROGRAM_NAME", type.name)
        }
        return fragment
    }
}
