/*
 * Runs one of several search and filter actions on a BeldeVioFragment, picked by the caseIndex
 * fixed at construction, so one class can serve as many different callbacks. Case 0 opens the
 * device-type filter dialog and hands it further actions. Cases 1 and 2 focus the search field and
 * raise the keyboard. Case 3 empties the search text. Case 4 applies or clears the current filter.
 * Every other index resets the category and reloads.
 */
package app.beldevio

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.BeldeVioFilterDialog
import com.fentera.fitness.models.response.CompatibleDeviceType
import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioFragment
import java.util.ArrayList

class BeldeVioAction(
    private val fragment: BeldeVioFragment,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        perform()
    }
    fun perform() {
            when (caseIndex) {
                0 -> {
                    val startPage = BeldeVioFragment.START_PAGE
                    // The dialog gets a new list filled with each entry's copy(), not mData
                    // itself.
                    val copy = ArrayList<CompatibleDeviceType>()
                    for (next in fragment.viewModel.mData as List<CompatibleDeviceType>) {
                        copy.add(next.copy())
                    }
                    // Index 5 has no case of its own, so the dialog's action falls to the else
                    // branch, which resets the category and reloads.
                    val beldevioFilterDialog = BeldeVioFilterDialog(
                        copy,
                        fragment.viewModel.filter.deviceCategoryId,
                        BeldeVioAction(fragment, 5),
                        BeldeVioStateHandler(fragment, 3)
                    )
                    beldevioFilterDialog.k0(false)
                    beldevioFilterDialog.n0(fragment.childFragmentManager, null as String?)
                    fragment.fAConfig.logEvent("COMPATIBLE_DEVICE_FILTER_SCREEN")
                }

                1 -> {
                    fragment.binding.edSearch.requestFocus()
                    val instance = fragment.binding.edSearch
                    // Cases 1 and 2 run the same focus steps; case 2 only adds the clear-icon
                    // check.
                    val imm = (instance.context.getSystemService("input_method") as InputMethodManager)
                    imm.showSoftInput(instance, 2)
                    val edSearch = fragment.binding.edSearch
                    fd.a_2.c0(edSearch)
                    fragment.activity?.let { it.window?.setSoftInputMode(32) }
                }

                2 -> {
                    // Focus is taken only while the clear icon is hidden.
                    if (fragment.binding.clearIcon.visibility != View.VISIBLE) {
                        fragment.binding.edSearch.requestFocus()
                        val instance = fragment.binding.edSearch
                        val imm = (instance.context.getSystemService("input_method") as InputMethodManager)
                        imm.showSoftInput(instance, 2)
                        val edSearch = fragment.binding.edSearch
                        fd.a_2.c0(edSearch)
                        fragment.activity?.let { it.window?.setSoftInputMode(32) }
                    }
                }

                3 -> {
                    fragment.binding.edSearch.setText(null)
                }

                4 -> {
                    val startPage = BeldeVioFragment.START_PAGE
                    // When the filter is already clear, it is cleared again and the search text
                    // emptied instead of running a filtered load; otherwise the load uses the
                    // fragment's current loadMode.
                    if (fragment.viewModel.filter.isFilterClear()) {
                        fragment.viewModel.filter.clearFilter()
                        fragment.binding.edSearch.setText(null)
                    } else {
                        fragment.viewModel.applyFilter(fragment.viewModel.filter, fragment.loadMode)
                    }
                }

                else -> {
                    // Any index other than 0 to 4 ends here: it forces loadMode to 1 and the
                    // category to -1, the same "no category" value filteredDevicesSuspend maps to
                    // null, then restarts loading.
                    fragment.loadMode = 1
                    fragment.viewModel.filter.deviceCategoryId = -1
                    fragment.resetAndLoad(1)
                }
            }
        }

}
