package com.veltania.scooters.ui.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.veltania.scooters.R
import unnamed.ActivityLoginBinding

/**
 * Hosts the sign-in screens in the container of activity_login.
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView then attaches the root.
        val binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_login, null, null) as ActivityLoginBinding
        setContentView(binding.root)
        // The login graph's host; as the primary navigation fragment it also takes Back.
        if (savedInstanceState == null) {
            // Runs only on a fresh start. After recreation the fragment manager restores the
            // existing host, and a second one would be stacked over it.
            val host = NavHostFragment.create(R.xml.login_nav_graph)
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
