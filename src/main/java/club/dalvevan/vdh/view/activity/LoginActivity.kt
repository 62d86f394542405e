/*
 * Hosts the authentication screens. It injects itself through its own component, lets the base
 * class load configuration, and shows the auth navigation host. When launched with the fill-data
 * extra set to true, it jumps straight to the user-data destination. It also creates the login
 * view model and opens the app's store page whenever that view model signals.
 */
package club.dalvevan.vdh.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.viewmodel.LoginActivityViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class LoginActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    lateinit var loginACtivityViewModel: LoginActivityViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun supportFragmentInjector(): AndroidInjector<Fragment>? = dispatchingAndroidInjector

    companion object {
        const val FILL_DATA_KEY = "FILL_DATA"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, because BaseActivity.onCreate reads the
        // injected config helpers.
        App.appComponent.loginActivityComponentFactory().create(this, this).inject(this)

        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_auth)

        val bundle = intent.extras
        bundle?.let {
            // getBoolean returns false when the key is absent, so only an explicit true triggers
            // the jump.
            if (bundle.getBoolean(FILL_DATA_KEY)) {
                findNavController(R.id.auth_host_fragment).navigate(R.id.to_AuthUserData)
            }
        }

        loginACtivityViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginActivityViewModel::class.java)
        loginACtivityViewModel.onCreate()

        loginACtivityViewModel.openGooglePlayEvent.observe(this, Observer {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=club.dalvevan.vdh")))
        })
    }
}
