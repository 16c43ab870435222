/*
 * Writes restaurant data to timestamped files in a given directory and reads such files back. A
 * full backup is the repository's JSON text saved as UTF-8, and components are exported as a
 * name,price CSV whose names are escaped by csvField. importJson parses a backup into a map of
 * top-level keys and returns the result of importSnapshot, or its own message for a blank or
 * unparsable file. importCsv splits rows with parseCsvLine, keys cells by header name, builds
 * Components and passes them to syncComponents, returning null on success or an error message.
 */
package com.branotro.nrsrestaurant.notifications

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.csv_import_error
import org.jetbrains.compose.resources.getString
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.cancellation.CancellationException

class BackupManager {
    suspend fun exportBackup(
        appRepository: RestaurantRepository,
        directoryPath: String
    ) {
        // Second precision in the system zone, so two exports within the same second get the same
        // name and the later one overwrites the earlier file.
        val timestamp = DateTimeFormatter.ofPattern("dd_MM_yyyy_HH_mm_ss")
            .format(ZonedDateTime.ofInstant(Instant.now(), ZoneId.systemDefault()))

        val name = "NRS_DINER_BACKUP_%s.txt".format(timestamp)

        val file = File(directoryPath, name)

        val jsonString = appRepository.getJson()

        val byteArray = jsonString.toByteArray(Charsets.UTF_8)
        // use closes the stream even when write throws.
        FileOutputStream(file).use { outputStream ->
            outputStream.write(byteArray)
        }

    }

    suspend fun exportComponentsCsv(
        appRepository: RestaurantRepository,
        directoryPath: String
    ) {
        val components = appRepository.fetchComponentsOnce()

        val writtenString = buildString {
            append("name")
            append(",")
            append("price")
            appendLine()

            // Only the description is escaped; the price is appended in its plain string form,
            // unquoted.
            components.forEach { component ->
                append(csvField(component.description))
                append(",")
                append(component.price)
                appendLine()
            }
        }

        val timestamp = DateTimeFormatter.ofPattern("dd_MM_yyyy_HH_mm_ss")
            .format(ZonedDateTime.ofInstant(Instant.now(), ZoneId.systemDefault()))

        val name = "NRS_DINER_BACKUP_COMPONENTS_%s.csv".format(timestamp)

        val file = File(directoryPath, name)

        file.bufferedWriter().use { writer ->
            writer.write(writtenString)
        }
    }

    suspend fun importJson(
        appRepository: RestaurantRepository,
        backup: String
    ): String? {
        // A missing or unreadable file throws here rather than returning a message.
        val backupText = File(backup).readText()
        if (backupText.isBlank()) {
            return "Empty file"
        }

        // Any parse failure, including a top-level JSON array, becomes the "Invalid Json" message
        // instead of propagating.
        val json = try {
            Json.decodeFromString<HashMap<String, JsonElement>>(backupText)
        } catch (_: Throwable) {
            return "Invalid Json"
        }

        return appRepository.importSnapshot(json)
    }

    suspend fun importCsv(
        appRepository: RestaurantRepository,
        path: String
    ): String? {
        val file = File(path)

        val lines = file.readLines()
        // An empty file has no header and is reported as an import error message.
        val header = lines.firstOrNull()?.split(",") ?: return getString(Res.string.csv_import_error)

        // The header is split on bare commas. zip stops at the shorter list, so extra cells are
        // dropped and a short row lacks keys, for example a blank line yields only "name" and
        // fails as "Invalid csv".
        val rowMaps = lines.drop(1)
            .map { parseCsvLine(it) }
            .map { header.zip(it).toMap() }

        val error = try {
            val components = rowMaps
                .mapIndexed { index, componentsCsv ->
                    val name = componentsCsv["name"] ?: throw Exception("Invalid csv")
                    val price = componentsCsv["price"] ?: throw Exception("Invalid csv")
                    val price2 = price.ifBlank { "0.00" }

                    // ids are the 1-based row positions, not values read from the file.
                    Components(
                        id = index + 1,
                        description = name,
                        price = BigDecimal(price2).setScale(2)
                    )
                }

            appRepository.syncComponents(components)
            return null
        } catch (ce: CancellationException) {
            throw ce
        } catch (th: Throwable) {
            // Fall back to a localized message when the exception carries none
            th.localizedMessage ?: getString(Res.string.csv_import_error)
        }

        return error
    }

    /**
     * Doubles inner quotes and wraps the value, so a"b,c becomes "a""b,c".
     */
    private fun csvField(value: String): String =
        if (value.contains(',') || value.contains('"')) {
            "\"" + value.replace("\"", "\"\"") + "\""
        } else {
            value
        }

    /**
     * A quote opens quoting only at the start of a cell, and a doubled quote inside stays one
     * quote; "a""b,c",1.50 parses to a"b,c and 1.50, and an empty line gives one empty cell.
     */
    private fun parseCsvLine(line: String): List<String> {
        val cells = mutableListOf<String>()
        val cell = StringBuilder()
        var quoted = false
        var i = 0
        while (i < line.length) {
            val c = line[i]
            if (quoted) {
                if (c == '"' && i + 1 < line.length && line[i + 1] == '"') {
                    cell.append('"')
                    i++
                } else if (c == '"') {
                    quoted = false
                } else {
                    cell.append(c)
                }
            } else if (c == '"' && cell.isEmpty()) {
                quoted = true
            } else if (c == ',') {
                cells.add(cell.toString())
                cell.clear()
            } else {
                cell.append(c)
            }
            i++
        }
        cells.add(cell.toString())
        return cells
    }
}
