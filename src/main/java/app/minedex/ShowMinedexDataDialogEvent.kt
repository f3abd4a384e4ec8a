package app.minedex

/** EventBus event asking the device-details screen of [deviceAddress] to show the Minedex data dialog. */
data class ShowMinedexDataDialogEvent(val deviceAddress: String?)
