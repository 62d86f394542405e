/*
 * Shows bonus card information in a dialog. The view model is created and started in onCreate. The
 * view observes its loaded and failed events, filling in the title and text on success and
 * dismissing itself on failure. The close icon also dismisses the dialog.
 */
package club.dalvevan.vdh.view.bonuscard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.usecases.library.customviews.MaxHeightNestedScrollView
import club.dalvevan.vdh.viewmodel.BonusCardInfoViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class BonusCardInfoDialog() : DaggerDialogFragment() {

    lateinit var bonusCardInfoViewModel: BonusCardInfoViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory is already set here because DaggerDialogFragment injects during
        // onAttach, which runs before onCreate.
        bonusCardInfoViewModel = ViewModelProviders.of(this, viewModelFactory).get(BonusCardInfoViewModel::class.java)
        bonusCardInfoViewModel.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(R.layout.dialog_bonus_info, null, false)

        // Clears the window's default background so only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Caps the scroll area's height so long descriptions scroll instead of stretching the
        // dialog.
        root.findViewById<MaxHeightNestedScrollView>(R.id.dialog_bonus_info_nsv).setMaxHeight(resources.getDimensionPixelOffset(R.dimen._300sdp))
        val closeButton = root.findViewById<AppCompatImageView>(R.id.dialog_bonus_info_close_iv)
        closeButton.setOnOneClickListener {
            dismiss()
        }

        // Both text views are looked up again on each emission, and the title and description come
        // from the same emitted object.
        bonusCardInfoViewModel.informationLoaded.observe(this, Observer {
            root.findViewById<AppCompatTextView>(R.id.dialog_bonus_info_text).text = it.description
            root.findViewById<AppCompatTextView>(R.id.dialog_bonus_info_title).text = it.title
        })

        bonusCardInfoViewModel.informationLoadFail.observe(this, Observer {
            dismiss()
        })

        return root
    }
}
