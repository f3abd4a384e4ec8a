package gatt

import java.util.UUID

/** UUIDs of the fitness machines' fff0 service the app writes commands to. */
object GattConstants {
    /** The command (write) characteristic, 0xfff2: firmware queries and seat/handle commands. */
    @JvmField
    val DTS_SERVICE: UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb")
}
