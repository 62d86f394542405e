/*
 * Base fragment that, once its view is created, hands the root view to the injected
 * UIConfigHelper, so subclasses have view state applied without extra code.
 */
package club.dalvevan.vdh.view.fragments

import android.os.Bundle
import android.view.View
import club.dalvevan.vdh.config.UIConfigHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class ConfigurableFragment : DaggerFragment() {

    @Inject
    lateinit var uiConfigHelper : UIConfigHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiConfigHelper.setViewState(view)
    }

}
