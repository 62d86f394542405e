/*
 * Runs once per process at startup: creates the Dagger component, fills the injected fields from
 * it, then starts icons, UI config, launcher icon, Places, locale and logging in that order. The
 * companion gives code that is not injected access to the component and GeneralIcons. Activities
 * and support fragments are injected through the two dispatching injectors.
 */
package club.dalvevan.vdh

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import club.dalvevan.vdh.config.GeneralIcons
import club.dalvevan.vdh.config.UIConfigHelper
import club.dalvevan.vdh.config.icon_change.IconChangeHelper
import club.dalvevan.vdh.di.components.AppComponent
import club.dalvevan.vdh.di.components.DaggerAppComponent
import club.dalvevan.vdh.utils.logging.DebugTree
import com.google.android.libraries.places.api.Places
import com.yariksoffice.lingver.Lingver
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Builds the Dagger graph against the backend host of BuildConfig.BASE_URL, then sets up the
 * general icons, the UI config, the launcher icon alias, Places, the app's language and logging.
 */
class App : Application(), HasActivityInjector, HasSupportFragmentInjector {

    /**
     * Each field is lateinit and set only by appComponent.inject(this) in onCreate, so reading one
     * earlier throws.
     */
    @Inject lateinit var iconChangeHelper: IconChangeHelper
    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var generalIconsApp: GeneralIcons
    @Inject lateinit var uiConfigHelper: UIConfigHelper
    @Inject lateinit var countrySettings: CountrySettings

    /**
     * Both are set once in onCreate; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var appComponent: AppComponent
            private set
        lateinit var generalIcons: GeneralIcons
            private set
    }

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.builder()
            .context(this)
            .url(BuildConfig.BASE_URL)
            .build()
        // This must follow build(), because the helpers used below are the fields this call fills.
        appComponent.inject(this)

        generalIcons = generalIconsApp
        generalIcons.onCreate()
        uiConfigHelper.init()
        iconChangeHelper.init()
        // Places needs this before any Places client is created.
        Places.initialize(this, getString(R.string.google_api_key))
        Lingver.init(this, Locale.getDefault().language)
        Timber.plant(DebugTree())
    }

    /**
     * Dagger-android asks this for the injector of each Activity and looks it up by the activity's
     * class.
     */
    override fun activityInjector(): AndroidInjector<Activity> = dispatchingAndroidInjector

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector
}
