package club.dalvevan.vdh.delivery.view.card

import club.dalvevan.vdh.delivery.model.Modification

interface OnIngredientCheckListener {
    /**
     * Called for each modification whose check state the user changed, also for the one a single
     * choice unchecks.
     */
    fun onCheckChanged(modification: Modification, checked: Boolean)
}
