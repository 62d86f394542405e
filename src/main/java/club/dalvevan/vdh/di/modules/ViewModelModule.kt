/*
 * Registers each screen's ViewModel in a Dagger multibinding map keyed by its class, and exposes
 * ViewModelFactory as the ViewModelProvider.Factory. Each @IntoMap method contributes one entry.
 * Its key is the class passed to ViewModelKey, and its value is built from that ViewModel's own
 * binding, so adding a screen means adding one more method here. A ViewModel not declared in this
 * module has no map entry, so a lookup by its class finds nothing.
 */
package club.dalvevan.vdh.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import club.dalvevan.vdh.delivery.viewmodel.CatalogViewModel
import club.dalvevan.vdh.delivery.viewmodel.DeliveryMapViewModel
import club.dalvevan.vdh.delivery.viewmodel.DeliveryViewModel
import club.dalvevan.vdh.delivery.viewmodel.EstablishmentsDeliveryViewModel
import club.dalvevan.vdh.delivery.viewmodel.OrdersViewModel
import club.dalvevan.vdh.delivery.viewmodel.ProductViewModel
import club.dalvevan.vdh.delivery.viewmodel.SearchBottomSheetViewModel
import club.dalvevan.vdh.di.ViewModelKey
import club.dalvevan.vdh.viewmodel.AuthCodeViewModel
import club.dalvevan.vdh.viewmodel.AuthPhoneViewModel
import club.dalvevan.vdh.viewmodel.AuthViewModel
import club.dalvevan.vdh.viewmodel.BonusCardInfoViewModel
import club.dalvevan.vdh.viewmodel.CityBottomSheetViewModel
import club.dalvevan.vdh.viewmodel.LoginActivityViewModel
import club.dalvevan.vdh.viewmodel.MainViewModel
import club.dalvevan.vdh.viewmodel.MapViewModel
import club.dalvevan.vdh.viewmodel.MenuPdfViewModel
import club.dalvevan.vdh.viewmodel.NoInternetViewModel
import club.dalvevan.vdh.viewmodel.OrderHistoryViewModel
import club.dalvevan.vdh.viewmodel.PrivateNotificationDetailsViewModel
import club.dalvevan.vdh.viewmodel.PrivateNotificationsViewModel
import club.dalvevan.vdh.viewmodel.ProfileViewModel
import club.dalvevan.vdh.viewmodel.QrCodeScanViewModel
import club.dalvevan.vdh.viewmodel.RestaurantsViewModel
import club.dalvevan.vdh.viewmodel.SharedViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory
import club.dalvevan.vdh.viewmodel.activities.MainActivityViewModel
import club.dalvevan.vdh.viewmodel.bonus_card.BonusCardViewModel
import club.dalvevan.vdh.viewmodel.profile.EditProfileViewModel
import club.dalvevan.vdh.viewmodel.restaurants.RestaurantDetailsViewModel
import club.dalvevan.vdh.viewmodel.user.UserDataViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Используем @Binds аннотации на абстрактных методах
 * в аннотированном с помощью @Module абстрактном классе.
 */
@Module
internal abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Dagger can supply the collected entries as Map<Class<out ViewModel>, ViewModel> or with
     * Provider<ViewModel> values. With providers, a ViewModel is created only when its entry is
     * requested. Two methods with the same ViewModelKey fail the Dagger build as duplicate map
     * keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel::class)
    abstract fun bindAuthViewModel(authViewModel: AuthViewModel): ViewModel

    /**
     * The key comes from the annotation, so this entry is AuthPhoneViewModel even though the
     * method name says otherwise.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuthPhoneViewModel::class)
    abstract fun bindUserViewModel(userPhoneViewModel: AuthPhoneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserDataViewModel::class)
    abstract fun bindUserDataViewModel(userViewModel: UserDataViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryViewModel::class)
    abstract fun bindDeliveryViewModel(deliveryViewModel: DeliveryViewModel): ViewModel

    /**
     * Lookups go by key, so the order of these methods has no effect on which ViewModel a class
     * resolves to.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuthCodeViewModel::class)
    abstract fun bindAuthCodeViewModel(authCodeViewModel: AuthCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantsViewModel::class)
    abstract fun bindRestaurantsViewModel(restaurantsViewModel: RestaurantsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantDetailsViewModel::class)
    abstract fun bindRestaurantDetailsViewModel(restaurantDetailsViewModel: RestaurantDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QrCodeScanViewModel::class)
    abstract fun bindQrCodeScanViewModel(qrCodeScanViewModel: QrCodeScanViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CityBottomSheetViewModel::class)
    abstract fun bindCityBottomSheetViewModel(cityBottomSheetViewModel: CityBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuPdfViewModel::class)
    abstract fun bindMenuPdfViewModel(menuPdfViewModel: MenuPdfViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    abstract fun bindEditProfileViewModel(editProfileViewModel: EditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(profileViewModel: ProfileViewModel): ViewModel

    /**
     * BonusCardViewModel and BonusCardInfoViewModel are separate keys, so each gets its own entry
     * and its own instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BonusCardViewModel::class)
    abstract fun bindBonusCardViewModel(bonusCardViewModel: BonusCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BonusCardInfoViewModel::class)
    abstract fun bindBonusCardInfoViewModel(bonusCardInfoViewModel: BonusCardInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NoInternetViewModel::class)
    abstract fun bindNoInternetViewModel(noInternetViewModel: NoInternetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginActivityViewModel::class)
    abstract fun bindLoginActivityViewModel(loginActivityViewModel: LoginActivityViewModel): ViewModel

    /**
     * Parameter names are irrelevant to Dagger; only the parameter type and the key decide what is
     * bound.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindMainActivityViewModel(orderMainActivityViewModel: MainActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel::class)
    abstract fun bindMapViewModel(mapViewModel: MapViewModel): ViewModel

    /**
     * Keys may come from any package; the delivery ViewModels imported above go into the same map
     * as the others.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchBottomSheetViewModel::class)
    abstract fun bindSearchBottomSheetViewModel(searchBottomSheetViewModel: SearchBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderHistoryViewModel::class)
    abstract fun bindOrdersHistoryViewModel(orderHistoryViewModel: OrderHistoryViewModel): ViewModel

    /**
     * OrderHistoryViewModel above and OrdersViewModel here come from different packages and are
     * different keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrdersViewModel::class)
    abstract fun bindOrdersViewModel(ordersViewModel: OrdersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CatalogViewModel::class)
    abstract fun bindCatalogViewModel(catalogViewModel: CatalogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductViewModel::class)
    abstract fun bindProductViewModel(productViewModel: ProductViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EstablishmentsDeliveryViewModel::class)
    abstract fun bindEstablishmentsDeliveryViewModel(establishmentsDeliveryViewModel: EstablishmentsDeliveryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryMapViewModel::class)
    abstract fun bindDeliveryMapViewModel(deliveryMapViewModel: DeliveryMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrivateNotificationsViewModel::class)
    abstract fun bindPrivateNotificationsViewModel(privateNotificationsViewModel: PrivateNotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrivateNotificationDetailsViewModel::class)
    abstract fun bindPrivateNotificationDetailsViewModel(privateNotificationsDetailsViewModel: PrivateNotificationDetailsViewModel): ViewModel

    /**
     * This binding adds no scope, so each request for the entry yields whatever instance Dagger
     * builds for SharedViewModel. Whether screens share one instance depends on which
     * ViewModelStoreOwner the ViewModelProvider is given.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SharedViewModel::class)
    abstract fun bindSharedViewModel(sharedViewModel: SharedViewModel): ViewModel
}
