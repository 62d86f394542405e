/*
 * Holds the raw resource ids of the config JSON files and a drawable resource name for the bonus
 * card background.
 */
package club.dalvevan.vdh.config

import club.dalvevan.vdh.R

object ConfigConstants {

    @JvmField val generalConfig: Int = R.raw.application_config
    /**
     * Points to the same application_config resource as generalConfig.
     */
    @JvmField val profileConfig: Int = R.raw.application_config
    @JvmField val defaultConfig: Int = R.raw.default_config

    const val bonusCardBgImgName: String = "bonus_card_bg"
}
