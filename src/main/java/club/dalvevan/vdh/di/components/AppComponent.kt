package club.dalvevan.vdh.di.components

import android.content.Context
import club.dalvevan.vdh.App
import club.dalvevan.vdh.di.modules.AppModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Named
import javax.inject.Singleton

/**
 * Application Dagger component. All of the dependency injection graph for Dagger is described
 * with this interface and generated under this interface at compilation.
 */
@Singleton
@Component(
    modules = [AndroidInjectionModule::class, AppModule::class]
)
interface AppComponent {

    /**
     * Subcomponent required for the main activity.
     * Contains all dependencies to use in activity and in attached fragments.
     */
    fun mainActivityComponentFactory(): MainActivitySubcomponent.Factory

    /**
     * Subcomponent required for the login/auth activity.
     * Contains all dependencies to use in activity and in attached fragments.
     */
    fun loginActivityComponentFactory(): LoginActivitySubcomponent.Factory

    /**
     * Function to inject dependencies to the App class.
     *
     * @param app instance of the application
     */
    fun inject(app: App)

    /**
     * Factory creating instances of DI component.
     */
    @Component.Builder
    interface Builder {

        /**
         * Binds applicationContext to the DI component.
         *
         * @param applicationContext application context instance
         * @return DI component builder
         */
        @BindsInstance
        fun context(applicationContext: Context) : Builder

        /**
         * Binds base URL of the server to the DI component.
         *
         * @param baseUrl the URL for the server
         * @return DI component builder
         */
        @BindsInstance
        fun url(@Named("baseUrl") baseUrl: String) : Builder

        /**
         * Creates DI component.
         *
         * @return created DI component
         */
        fun build(): AppComponent
    }
}
