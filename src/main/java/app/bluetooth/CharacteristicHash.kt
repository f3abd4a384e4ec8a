package app.bluetooth

import parser.BikeDataParser

/** Fresh position data (all zero) for one auto-adjust write. */
fun getCharacteristicHash(): BikeDataParser = BikeDataParser.createDefault()
