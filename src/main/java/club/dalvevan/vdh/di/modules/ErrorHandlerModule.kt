/*
 * Gives each activity component one ErrorHandler, built on the context bound as activityContext,
 * which that component must supply.
 */
package club.dalvevan.vdh.di.modules

import android.content.Context

import club.dalvevan.vdh.di.scopes.ActivityScope
import club.dalvevan.vdh.usecases.ErrorHandler

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class ErrorHandlerModule {

    @ActivityScope
    @Provides
    fun contributeMainActivityNavigator(@Named("activityContext") activityContext: Context) =
        ErrorHandler(activityContext)
}
