/*
 * Imports sessions from a CSV file that SessionHelper resolves from selectedUrl, and does nothing
 * if no file is found. Rows with exactly seven columns become SessionDataCSV objects, and rows the
 * constructor rejects with NumberFormatException are skipped. The collected rows are sorted and
 * saved through saveAllSessionsToDb on the main dispatcher.
 */
package tordenix

import app.util.SessionHelper
import com.opencsv.CSVReader
import com.fentera.fitness.models.other.SessionDataCSV
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileReader
import java.io.IOException

suspend fun TordeNixActivity.importSessionsCsv(selectedUrl: String) {
    var sessionDataCSVList: MutableList<SessionDataCSV>
    val file = SessionHelper.getSessionFile(this@importSessionsCsv, selectedUrl)
    if (file != null && file.exists()) {
        sessionDataCSVList = ArrayList()
        try {
            // use closes the reader even when reading fails; an IOException ends the loop, but
            // rows parsed before it are still saved.
            CSVReader(FileReader(file.path)).use { csvReader ->
            while (true) {
                val csvLine = csvReader.readNext() ?: break
                var sessionDataCSV: SessionDataCSV? = null
                // only rows with all seven columns are taken
                if (csvLine.size == 7) {
                    try {
                        sessionDataCSV =
                            SessionDataCSV(
                                csvLine[0], csvLine[1], csvLine[2], csvLine[3],
                                csvLine[4], csvLine[5], csvLine[6]
                            )
                    } catch (nfE: NumberFormatException) {
                    }
                }
                if (sessionDataCSV != null) {
                    sessionDataCSVList.add(sessionDataCSV)
                }
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        sessionDataCSVList = sessionDataCSVList.toMutableList()

        if (sessionDataCSVList.isNotEmpty()) {
            // Orders the rows by SessionDataCSV's own comparison before saving; an empty list
            // skips saving altogether.
            sessionDataCSVList.sort()
            withContext(Dispatchers.Main) { saveAllSessionsToDb(sessionDataCSVList) }
        }
    }
}
