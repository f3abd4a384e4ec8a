package app.minedex

/** EventBus event: show the Minedex data dialog for the device with this address. */
class ShowMinedexDataDialogEvent(val deviceAddress: String)
