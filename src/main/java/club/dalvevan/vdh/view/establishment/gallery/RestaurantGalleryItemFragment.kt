/*
 * Shows a single gallery image as a pager page, in a view that can be zoomed and panned.
 * newInstance stores the image address and a transition name in the arguments. onCreateView then
 * holds back the enter transition and tags the view with that name. It starts a Glide load whose
 * listener releases the transition whether the load succeeds or fails, applies the gesture
 * settings, and makes a tap navigate up.
 */
package club.dalvevan.vdh.view.establishment.gallery

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.view.fragments.ContextFragment

import com.alexvasilkov.gestures.Settings
import com.alexvasilkov.gestures.views.GestureImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class RestaurantGalleryItemFragment : ContextFragment() {

    companion object {
        const val EXTRA_ITEM = "item"
        const val EXTRA_TRANSITION_NAME = "transition_name"

        fun newInstance(itemUrl: String, transitionName: String): RestaurantGalleryItemFragment {
            val fragment = RestaurantGalleryItemFragment()

            val bundle = Bundle()
            bundle.putString(EXTRA_ITEM, itemUrl)
            bundle.putString(EXTRA_TRANSITION_NAME, transitionName)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_restaurant_gallery_item, container, false)

        postponeEnterTransition() // Postpone the animation of element until everything is ready

        // A missing address is replaced by an empty string instead of null before it is handed to
        // load.
        val itemUrl = arguments?.getString(EXTRA_ITEM) ?: ""
        // The pager passes the page index as text, the same string RestaurantGalleryAdapter sets
        // on the thumbnail at that index.
        val transitionName = arguments?.getString(EXTRA_TRANSITION_NAME)

        val imageView = view.findViewById<GestureImageView>(R.id.fragment_restaurant_gallery_item_iv)

        // transitionName exists on View only from API 21, so on older devices the image gets no
        // name and takes no part in a shared transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            imageView.transitionName = transitionName
        Glide.with(appContext)
            .asDrawable()
            .load(itemUrl)
            .fitCenter()
            .placeholder(App.generalIcons.placeholderId)
            .listener(object : RequestListener<Drawable> {
                // Loaded or not, the postponed transition starts. Returning false lets Glide show
                // the image or the placeholder itself.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    startPostponedEnterTransition()
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    startPostponedEnterTransition()
                    return false
                }
            })
            .into(imageView)

        setImageView(imageView)

        // findNavController searches this fragment and its parents for a NavHost and throws if it
        // finds none.
        imageView.setOnClickListener { findNavController().navigateUp() }

        return view
    }

    /**
     * The chain works because each setter returns the same Settings object. The final gravity
     * assignment goes to that object. Zoom is capped at 2, rotation is off, and zero overscroll
     * stops panning past the image edges.
     */
    private fun setImageView(imageView: GestureImageView) {
        imageView.controller.settings
            .setMaxZoom(2f)
            .setDoubleTapZoom(-1f)
            .setPanEnabled(true)
            .setZoomEnabled(true)
            .setDoubleTapEnabled(true)
            .setRotationEnabled(false)
            .setRestrictRotation(true)
            .setOverscrollDistance(0f, 0f)
            .setOverzoomFactor(5f)
            .setFillViewport(true)
            .setFitMethod(Settings.Fit.INSIDE)
            .gravity = Gravity.CENTER
    }
}
