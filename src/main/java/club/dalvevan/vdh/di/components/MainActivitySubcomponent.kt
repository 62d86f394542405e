package club.dalvevan.vdh.di.components

import android.app.Activity
import android.content.Context
import club.dalvevan.vdh.di.modules.BonusCardFragmentBuilderModule
import club.dalvevan.vdh.di.modules.DeliveryBuilderModule
import club.dalvevan.vdh.di.modules.ErrorHandlerModule
import club.dalvevan.vdh.di.modules.MainActivityModule
import club.dalvevan.vdh.di.modules.MainFragmentBuilderModule
import club.dalvevan.vdh.di.modules.NoInternetBuilderModule
import club.dalvevan.vdh.di.modules.ProfileFragmentBuilderModule
import club.dalvevan.vdh.di.modules.RestaurantBuilderModule
import club.dalvevan.vdh.di.scopes.ActivityScope
import club.dalvevan.vdh.view.activity.MainActivity
import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector
import javax.inject.Named

/**
 * Subcomponent for Dagger injection in relation to [MainActivity].
 * It provides the app components exclusively contained in the activity.
 */
@Subcomponent(
    modules = [
        MainFragmentBuilderModule::class,
        DeliveryBuilderModule::class,
        ProfileFragmentBuilderModule::class,
        DeliveryBuilderModule::class,
        BonusCardFragmentBuilderModule::class,
        MainActivityModule::class,
        RestaurantBuilderModule::class,
        ErrorHandlerModule::class,
        NoInternetBuilderModule::class
    ]
)
@ActivityScope
interface MainActivitySubcomponent : AndroidInjector<MainActivity> {
    /**
     * Factory creating Dagger subcomponent instances bound to certain [Activity] entity.
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * Creates subcomponent bound to certain [Activity] entity.
         *
         * @param activityContext context of the activity
         * @param activity [Activity] analog to bind to subcomponent
         * @return Dagger subcomponent
         */
        fun create(
            @BindsInstance @Named("activityContext") activityContext: Context,
            @BindsInstance activity: Activity
        ): MainActivitySubcomponent
    }
}
