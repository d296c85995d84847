package com.veltania.scooters.ui.splash

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.veltania.scooters.R
import unnamed.AppUpdateService
import unnamed.BindingBase
import unnamed.ClickHandler
import unnamed.SplashUpdateHandler

/**
 * The launcher: asks Play for an app update first, and offers sign-in once startup continues.
 */
class SplashActivity : AppCompatActivity() {

    lateinit var appUpdateManager: AppUpdateManager

    @JvmField
    val updateType = AppUpdateType.IMMEDIATE

    /** Runs Play's update flow; startup continues when the flow comes back. */
    @JvmField
    val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        continueStartup()
    }

    private lateinit var binding: BindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Typed as BindingBase so either layout variant's binding fits; both expose btnSignIn.
        binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_splash, null, null) as BindingBase
        setContentView(binding.root)
        binding.btnSignIn.setOnClickListener(ClickHandler(this, 13))
        appUpdateManager = AppUpdateService.create(this)
        // Only a successful info lookup is handled here; the sign-in button appears only through
        // continueStartup.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { SplashUpdateHandler(this).invoke(it) }
    }

    fun continueStartup() {
        binding.btnSignIn.visibility = View.VISIBLE
    }

    companion object {
        const val stableFlags = 0
    }
}
