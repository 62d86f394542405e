/*
 * Shows a dialog built on a caller-given layout, filling or hiding its image, title, description,
 * item rows and two buttons depending on which constructor values are set. All work happens in
 * onCreateView, which reads the properties once. It appends rows to the layout's container in a
 * fixed order: description, then viewList layouts, then onItemList rows. Rows from each list are
 * separated by dividers. Row taps report the row index through onItemClickAction, while each
 * button runs its action and then dismisses the dialog.
 */
package club.dalvevan.vdh.view.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener

/**
 * The properties are read only in onCreateView, so values must be set before the dialog is shown;
 * changes after the view is built have no effect.
 */
class TemplateBeautyDialog(
    var layoutId: Int = 0,
    var title: String? = null,
    var description: String?,
    var imageId: Int = 0,
    var isClosable: Boolean = true,
    var isCancelableBack: Boolean = true,
    var imageRightIdList: ArrayList<Int?> = arrayListOf(),
    var imageLeftIdList: ArrayList<Int?>,
    var viewList: ArrayList<Int>?,
    var onItemClickAction: (Int) -> Unit,
    var onItemList: ArrayList<String>?,
    var onOkBtnClickAction: () -> Unit,
    var onOkBtnText: String?,
    var onCloseBtnText: String?,
    var onCloseBtnClickAction: () -> Unit
) : DialogFragment() {

    /**
     * The system restores a shown dialog through this constructor when it rebuilds the screen, after
     * a theme change for instance. The actions and texts are not kept, so the restored dialog
     * closes at once.
     */
    constructor() : this(description = null, imageLeftIdList = arrayListOf(), viewList = null, onItemClickAction = {}, onItemList = null,
        onOkBtnClickAction = {}, onOkBtnText = null, onCloseBtnText = null, onCloseBtnClickAction = {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // layoutId must name a layout with every view id looked up below, since the lookups are
        // used without null checks and a missing view throws a NullPointerException; the default 0
        // is not a layout.
        val view = inflater.inflate(layoutId, container, false)

        // isCancelable controls cancelling by back press; taps outside are configured separately
        // below.
        isCancelable = isCancelableBack

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Zero means no image, and the image view then keeps the visibility set in the layout.
        if (imageId != 0){
            view.findViewById<AppCompatImageView>(R.id.dialog_fragment_template_iv).isVisible = true
            view.findViewById<AppCompatImageView>(R.id.dialog_fragment_template_iv).setImageResource(imageId)
        }

        dialog?.setCanceledOnTouchOutside(isClosable)

        // Only null hides the title; an empty string leaves an empty visible view.
        if (title != null) {
            view.findViewById<AppCompatTextView>(R.id.dialog_fragment_template_title).text = title
        } else view.findViewById<AppCompatTextView>(R.id.dialog_fragment_template_title).isVisible =
            false


        if (description!=null){
            // With a null container, this inflate call returns the new text view itself, which is
            // then appended to the template container.
            val partialView = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_partial_tv, container)
            view.findViewById<LinearLayoutCompat>(R.id.dialog_fragment_template_container)
                .addView(partialView)
            partialView.findViewById<AppCompatTextView>(R.id.beauty_dialog_tv).text = description
        }


        //Если передается viewList, каждый layout из списка добавляется в контейнер как отдельный пункт.
        if (viewList != null) {
            // Each layout becomes one row, with a divider after every row but the last: three
            // layouts give row, divider, row, divider, row.
            for (i in viewList!!.indices) {
                val partialView = LayoutInflater.from(requireContext())
                    .inflate(viewList!![i], container)
                view.findViewById<LinearLayoutCompat>(R.id.dialog_fragment_template_container)
                    .addView(partialView)

                if (i != viewList!!.size - 1) {
                    // This name shadows the row only inside the if block, so the listener below is
                    // still set on the row. LayoutParams takes raw pixels, so the divider is 38 px
                    // tall at any screen density.
                    val partialView = LayoutInflater.from(requireContext()).inflate(
                        R.layout.default_divider,
                        null,
                        false
                    )
                    // add divider to container
                    view.findViewById<LinearLayoutCompat>(R.id.dialog_fragment_template_container)
                        .addView(
                            partialView,
                            LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                38
                            )
                        )
                }

                // The index is the row's position in viewList.
                partialView.setOnOneClickListener {
                    onItemClickAction(i)
                }
            }
        }


        if (onItemList != null) {
            for (i in onItemList!!.indices) {
                val partialView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.dialog_partial_item, container)
                view.findViewById<LinearLayoutCompat>(R.id.dialog_fragment_template_container)
                    .addView(partialView)

                if (i != onItemList!!.size - 1) {
                    val partialView = LayoutInflater.from(requireContext()).inflate(
                        R.layout.default_divider,
                        null,
                        false
                    )
                    // add divider to container
                    view.findViewById<LinearLayoutCompat>(R.id.dialog_fragment_template_container)
                        .addView(
                            partialView,
                            LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                38
                            )
                        )
                }

                //Если передается imageRightIdList

                if (imageRightIdList.isNotEmpty()){
                    // A non-empty imageRightIdList needs an entry for every item index, or this
                    // get throws IndexOutOfBoundsException. A null entry keeps the layout's image:
                    // items A and B with images [R1, null] set R1 on A only.
                    val alphabetImage = imageRightIdList!![i]
                    alphabetImage?.let {
                        partialView.findViewById<AppCompatImageView>(R.id.beauty_dialog_item_iv).setImageResource(
                            it
                        )
                    }
                }

                //Если передается imageLeftIdList ,то в диалоге появится иконка и видимым станет imageView с icon.

                if (imageLeftIdList.isNotEmpty()){
                    // Once the list is non-empty, the left icon is shown on every row, so a null
                    // entry leaves it visible with the layout's default image. The same length
                    // rule as for the right images applies.
                    partialView.findViewById<AppCompatImageView>(R.id.beauty_dialog_icon_left).isVisible = true
                    val imageLeft = imageLeftIdList!![i]
                    imageLeft?.let {
                        partialView.findViewById<AppCompatImageView>(R.id.beauty_dialog_icon_left).setImageResource(
                            it
                        )
                    }
                }

                partialView.findViewById<AppCompatTextView>(R.id.beauty_dialog_item_tv).text =
                    onItemList!![i]


                partialView.setOnOneClickListener {
                    onItemClickAction(i)
                }
            }


        }

        if (onOkBtnText != null) {
            view.findViewById<AppCompatButton>(R.id.dialog_fragment_template_okbtn).text =
                onOkBtnText
            // The action runs first and the dialog is dismissed after it returns; a null text
            // hides the button and leaves the action unused.
            view.findViewById<AppCompatButton>(R.id.dialog_fragment_template_okbtn).setOnOneClickListener {
                onOkBtnClickAction()
                this.dismiss()
            }
        } else view.findViewById<AppCompatButton>(R.id.dialog_fragment_template_okbtn).isVisible =
            false


        if (onCloseBtnText != null) {
            view.findViewById<AppCompatTextView>(R.id.dialog_fragment_template_close_tv).text =
                onCloseBtnText
            // The close action follows the same order as the OK button, and a null text hides this
            // view.
            view.findViewById<AppCompatTextView>(R.id.dialog_fragment_template_close_tv).setOnOneClickListener {
                onCloseBtnClickAction()
                this.dismiss()
            }
        } else view.findViewById<AppCompatTextView>(R.id.dialog_fragment_template_close_tv).isVisible =
            false


        return view
    }
}
