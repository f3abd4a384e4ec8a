package com.fentera.fitness.ui.dashboard.healthdata

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.crashlytics.CrashlyticsCallback
import app.databinding.FragmentHealthDataBinding
import app.fitness.health.HealthDataClickListener
import app.fitness.health.HealthDataFragmentBase
import app.fitness.health.GoogleFitResultHandler
import app.fitness.health.HealthDataSignOutCoroutine
import app.util.MessageUtils
import app.preferences.PreferenceUtils
import app.tasks.AnalyticsTracker
import app.tasks.MessageType
import com.fentera.skandikafitness.R
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.launch

/**
 * Google Fit connection screen. The sync button's text says what a tap does:
 * "Sync Data" signs in with Google for a server auth code (exchanged for the Fit token by the view
 * model), "Open Settings" asks again for the Fit scopes still missing, "Disconnected" signs out and
 * clears the Fit data. The guide link opens the Google Fit guide.
 */
class HealthDataFragment : HealthDataFragmentBase() {

    @JvmField
    val TAG: String = "HealthDataFragment"

    lateinit var analytics: AnalyticsTracker

    lateinit var binding: FragmentHealthDataBinding

    lateinit var signInClient: b5.a_2

    /** Google's sign-in screen; its result goes to CrashlyticsCallback kind 12 (handleSignInResult). */
    @JvmField
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            CrashlyticsCallback(12, this@HealthDataFragment).onActivityResult(result)
        }

    private val healthDataViewModel: HealthDataViewModel by viewModels()

    fun getViewModel(): HealthDataViewModel = healthDataViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signInClient = b5.a_2(requireActivity(), signInOptions(null))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHealthDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener(HealthDataClickListener(this, 0))
        binding.tvHealthGuide.setOnClickListener(HealthDataClickListener(this, 1))
        binding.btnSyncHealthData.setOnClickListener(HealthDataClickListener(this, 2))
        // The token exchange's result, a refreshed token's result, and the syncing flag.
        getViewModel().mutableSyncStatus.observe(viewLifecycleOwner) { GoogleFitResultHandler(this, 0).h(it) }
        getViewModel().mutableLoading.observe(viewLifecycleOwner) { GoogleFitResultHandler(this, 1).h(it) }
        getViewModel().isSyncing.observe(viewLifecycleOwner) { GoogleFitResultHandler(this, 2).h(it) }
        updateConnectionUi()
    }

    /** Sign-in options asking for the Fit scopes and an offline server auth code, for [email] if given. */
    private fun signInOptions(email: String?): GoogleSignInOptions {
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
        for (scope in getViewModel().requiredScopes) {
            builder.requestScopes(Scope(scope as String))
        }
        builder.requestServerAuthCode(SERVER_CLIENT_ID, true)
        if (!email.isNullOrEmpty()) {
            builder.setAccountName(email)
        }
        return builder.build()
    }

    /** A second sign-in round for [email] when the first one brought no server auth code. */
    fun launchGoogleSignIn(email: String) {
        val intent = b5.a_2(requireActivity(), signInOptions(email)).b()
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        signInLauncher.launch(intent)
    }

    fun setSyncButtonLoading(loading: Boolean) {
        binding.btnSyncHealthData.isClickable = !loading
        if (loading) {
            binding.btnSyncHealthData.h()
        } else {
            binding.btnSyncHealthData.c(null)
        }
    }

    /** Shows the Google Fit state and sets the sync button's text to the next step. */
    fun updateConnectionUi() {
        if (!isAdded) return
        setSyncButtonLoading(false)
        val connected = PreferenceUtils.getGoogleFitToken() != null
        val buttonText = when {
            !connected -> R.string.health_sync_data
            getViewModel().getMissingScopes().isNotEmpty() -> R.string.open_settings
            else -> R.string.title_disconnected
        }
        binding.btnSyncHealthData.setText(buttonText)
        binding.tvConnectionStatus.setText(
            if (connected) R.string.lbl_health_data_connected else R.string.lbl_health_data_not_connected
        )
    }

    /** Signs out of Google and clears the saved Fit data; HealthDataSignOutCoroutine then refreshes the screen. */
    fun startGoogleFitSignIn() {
        lifecycleScope.launch { HealthDataSignOutCoroutine(this@HealthDataFragment, null).invokeSuspend(Unit) }
    }

    fun refreshHealthData() {
        updateConnectionUi()
    }

    fun navigateToGuide(firstTimeLogin: Boolean) {
        findNavController().navigate(
            R.id.action_healthDataFragment_to_healthDataGuideFragment,
            bundleOf("FirstTimeLoginToGoogleFit" to firstTimeLogin)
        )
    }

    /** After the first Google Fit connection the guide opens once. */
    fun showHealthDataGuide(firstTimeLogin: Boolean) {
        updateConnectionUi()
        navigateToGuide(firstTimeLogin)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        private const val SERVER_CLIENT_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

        @JvmStatic
        fun showNotConnectedError(fragment: HealthDataFragment) {
            fragment.setSyncButtonLoading(false)
            MessageUtils.showMessage(
                fragment.getString(R.string.msg_google_fit_not_connect),
                fragment.requireActivity(),
                MessageType.ERROR,
                4
            )
            fragment.updateConnectionUi()
        }
    }
}
