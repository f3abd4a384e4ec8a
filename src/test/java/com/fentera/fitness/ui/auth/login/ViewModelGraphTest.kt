package com.fentera.fitness.ui.auth.login

import app.AppRun
import com.fentera.fitness.ui.dashboard.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

/** A view model as the screen gets it (ViewModelComponent2 / SwitchingProvider) reaches the backend and Room. */
@RunWith(StandInRunner::class)
class ViewModelGraphTest {
    private val backend: BackendServer = AppRun.start()

    @After fun stop() = backend.stop()

    @Test
    fun theScreensViewModelHasWorkingRepositoriesAndDaos() {
        backend.createAccount("ada@example.com", "Secret#123")
        val screen = AppRun.open(SignInActivity::class.java)
        val viewModel = screen.viewModel

        viewModel.signInWithEmail("ada@example.com", "Secret#123")
        AppRun.waitFor { viewModel.loginLiveData.value != null }
        assertTrue(backend.requests().any { it.contains("api/auth/login/") })

        // Waiting for the HomeActivity intent first gives the sign-in flow time to store both
        // profiles before the DAO is queried.
        AppRun.waitFor { AppRun.next(screen)?.component?.className == HomeActivity::class.java.name }
        val profile = runBlocking { viewModel.userProfileDao.getCurrentLocalProfile() }
        assertNotNull(profile)
        assertNotNull(runBlocking { viewModel.userProfileDao.getCurrentMainProfile() })
    }
}
