/*
 * Holds confirm-screen defaults, a time offset and a payment method type, each null when absent
 * from JSON.
 */
package club.dalvevan.vdh.config.pojos.general

import club.dalvevan.vdh.delivery.model.PaymentMethodType
import com.google.gson.annotations.SerializedName

data class ConfirmConfig(
    @SerializedName("default_time_offset")
    val timeOffset: Float?,
    @SerializedName("default_payment_type")
    val defaultPaymentType: PaymentMethodType?
)
