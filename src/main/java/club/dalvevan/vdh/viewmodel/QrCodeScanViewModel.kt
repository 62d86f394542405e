package club.dalvevan.vdh.viewmodel

import club.dalvevan.vdh.model.repository.RestaurantRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel

import javax.inject.Inject

/**
 * The QR code scan screen's view model, with the services that its factory hands in.
 */
class QrCodeScanViewModel @Inject constructor(
    private val service: RestaurantRemoteInteractor,
    private val loginSharedPrefHelper: LoginSharedPrefHelper
) : BaseViewModel()
