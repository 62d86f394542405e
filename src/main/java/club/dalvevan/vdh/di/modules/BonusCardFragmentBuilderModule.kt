package club.dalvevan.vdh.di.modules

import club.dalvevan.vdh.view.bonuscard.BonusCardFragment
import club.dalvevan.vdh.view.bonuscard.BonusCardInfoDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes Android injectors for the bonus card views.
 */
@Module
internal abstract class BonusCardFragmentBuilderModule {
    /**
     * Contributes an injector for the [BonusCardFragment].
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBonusCardFragmentVandal(): BonusCardFragment

    /**
     * Contributes an injector for the [BonusCardInfoDialog].
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBonusCardInfoDialog(): BonusCardInfoDialog
}
