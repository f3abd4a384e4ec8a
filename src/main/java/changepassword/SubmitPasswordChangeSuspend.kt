/*
 * Marks the view model as submitting, then sends the change request through ChangePasswordAsync
 * and collects the resulting RepositoryFlow into a ChangePasswordCollector with index 1.
 */
package changepassword

import app.auth2.ChangePasswordAsync
import app.data.migration.ChangePasswordCollector
import app.data.migration.RepositoryFlow
import com.fentera.fitness.models.request.ChangePasswordReq
import com.fentera.fitness.ui.auth.changepassword.ChangePasswordViewModel

internal suspend fun submitPasswordChangeSuspend(
    viewModel: ChangePasswordViewModel,
    changePasswordReq: ChangePasswordReq,
) {
    // setValue, unlike postValue, has to be called on the main thread, so this function must start
    // there.
    viewModel.isSubmitting.setValue(true)
                val repository = viewModel.repository
                RepositoryFlow(
                ChangePasswordAsync(repository, changePasswordReq)
                ).collect(ChangePasswordCollector(1, viewModel))
        }
