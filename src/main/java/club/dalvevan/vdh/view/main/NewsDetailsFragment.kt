/*
 * Shows one news item in detail and offers an action button for it. In onCreate it reads a
 * parcelable NewsContentObject and a "loaded" flag from the arguments; onCreateView then uses
 * `news` to fill the views, so onCreate must run first. onCreateView inflates the layout, loads
 * the image, sets title, subtitle, description and an optional date, and fades in the close icon
 * and the description. The action button depends on `actionValue`: a phone-like string leads to
 * PhoneManager, a string starting with "http" opens an ACTION_VIEW intent, and anything else or
 * null hides the button.
 */
package club.dalvevan.vdh.view.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders

import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.network.dtos.NewsContentObject
import club.dalvevan.vdh.usecases.PhoneManager
import club.dalvevan.vdh.viewmodel.SharedViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import dagger.android.support.DaggerFragment

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class NewsDetailsFragment : DaggerFragment() {

    /**
     * Formats as day, month and four-digit year separated by dots, using the device's default
     * locale.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    lateinit var sharedViewModel: SharedViewModel
    lateinit var mainImageIV: ImageView

    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var phoneManager: PhoneManager

    var titleTV: TextView? = null
    var dateTV: TextView? = null
    var adressTV: TextView? = null
    var descriptionTV: TextView? = null

    var loaded: Boolean =true

    lateinit var news: NewsContentObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so every fragment that asks this activity for
        // SharedViewModel gets the same instance.
        sharedViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(SharedViewModel::class.java)
        arguments?.let {
            // With no arguments `news` stays uninitialized and onCreateView throws when it reads
            // it; a missing key throws here through `!!`.
            news = it.getParcelable("newsContentObject")!!
            // `loaded` starts as true, but once arguments exist a missing key overwrites it with
            // false, Bundle.getBoolean's default.
            loaded = it.getBoolean("loaded")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_news, container, false)

        mainImageIV = view.findViewById(R.id.fragment_news_iv)
        titleTV = view.findViewById(R.id.fragment_news_title_tv)
        dateTV = view.findViewById(R.id.fragment_news_date_tv)
        adressTV = view.findViewById(R.id.fragment_news_address_tv)
        descriptionTV = view.findViewById(R.id.fragment_news_description_tv)

        // The placeholder shows until the image arrives; centerInside scales the image down to fit
        // without cropping.
        Glide.with(appContext).load(news.imagesList.original)
            .centerInside()
            .placeholder(App.generalIcons.placeholderId)
            .into(mainImageIV)

        titleTV?.let{
            it.text = news.description.title
        }

        adressTV?.let{
            it.text = news.description.subtitle
        }

        descriptionTV?.let{
            it.text = news.description.description
        }

        // A null start date sets the date view to GONE, so it takes no space in the layout.
        news.start?.let{
            dateTV?.let{ tv->
                tv.text = dateFormat.format(it)
            }
        } ?: run{
            dateTV?.let{ tv->
                tv.visibility = View.GONE
            }
        }

        // The close icon starts fully transparent and fades to opaque over 250 ms at a constant
        // rate.
        view.findViewById<AppCompatImageView>(R.id.fragment_news_close_iv).alpha = 0f
        view.findViewById<AppCompatImageView>(R.id.fragment_news_close_iv).animate().apply {
            interpolator = LinearInterpolator()
            duration = 250
            alpha(1f)
            start()
        }

        // The description fades in over the same 250 ms but accelerates, so most of its fade comes
        // near the end.
        view.findViewById<AppCompatTextView>(R.id.fragment_news_description_tv).alpha = 0f
        view.findViewById<AppCompatTextView>(R.id.fragment_news_description_tv).animate().apply {
            interpolator = AccelerateInterpolator()
            duration = 250
            alpha(1f)
            start()
        }

        view.findViewById<AppCompatImageView>(R.id.fragment_news_close_iv).setOnClickListener {
            // Closing goes through the activity's back handling rather than removing the fragment
            // directly.
            activity!!.onBackPressed()
        }

        val button = view.findViewById<AppCompatButton>(R.id.fragment_news_action_button)

        // A null actionValue hides the button. A non-null value is still checked, because it may
        // be neither a phone number nor a link.
        news.actionValue?.let{actionValue->
            setupActionButton(button, view, actionValue)
        } ?: hideActionButton(button, view)
        return view
    }

    /**
     * Besides hiding the button, this zeroes the container's padding, so no space stays reserved
     * for the button.
     */
    private fun hideActionButton(
        button: Button,
        view: View
    ) {
        button.visibility = View.GONE
        view.findViewById<ConstraintLayout>(R.id.fragment_news_container).setPadding(
            0,
            0,
            0,
            0
        )
    }

    private fun setupActionButton(
        button: Button,
        view: View,
        actionValue: String
    ) {
        // The two tests cannot both pass: the phone pattern allows no letters, so a string
        // starting with "http" never matches it. A value such as "12-34-56" becomes a call button,
        // and something like "mailto:x" hides the button.
        if (actionValue.isPhone()) {
            button.setText(R.string.news_call)
            button.setOnClickListener {
                callToPhone(actionValue)
            }
        } else {
            if (actionValue.isLink()) {
                button.setText(R.string.news_site)
                button.setOnClickListener {
                    openSite(actionValue)
                }
            } else {
                hideActionButton(button, view)
            }
        }
    }

    private fun openSite(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun callToPhone(phone: String) {
        // requireActivity throws if the fragment is detached, but a click can only come while its
        // view is shown.
        phoneManager.showCallActivity(requireActivity(), phone)
    }
}

// Digits, spaces, brackets, plus and dash, 6 to 30 characters long
private fun String.isPhone(): Boolean {
    // matches() must cover the whole string, so any letter fails it. Inside the brackets the
    // trailing dash is literal and \s accepts any whitespace.
    return "[0-9()+\\s-]{6,30}".toRegex().matches(this)
}

private fun String.isLink(): Boolean {
    return startsWith("http")
}
