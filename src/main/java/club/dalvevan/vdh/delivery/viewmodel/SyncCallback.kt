package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject

// Intentionally ignores the synced establishment
val SyncCallback = { establishment: EstablishmentDeliveryObject ->
}
