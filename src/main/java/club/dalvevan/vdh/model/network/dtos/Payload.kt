/*
 * Generic envelope that lets Gson unwrap any response body nested under the payload key.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.SerializedName

open class Payload<T>(@SerializedName("payload") val content: T)
