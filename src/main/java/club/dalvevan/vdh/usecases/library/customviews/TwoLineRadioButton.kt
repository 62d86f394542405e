/*
 * Shows a radio button with up to three text lines in one inflated ConstraintLayout, filled from
 * XML attributes. init reads the attributes into fields, and setPrefsToView copies them onto the
 * child views. A click anywhere on the layout checks the button, and the setters change the texts
 * later.
 */
package club.dalvevan.vdh.usecases.library.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener

class TwoLineRadioButton: ConstraintLayout {

    private lateinit var radioRB: RadioButton
    private var title: String? = null
    private var subtitle: String? = null
    private var description: String? = null
    private var checked: Boolean = false
    private lateinit var titleTV: TextView
    private lateinit var subTitleTV: TextView
    private lateinit var descriptionTV: TextView
    /**
     * Runs only on clicks that land while the button is already checked. The default does nothing.
     */
    private var additionalClickListener: ()->Unit = {}
    

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    fun init(attrs: AttributeSet) {
        inflate(context, R.layout.twoline_radio_btn, this)
        val t = context.obtainStyledAttributes(attrs, R.styleable.TwoLineRadioButton)
        radioRB = findViewById(R.id.twoline_radio_btn_rb)
        titleTV = findViewById(R.id.twoline_radio_btn_tv_title)
        subTitleTV = findViewById(R.id.twoline_radio_btn_tv_subtitle)
        descriptionTV = findViewById(R.id.twoline_radio_btn_tv_description)

        title = t.getString(R.styleable.TwoLineRadioButton_myTitle)
        subtitle = t.getString(R.styleable.TwoLineRadioButton_mySubtitle)
        description = t.getString(R.styleable.TwoLineRadioButton_myDescription)
        checked = t.getBoolean(R.styleable.TwoLineRadioButton_myChecked, false)

        // Every instance inflates the same layout, so each button gets its own id here, and getID
        // returns this id.
        radioRB.id = View.generateViewId()

        // A click on an already checked button also fires the additional listener
        setOnOneClickListener {
            // The check comes before the assignment. On an unchecked button the first click only
            // checks it, and the second click calls the listener.
            if(radioRB.isChecked)
                additionalClickListener()
            radioRB.isChecked = true
        }
        

        setPrefsToView()
        // The attributes are recycled only after every value has been read and applied.
        t.recycle()
    }

    private fun setPrefsToView(){
        // A missing attribute leaves the field null, and the matching text view is set GONE rather
        // than left empty.
        title?.let {
            titleTV.text = it
            
        } ?: run {
            titleTV.visibility = GONE
        }
        subtitle?.let {
            subTitleTV.text = it
        } ?: run {
            subTitleTV.visibility = GONE
        }
        description?.let {
            descriptionTV.text = it
            descriptionTV.visibility = VISIBLE
        } ?: run {
            descriptionTV.visibility = GONE
        }
        radioRB.isChecked = checked
        invalidate()
    }

    fun getRB() = radioRB

    fun getID() = radioRB.id

    fun setSubtitle(s: String){
        subTitleTV.visibility = VISIBLE
        subTitleTV.text = s
    }

    fun setTitle(s: String){
        // Leaves visibility as it is, so a title hidden for a missing attribute stays hidden.
        titleTV.text = s
    }

    fun setDescription(s: String){
        descriptionTV.visibility = VISIBLE
        descriptionTV.text = s
    }

    fun setAdditionalClickListener(action: ()->Unit){
        additionalClickListener = action
    }

}
