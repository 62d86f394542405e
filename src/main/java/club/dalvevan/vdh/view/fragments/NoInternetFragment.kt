/*
 * Screen shown when there is no connection: back navigation is disabled while it is visible, and
 * its QR button either asks for sign-in or opens the bonus card, depending on guest status. The
 * view model reports that status through an observed event after onCreate is called, and the click
 * handler reads the latest reported value. Back navigation is re-enabled in onDestroyView, and
 * openBonusCard disables it again after navigating.
 */
package club.dalvevan.vdh.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.library.base.usecases.guestDependentFun
import club.dalvevan.vdh.usecases.library.base.util.navigateClearStack
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper
import club.dalvevan.vdh.view.activity.BaseActivity
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.activity.interfaces.OnBackPressedSelector
import club.dalvevan.vdh.viewmodel.NoInternetViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class NoInternetFragment: DaggerFragment(){

    @Inject
    lateinit var templateBeautyDialogHelper: TemplateBeautyDialogHelper

    lateinit var noInternetViewModel: NoInternetViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null parent, layout_ attributes on the layout's root are not resolved against the
        // container.
        val view = inflater.inflate(R.layout.fragment_nointernet, null)
        (activity as OnBackPressedSelector).setBackPressedEnabled(false)

       noInternetViewModel = ViewModelProviders.of(this, viewModelFactory).get(NoInternetViewModel::class.java)
        // The click lambda captures this local, so each click sees the value the observer last
        // stored; until the event arrives it stays false.
        var guest = false
        noInternetViewModel.guestStatusLoadedEvent.observe(this, Observer {guest = it})
        noInternetViewModel.onCreate()


        view.findViewById<AppCompatTextView>(R.id.fragment_nointernet_qr_desc).run {
            text = getString(R.string.no_internet_tip)
        }

        view.findViewById<ConstraintLayout>(R.id.fragment_nointernet_qr_btn).run {
            // The button is shown only if some bottom navigation item targets bonusCardFragment;
            // with no match, or an empty list, it is hidden.
            visibility = BaseActivity.bottomNavItemList.firstOrNull {it.menuNavFragmentId == R.id.bonusCardFragment} ?.let{ View.VISIBLE } ?: View.GONE
        }

        view.findViewById<ConstraintLayout>(R.id.fragment_nointernet_qr_btn).setOnClickListener {
            guestDependentFun(guest,
                {showAuthDialog() },
                {openBonusCard()})
        }

        return view
    }


    /**
     * Undoes the disable from onCreateView; the activity must implement OnBackPressedSelector or
     * the cast throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as OnBackPressedSelector).setBackPressedEnabled(true)
    }

    fun showAuthDialog() {
        val dialog = templateBeautyDialogHelper.getAuthDialog(context as MainActivity)
        dialog.show((context as MainActivity).supportFragmentManager, "AuthDialog")
    }

    /**
     * Navigates through navigateClearStack with mainFragment and the to_bonusCard action, then
     * disables back navigation again.
     */
    fun openBonusCard(){
        navigateClearStack(findNavController(),R.id.mainFragment,R.id.to_bonusCard)
        (activity as OnBackPressedSelector).setBackPressedEnabled(false)
    }


}
