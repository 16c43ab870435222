package com.branotro.nrsrestaurant.codec

import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.google.firebase.messaging.AndroidConfig
import com.google.firebase.messaging.MulticastMessage
import java.math.BigDecimal
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import androidx.paging.PagingSource
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterBase
import kotlin.coroutines.CoroutineContext

/**
 * The program's shared helpers (002 calls the same file common/AppUtils): the JSON format sent to
 * the handhelds, the licence key codec, FCM messages and small conversions.
 */
object LicenceUtils {
    /** Defaults are written and unknown keys ignored, so older handhelds still decode. */
    val json: Json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        isLenient = true
    }

    val format: Json get() = json

    @JvmName("formatJson")
    fun getFormat(): Json = json

    fun boolToInt(value: Boolean): Int = if (value) 1 else 0

    /** An offset paging source: loader counts the rows, fetcher loads `limit` rows from `offset`. */
    fun <RowType : Any> createPager(
        database: TransacterBase,
        context: CoroutineContext,
        loader: Query<out Number>,
        fetcher: (Int, Int) -> Query<out RowType>,
    ): PagingSource<Int, RowType> = OffsetPagingSource(loader, fetcher, database, context)

    /**
     * A keyset paging source (SQLDelight's QueryPagingSource with page boundaries): countQuery
     * gives the first key of each page from an anchor and a page size, query loads the rows from
     * a page's first key up to the next page's.
     */
    fun <RowType : Any> createPager(
        database: TransacterBase,
        dispatcher: CoroutineContext,
        countQuery: (Int?, Long) -> Query<out Int>,
        query: (Int?, Int?) -> Query<out RowType>,
    ): PagingSource<Int, RowType> = KeyedPagingSource(
        rangeQueryFactory = query,
        keysQueryFactory = countQuery,
        queryDriver = database,
        queryContext = dispatcher,
    )

    /** Elapsed time from start to now as H:MM:SS (MM:SS under an hour); never negative. */
    fun formatDuration(start: Instant, now: Instant): String {
        val seconds = Duration.between(start, now).seconds.coerceAtLeast(0)
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
    }

    /** An FCM message to every token, with the payload under the command key (e.g. "chat"). */
    fun createPolicy(payload: String, command: String, tokens: List<String>): MulticastMessage =
        MulticastMessage.builder()
            .putData(command, payload)
            .setAndroidConfig(AndroidConfig.builder().setPriority(AndroidConfig.Priority.HIGH).build())
            .addAllTokens(tokens)
            .build()

    /** A table line as a sale unit, so it can be printed like a queue line (002 toEntity). */
    fun toPluWithDepartment(item: PLUTable): PluWithDepartment = PluWithDepartment(
        id = 0,
        description = item.description,
        department = item.dpt,
        subcategory = item.pluSubcategory,
        price = item.price,
        maxPrice = item.price,
        priceTakeAway = item.price,
        priceDelivery = item.price,
        favorite = false,
        sameVatDelivery = true,
        openPrice = false,
        available = true,
        dptAvailable = true,
        vatRate = item.vat,
        printers = item.printers,
        requiredRecipe = emptyList(),
        recipe = emptyList(),
        singleChoiceExtras = emptyList(),
        extras = emptyList(),
        otherPriceList = emptyMap<Int, BigDecimal>(),
        barcode = "",
        weightedItem = false,
    )

    /** A licence as the licence server hands it out (its JSON form); null if it can't be read. */
    fun readLicence(encoded: String): LicenceData? =
        runCatching { json.decodeFromString(LicenceData.serializer(), encoded) }.getOrNull()

    /**
     * The licence kept in Settings.licenseKey: encrypted since database version 9, plain JSON
     * before; both are read. Reading one makes no licence valid: the licence server's answer and
     * the signature check decide (RestaurantRepository's refresh, MainViewModel.changeKey).
     */
    fun decodeLicence(stored: String): LicenceData? = decryptLicence(stored) ?: readLicence(stored)

    // Layout: salt (16) | GCM nonce (12) | ciphertext + tag, base64.
    private const val PASSPHRASE = "NrsDinerServer.licenseKey"

    private fun keyFor(salt: ByteArray) = SecretKeySpec(
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512")
            .generateSecret(PBEKeySpec(PASSPHRASE.toCharArray(), salt, 20000, 256)).encoded,
        "AES"
    )

    fun encryptLicence(licence: LicenceData): String? = runCatching {
        val random = SecureRandom()
        val salt = ByteArray(16).also(random::nextBytes)
        val nonce = ByteArray(12).also(random::nextBytes)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, keyFor(salt), GCMParameterSpec(128, nonce))
        val sealed = cipher.doFinal(json.encodeToString(LicenceData.serializer(), licence).toByteArray())
        Base64.getEncoder().encodeToString(salt + nonce + sealed)
    }.getOrNull()

    fun decryptLicence(stored: String): LicenceData? = runCatching {
        val data = Base64.getDecoder().decode(stored)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, keyFor(data.copyOfRange(0, 16)), GCMParameterSpec(128, data.copyOfRange(16, 28)))
        json.decodeFromString(LicenceData.serializer(), String(cipher.doFinal(data.copyOfRange(28, data.size))))
    }.getOrNull()
}

/** A table line as a sale unit (LicenceUtils.toPluWithDepartment). */
fun PLUTable.toPluWithDepartment(): PluWithDepartment = LicenceUtils.toPluWithDepartment(this)

/** The JSON format of the program (LicenceUtils.json). */
fun getFormat(): Json = LicenceUtils.json
