/*
 * Writes the view model's restaurant data to timestamped files in a given directory and reads
 * backup or component files back into it. Exports build their content from the view model and
 * write it in one pass. The component CSV export and import share one quoting scheme: csvCell
 * escapes cells on the way out and splitCsvLine undoes it on the way in. Import failures the code
 * catches come back as message strings, and importComponentsCsv returns null on success.
 */
package com.branotro.nrsrestaurant.platform

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.unknown_error
import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.Components
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonElement
import org.jetbrains.compose.resources.getString

class BackupManager {

    public suspend fun saveBackupText(viewModel: RestaurantViewModel, directory: String) {
        // The timestamp is in the system time zone at second resolution, so two saves in the same
        // second get the same name.
        val timestamp = ZonedDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("dd_MM_yyyy_HH_mm_ss"))
        val fileName = String.format("NRS_DINER_BACKUP_%s.txt", timestamp)

        val file = File(directory, fileName)

        // Kotlin's toByteArray encodes as UTF-8, and use closes the stream even if the write
        // throws.
        FileOutputStream(file).use { it.write(viewModel.exportBackup().toByteArray()) }
    }

    public suspend fun exportComponentsCsv(viewModel: RestaurantViewModel, directory: String) {
        val components = viewModel.getComponents()
        // The header names are the keys that importComponentsCsv looks up. A description that
        // holds a comma or a quote is written quoted.
        val csvContent =
            ("name,price" + "\n") + components.map { "${csvCell(it.description)},${it.price}\n" }.joinToString("")

        val timestamp = ZonedDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("dd_MM_yyyy_HH_mm_ss"))
        val fileName = String.format("NRS_DINER_BACKUP_COMPONENTS_%s.csv", timestamp)


        File(directory, fileName).bufferedWriter().use { it.write(csvContent) }
    }

    public suspend fun importJsonBackup(viewModel: RestaurantViewModel, path: String): String? {
        // A missing or unreadable file throws here, and the caller gets that exception.
        val content = File(path).readText()

        if (content.isNullOrBlank()) {
            return "Empty file"
        }

        // Any decode failure becomes null here, including valid JSON that is not an object.
        val backupData = runCatching {
            AppUtils.json.decodeFromString<
                    HashMap<String, JsonElement>
                    >(content)
        }.getOrNull()

        if (backupData == null) {
            return "Invalid Json"
        }

        return viewModel.importBackup(backupData)
    }

    public suspend fun importComponentsCsv(viewModel: RestaurantViewModel, path: String): String? {
        val importedComponents = try {
            // An empty file makes first() throw, and the catch below returns its message.
            File(path).readLines().let { lines ->
                val header = lines.first().split(",")
                // zip stops at the shorter list, so a row with fewer cells lacks later keys; for
                // example, the row "Soup" has no price and fails below.
                lines.drop(1).map { line ->
                    header.zip(splitCsvLine(line)).associate { it.first to it.second }
                }
            }
        } catch (ex: Throwable) {
            return ex.localizedMessage ?: getString(Res.string.unknown_error)
        }

        try {
            // Ids are the 1-based row positions. A blank price becomes 0.00, and setScale(2) turns
            // 1.5 into 1.50 but throws on 1.234 because no rounding mode is given.
            viewModel.importComponents(importedComponents.mapIndexed { index, it ->
                Components(
                    index + 1, it["name"] ?: throw Exception("Invalid csv"),

                    BigDecimal(
                        it["price"]?.ifBlank { "0.00" } ?: throw Exception("Invalid csv")
                    ).setScale(2)
                )
            })
        } catch (ce: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into an error message.
            throw ce
        } catch (ex: Throwable) {
            return ex.localizedMessage ?: getString(Res.string.unknown_error)
        }

        return null
    }

    /**
     * For example, the value a,"b" is written as "a,""b""".
     */
    private fun csvCell(value: String): String =
        if (value.contains(',') || value.contains('"')) "\"" + value.replace("\"", "\"\"") + "\"" else value

    /**
     * A quote opens a quoted cell only at the start of a cell, and a doubled quote inside stands
     * for one quote; "a,""b""",2.50 splits into a,"b" and 2.50.
     */
    private fun splitCsvLine(line: String): List<String> {
        val cells = mutableListOf<String>()
        val cell = StringBuilder()
        var quoted = false
        var i = 0
        while (i < line.length) {
            val c = line[i]
            when {
                quoted && c == '"' && i + 1 < line.length && line[i + 1] == '"' -> { cell.append('"'); i++ }
                quoted && c == '"' -> quoted = false
                !quoted && c == '"' && cell.isEmpty() -> quoted = true
                !quoted && c == ',' -> { cells.add(cell.toString()); cell.setLength(0) }
                else -> cell.append(c)
            }
            i++
        }
        // The last cell is added after the loop, so n commas give n+1 cells and an empty line
        // gives one empty cell.
        cells.add(cell.toString())
        return cells
    }

}
