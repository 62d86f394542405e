package club.dalvevan.vdh.usecases.library.customviews.scanner

import android.view.View
import android.widget.ImageView

import java.lang.ref.WeakReference

/**
 * Draws a scanning pass over a QR image: a line view (the scanner view, laid over the image in the
 * same parent) runs from the image's top to its bottom and back, shown only while it runs.
 * Holds its views weakly, so a screen that is gone is not kept.
 */
class ScannerViewHelper {

    private var scannerView: WeakReference<View>? = null
    private var qrImageView: WeakReference<ImageView>? = null

    /**
     * Takes the views of one screen, after they are laid out; the line is hidden until
     * startAnimation.
     */
    fun initHesScanner(scannerView: View, qrImageView: ImageView) {
        this.scannerView?.get()?.animate()?.cancel()
        this.scannerView = WeakReference(scannerView)
        this.qrImageView = WeakReference(qrImageView)
        scannerView.alpha = 0f
        scannerView.translationY = (qrImageView.top - scannerView.top).toFloat()
    }

    /**
     * One pass: down over the image in PASS_MS, then back up in PASS_MS.
     */
    fun startAnimation() {
        val scanner = scannerView?.get() ?: return
        val qr = qrImageView?.get() ?: return
        val topY = (qr.top - scanner.top).toFloat()
        val bottomY = (qr.bottom - scanner.height - scanner.top).toFloat()
        scanner.animate().cancel()
        scanner.translationY = topY
        scanner.alpha = 1f
        scanner.animate().translationY(bottomY).setDuration(PASS_MS).withEndAction {
            scanner.animate().translationY(topY).setDuration(PASS_MS).withEndAction {
                scanner.alpha = 0f
            }.start()
        }.start()
    }

    private companion object {
        const val PASS_MS = 1_500L
    }
}
