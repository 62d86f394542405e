package club.dalvevan.vdh.di.components

import android.app.Activity
import android.content.Context
import club.dalvevan.vdh.di.modules.AuthFragmentBuilderModule
import club.dalvevan.vdh.di.modules.ErrorHandlerModule
import club.dalvevan.vdh.di.scopes.ActivityScope
import club.dalvevan.vdh.view.activity.LoginActivity
import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector
import javax.inject.Named

/**
 * Subcomponent for Dagger injection in relation to [LoginActivity].
 * It provides app components exclusively for use in login.
 */
@Subcomponent(
    modules = [
        AuthFragmentBuilderModule::class,
        ErrorHandlerModule::class
    ]
)
/**
 * ActivityScope bindings live as long as one subcomponent, created by one create() call. The
 * activity context is named so it stays apart from the unqualified application Context, which is
 * what a plain Context request gets.
 */
@ActivityScope
interface LoginActivitySubcomponent : AndroidInjector<LoginActivity> {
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
        ): LoginActivitySubcomponent
    }
}
