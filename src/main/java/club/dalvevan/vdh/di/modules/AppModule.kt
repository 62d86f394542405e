package club.dalvevan.vdh.di.modules

import android.content.Context
import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.GeneralIcons
import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper
import club.dalvevan.vdh.config.pojos.general.GeneralConfig
import club.dalvevan.vdh.usecases.library.customviews.scanner.ScannerViewHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Modules for Dagger to inject general app entities and dependencies into view models.
 * App entities are singletons.
 */
@Module(includes = [ViewModelModule::class, DataModule::class])
class AppModule {

    /**
     * Provides the bottom navigation configuration helper.
     *
     * @param generalConfig general configuration
     * @return created [BottomNavConfigHelper]
     */
    @Provides
    @Singleton
    fun contributeBottomNavConfigHelper(generalConfig: GeneralConfig): BottomNavConfigHelper = BottomNavConfigHelper(generalConfig)

    /**
     * Provides the helper used for managing the scanner view.
     *
     * @return scanner view helper
     */
    @Provides
    @Singleton
    fun contributeScannerViewHelper(): ScannerViewHelper {
        return ScannerViewHelper()
    }

    @Provides
    @Singleton
    fun contributeGeneralIcons(appContext: Context): GeneralIcons {
        // The application Context is used, so this singleton never holds an activity after it
        // ends. The color is passed as a resource id, not a resolved color value.
        return GeneralIcons(R.color.background, appContext)
    }
}
