/*
 * Provides default methods that let any implementer set up a shared toolbar layout inside a given
 * view. The layout has a title text, a left back button and a right button, and each is looked up
 * by id on every use. The three overloads configure different things: the first two tint the title
 * and back button from color resources, and the third swaps icons and sets visibility of both
 * buttons. Back presses navigate up through the navigation controller found from the clicked view,
 * so that view must sit inside a navigation host.
 */
package club.dalvevan.vdh.view.fragments

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import club.dalvevan.vdh.R

interface Toolbar {
    /**
     * The right button is only ever made visible here and never hidden, so false leaves it as the
     * layout declares. With showBackBtn false, the back button is hidden and gets no listener.
     */
    fun initToolbar(
        appContext: Context,
        view: View,
        title: String,
        rightIconVisible: Boolean,
        showBackBtn: Boolean = true,
        textColor: Int = R.color.text,
        btnColorInt: Int = R.color.accent,
    ) {
        // textColor and btnColorInt are color resource ids, which ContextCompat.getColor resolves
        // to ARGB ints for the current theme.
        view.findViewById<AppCompatTextView>(R.id.toolbar_title).setTextColor(
            ContextCompat.getColor(
                appContext,
                textColor
            )
        )
        // SRC_IN keeps the icon's alpha shape and replaces its colors with the tint.
        view.findViewById<AppCompatImageView>(R.id.toolbar_back_btn).setColorFilter(
            ContextCompat.getColor(
                appContext,
                btnColorInt
            ), PorterDuff.Mode.SRC_IN
        )
        if (rightIconVisible) view.findViewById<AppCompatImageView>(R.id.toolbar_right_btn).visibility =
            View.VISIBLE
        if (showBackBtn) view.findViewById<AppCompatImageView>(R.id.toolbar_back_btn)
            .setOnClickListener { it.findNavController().navigateUp() }
        else view.findViewById<AppCompatImageView>(R.id.toolbar_back_btn).visibility = View.GONE

        view.findViewById<AppCompatTextView>(R.id.toolbar_title).text = title
    }

    /**
     * This overload always shows the right button and wires it to the callback. The back button is
     * tinted but gets no click listener here.
     */
    fun initToolbar(
        appContext: Context,
        view: View,
        title: String,
        onRightBtnPressed: () -> Unit,
        textColor: Int = R.color.text,
        btnColorInt: Int = R.color.accent,
    ) {
        view.findViewById<AppCompatTextView>(R.id.toolbar_title).setTextColor(
            ContextCompat.getColor(
                appContext,
                textColor
            )
        )
        view.findViewById<AppCompatImageView>(R.id.toolbar_back_btn).setColorFilter(
            ContextCompat.getColor(
                appContext,
                btnColorInt
            ), PorterDuff.Mode.SRC_IN
        )

        view.findViewById<AppCompatImageView>(R.id.toolbar_right_btn).visibility = View.VISIBLE

       view.findViewById<AppCompatImageView>(R.id.toolbar_right_btn)
            .setOnClickListener { onRightBtnPressed() }

        view.findViewById<AppCompatTextView>(R.id.toolbar_title).text = title
    }

    /**
     * This overload applies no colors. Icon ids are drawable resources applied only when non-null;
     * null keeps the image already shown.
     */
    fun initToolbar(
        appContext: Context,
        view: View,
        title: String,
        onLeftBtnPressed: () -> Unit = {},
        onRightBtnPressed: () -> Unit = {},
        leftIconId: Int? = null,
        rightIconId: Int? = null,
        leftIconVisible: Boolean = true,
        rightIconVisible: Boolean = true,
    ) {
        if (leftIconId != null) {
            view.findViewById<AppCompatImageView>(R.id.toolbar_back_btn)
                .setImageResource(leftIconId)
        }
        if (rightIconId != null) {
            view.findViewById<AppCompatImageView>(R.id.toolbar_right_btn)
                .setImageResource(rightIconId)
        }
        // Hidden buttons use GONE rather than INVISIBLE, so they take no space in the toolbar row.
        view.findViewById<AppCompatImageView>(R.id.toolbar_back_btn).visibility =
            if (leftIconVisible) View.VISIBLE else View.GONE
        view.findViewById<AppCompatImageView>(R.id.toolbar_right_btn).visibility =
            if (!rightIconVisible) View.GONE else View.VISIBLE

        // The left button runs its callback and then navigates back.
        view.findViewById<AppCompatImageView>(R.id.toolbar_back_btn).setOnClickListener {
            onLeftBtnPressed()
            it.findNavController().navigateUp()
        }

        if (rightIconId != null) {
            view.findViewById<AppCompatImageView>(R.id.toolbar_right_btn)
                .setImageResource(rightIconId)
        }
        // The default empty lambda makes a visible right button that does nothing when tapped.
        view.findViewById<AppCompatImageView>(R.id.toolbar_right_btn)
            .setOnClickListener { onRightBtnPressed() }

        view.findViewById<AppCompatTextView>(R.id.toolbar_title).text = title
    }
}
