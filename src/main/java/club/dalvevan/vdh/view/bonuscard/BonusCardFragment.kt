package club.dalvevan.vdh.view.bonuscard

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.Utils
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import club.dalvevan.vdh.usecases.library.basicextensions.applyGlobalLayoutListener
import club.dalvevan.vdh.usecases.library.customviews.scanner.ScannerViewHelper
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper
import club.dalvevan.vdh.view.fragments.ContextFragment
import club.dalvevan.vdh.viewmodel.SharedViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory
import club.dalvevan.vdh.viewmodel.bonus_card.BonusCardViewModel
import com.bumptech.glide.RequestManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.util.EnumMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker

/**
 * Shows the bonus card with a background image, loyalty texts, a spaced card number and a QR code
 * of that number, and keeps the window at full brightness while the view exists.
 */
class BonusCardFragment : ContextFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var loyaltyHelper: LoyaltyHelper

    @Inject
    lateinit var scannerViewHelper: ScannerViewHelper

    /**
     * Scoped to this fragment and built by the injected factory, so viewModelFactory must be
     * injected before this property is first read.
     */
    internal val bonusCardViewModel: BonusCardViewModel by viewModels { viewModelFactory }

    private lateinit var qrIV: ImageView
    private lateinit var scannerView: View
    /**
     * Brightness the window had before this screen raised it, written back in onDestroyView; -1f
     * is also the fallback when no activity is attached.
     */
    private var previousScreenBrightness = -1f
    private lateinit var sharedViewModel: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_bonuscard, container, false).apply {
            // The background is set only when Utils.getDrawable returns a drawable; otherwise the
            // layout's own image stays.
            Utils.getDrawable(appContext, "bonus_card_bg")?.let {
                findViewById<AppCompatImageView>(R.id.fragment_bonus_card_iv_bg).setImageDrawable(it)
            }
        }
        qrIV = view.findViewById<AppCompatImageView>(R.id.fragment_bonus_card_iv_qr)
        // activity!! throws if the fragment is detached; the model is activity-scoped, so userData
        // comes from state shared with other screens of the same activity.
        sharedViewModel = ViewModelProviders.of(activity!!, viewModelFactory)
            .get(SharedViewModel::class.java)
        // Gives the image view a QR bitmap before userData first emits; it must come after qrIV is
        // assigned because createQR writes into qrIV.
        createQR("000000000000000")

        // Runs on every userData emission while the view lifecycle is active; loyaltyHelper.setup
        // runs first so the following getValue calls read the newest data.
        sharedViewModel.userData.observe(viewLifecycleOwner, Observer<UserDataObjectResponse> {
            loyaltyHelper.setup(it)
            bonusCardViewModel.showInAppReview(requireActivity())
            with(view) {
                findViewById<AppCompatTextView>(R.id.fragment_bonus_card_available_text).text =
                    loyaltyHelper.getValue().getLoyaltyTypeText()
                findViewById<AppCompatTextView>(R.id.fragment_bonus_card_discount).text =
                    loyaltyHelper.getValue().getLoyaltyString()
                findViewById<AppCompatTextView>(R.id.fragment_bonus_card_number).text =
                    formatCardNumber(it.safeCardNumber)
                // Replaces the initial QR with one that encodes the real card number.
                createQR(it.safeCardNumber)
                findViewById<AppCompatImageView>(R.id.fragment_bonus_card_iv_qr).apply {
                    clipToOutline = true
                }
                findViewById<AppCompatImageView>(R.id.fragment_bonus_card_info_iv).setOnOneClickListener {
                    findNavController().navigate(R.id.to_bonusCardInfoDialog)
                }
            }

            // Scanner setup waits for layout so qrIV has its measured size; each emission calls
            // this again and starts another launch block.
            qrIV.applyGlobalLayoutListener {
                scannerView = view.findViewById<AppCompatImageView>(R.id.fragment_bonus_card_scanner_view)
                scannerViewHelper.initHesScanner(scannerView, qrIV)
                launch {
                    // ticker(8_000, 3_000) waits 3 s before the first tick, then ticks every 8 s,
                    // so the animation starts at about 3 s, 11 s, 19 s and so on.
                    ticker(8_000, 3_000).consumeEach {
                        scannerViewHelper.startAnimation()
                    }
                }
            }
        })
        // Read before setBrightness(1.0f) so that the value from before this screen is kept, not
        // the forced one.
        previousScreenBrightness = getBrightness()
        setBrightness(1.0f)
        return view
    }

    override fun onResume() {
        super.onResume()
        bonusCardViewModel.bonusCardShowed()
    }

    override fun onStop() {
        super.onStop()
        getJob().cancel()
    }

    override fun onDestroyView() {
        try {
            val activity = requireActivity()
            val currentFragment = activity.supportFragmentManager.findFragmentById(R.id.activity_main_ft_nav_host)
            // get(0) throws when the nav host has no child fragments, and the catch below then
            // restores brightness anyway.
            val secondFragment = currentFragment?.childFragmentManager?.fragments?.get(0)

            // Если следующий экран не bonus_card_fragment, тогда возвращаем яркость на значение до показа баркода
            if (secondFragment !is BonusCardFragment) setBrightness(previousScreenBrightness)
        } catch (e: Exception) {
            // Any failure while inspecting the fragments falls back to restoring the saved
            // brightness.
            setBrightness(previousScreenBrightness)
        }
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }

    private fun getBrightness(): Float {
        // A negative screenBrightness means no override, so the window follows the user's system
        // brightness.
        return activity?.window?.attributes?.screenBrightness ?: -1f
    }

    private fun setBrightness(brightness: Float) {
        activity?.let {
            val lp = it.window.attributes
            // The copy must be assigned back to window.attributes, because changing lp alone does
            // not update the window.
            lp.screenBrightness = brightness
            it.window.attributes = lp
        }
    }

    /**
     * Example: "123456789" becomes "123 456 789 " with a trailing space, because a space follows
     * every third character; input shorter than 6, such as "12345", stays unchanged.
     */
    internal fun formatCardNumber(cardNumber: String): CharSequence {
        val formatedCardNumber = StringBuilder()
        val length = cardNumber.length
        for ((index, char) in cardNumber.toCharArray().withIndex()) {
            formatedCardNumber.append(char)
            // Добавляем пробелы через каждые 3 символа
            if ((index + 1) % 3 == 0 && length >= 6) formatedCardNumber.append(" ")
        }
        return formatedCardNumber
    }

    fun createQR(carNumber: String) {
        val size = appContext.resources.getDimension(R.dimen.bonus_card_qr_code_width_height).toInt()
        val hintMap = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        // Quiet zone of 3 modules around the code.
        hintMap[EncodeHintType.MARGIN] = 3
        val matrix = MultiFormatWriter().encode(
            carNumber,
            BarcodeFormat.QR_CODE,
            size, size,
            hintMap
        )
        val encoder = BarcodeEncoder()
        // Scaling with filter=false keeps module edges sharp instead of blending neighbouring
        // pixels.
        qrIV.setImageBitmap(
                Bitmap.createScaledBitmap(
                    encoder.createBitmap(matrix),
                    size,
                    size,
                    false
                )
            )
    }
}
