package com.fentera.fitness.ui.dashboard.home.myactivity

import app.ui.TrainingProgramFilterDialog

/**
 * Click action of the "My activities" filter button: opens the filter sheet pre-filled with the
 * filter in effect. It is shown as a child of the fragment, which receives the chosen filter as
 * the sheet's listener.
 */
class FilterClickHandler(private val fragment: MyActivityFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        val dialog = TrainingProgramFilterDialog(fragment.viewModel.filter)
        dialog.n0(fragment.childFragmentManager, "TrainingProgramFilterDialog")
    }
}
