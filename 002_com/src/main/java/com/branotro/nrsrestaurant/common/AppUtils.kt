/*
 * Holds the app's shared helpers. A single Json configuration uses contextual BigDecimal and
 * Instant serializers. Fixed-position parsers split slash-separated records into PLU, DPT and
 * PLUTable models. Input checks cover nine-digit codes and IPv4 text, and builders create push
 * messages and keyed paging sources. Two crypto helpers open PBKDF2-keyed AES-GCM data and check
 * RSA signatures against a bundled public key. The AppUtils object forwards to the top-level
 * functions, and the Json instance and the diacritics regex are the only shared state.
 */
package com.branotro.nrsrestaurant.common

import androidx.paging.PagingSource
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import com.google.firebase.messaging.AndroidConfig
import com.google.firebase.messaging.MulticastMessage
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.Category
import com.branotro.nrsrestaurant.data.KeyedPagingSource
import java.util.Base64
import java.math.BigDecimal
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.text.Normalizer
import java.time.Duration
import java.time.Instant
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.math.pow
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import org.jetbrains.compose.resources.ExperimentalResourceApi
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.readBytes

val serializersModule = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
    isLenient = true
    serializersModule = SerializersModule {
        contextual(BigDecimal::class, DecimalSerializer)
        contextual(Instant::class, InstantSerializer)
    }
}
/**
 * Matches runs of Unicode combining marks, which NFD normalization splits off their base letters;
 * it is compiled once and reused by stripDiacriticsUpper.
 */
private val diacriticsRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()

/**
 * Returns the value at three decimal places, so "1.5" gives 1.500, and text that is not a number
 * gives 0.000. setScale without a rounding mode throws ArithmeticException when the text has more
 * than three fractional digits, such as "1.2345".
 */
fun String.parseScaledDecimal(scale: Int): BigDecimal {
    val quant = this.toBigDecimalOrNull() ?: return BigDecimal(0).setScale(3)
    return quant.setScale(3)
}


fun Boolean.toInt() = if (this) 1 else 0


fun String.isValidCheckDigit(): Boolean {
    // Shorter input is rejected at once, and the regex below also rejects longer strings and any
    // non-digit character.
    if (this.length < 9) return false

    if (!"^\\d{9}$".toRegex().matches(this)) {
        return false
    }

    // Weighted sum of the first eight digits (weights are powers of two, from the right),
    // reduced mod 11 mod 10, must equal the last digit.
    val digitsKey: List<Int> = this.dropLast(1).reversed()
        .mapIndexed { index, char -> char.digitToInt() * (2.0.pow(index + 1)).toInt() }
    val sum = digitsKey.sum()
    // For "123456783", the reversed first eight digits 8,7,6,5,4,3,2,1 are multiplied by 2,4,…,256
    // and sum to 1004. 1004 % 11 is 3 and 3 % 10 is 3, which matches the last digit, so the code
    // passes. A remainder of 10 maps to check digit 0.
    return sum % 11 % 10 == this.last().digitToInt()
}


fun buildRequest(
    baseUrl: String,
    command: String,
    hexCode: List<String>
): MulticastMessage {
    // The data payload has one entry, keyed by command with baseUrl as its value. It is sent with
    // high Android priority to every registration token in hexCode.
    return MulticastMessage.builder()
        .putData(command, baseUrl)
        .setAndroidConfig(
            AndroidConfig.builder().setPriority(
                AndroidConfig.Priority.HIGH
            ).build()
        )
        .addAllTokens(hexCode)
        .build()
}

/**
 * Hours are not wrapped at 24, so 26 h 5 min 7 s prints as 26:05:07, and fractions of a second are
 * dropped. When end is before start, the parts come out negative because Kotlin's % keeps the
 * sign.
 */
fun formatDuration(start: Instant, end: Instant): String {
    val duration= Duration.between(start, end)
    val second = duration.seconds % 60
    val minute = duration.toMinutes() % 60
    val hour = duration.toHours()

    return String.format("%02d:%02d:%02d", hour, minute, second)
}

/**
 * Fields are read by position: 5 is the id, 1 the description, 2 the department, 6 and 7 the
 * prices, and characters 2 and 3 of field 4 are flags. Fewer than eight fields, or a field 4
 * shorter than four characters, throws IndexOutOfBoundsException, and a non-numeric id or
 * department throws NumberFormatException.
 */
fun parseDetailedItem(block: String): PLU {
    val lines = block.split("/")
    val plu = lines[5].toInt()
    val description = lines[1].trim()
    val dpt = lines[2].toInt()
    val totals = BigDecimal(lines[6]).setScale(2)
    val totalt = BigDecimal(lines[7]).setScale(2)
    val productionTotals = BigDecimal(lines[6]).setScale(2)
    val productionTotalt = BigDecimal(lines[6]).setScale(2)

    return PLU(
        id = plu,
        description = description,
        department = dpt,
        null,
        price = totals,
        maxPrice = totalt,
        priceTakeAway = productionTotals,
        priceDelivery = productionTotalt,
        false,
        sameVatDelivery = lines[4][2] == '1',
        openPrice = lines[4][3] == '1'
    )
}

/**
 * The row's id becomes 0, and its single price fills all four price fields. The flags get fixed
 * values: not a favorite, available, same VAT for delivery and VAT rate 1.
 */
fun PLUTable.toEntity(): PluWithDepartment = PluWithDepartment(
    0,
    description = this.description,
    department = this.dpt,
    subcategory = this.pluSubcategory,
    price = this.price,
    maxPrice = this.price,
    priceTakeAway = this.price,
    priceDelivery = this.price,
    favorite = false,
    sameVatDelivery = true,
    openPrice = false,
    available = true,
    dptAvailable = true,
    vatRate = 1,
    printers = this.printers,
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    emptyMap()
)

/**
 * The id comes from the caller rather than the record. A record needs at least 13 fields, and
 * field 2 at least six characters, or the index lookups throw.
 */
fun parseMenuItem(block: String, id: Int): DPT {
    val lines = block.split("/")
    val description = lines[0].trim() //description
    val class1 = lines[1].toInt() //class1
    val ps = BigDecimal(lines[3]).setScale(2)
    val pt = BigDecimal(lines[4]).setScale(2)
    // Character 3 of the flag field set to '1' marks the department available, and character 5 set
    // to '0' sets closeReceipt.
    val sysdp = lines[2][3] == '1'
    val printFlag = lines[2][5] == '0'
    // Field 11 holds the category id; unknown ids fall back to the default category.
    val category = Category.entries.find {
        it.id == lines[11].toIntOrNull()
    }?.name ?: "category1_1"
    // A link value of 0 is stored as null, so "0" gives null and "4" gives 4.
    val link1 = lines[12].toInt()
        .let { if (it == 0) null else it }
    return DPT(
        id = id,
        description = description,
        vatRate = class1,
        price = ps,
        maxPrice = pt,
        available = sysdp,
        closeReceipt = printFlag,
        categoryType = category,
        vatException = link1
    )
}


fun parseProductRecord(rec: String): PLUTable {
    val fields = rec.split("/")

    // U+0002 control characters are removed from the description before trimming. The vat field is
    // shifted by one, so a stored 0 becomes vat 1. Amount and price keep two decimals and quantity
    // keeps three; setScale throws if the text has more.
    return PLUTable(
        description = fields[1].replace("\u0002", "").trim(),
        vat = fields[2].toInt() + 1,
        dpt = fields[3].toInt(),
        amount = BigDecimal(fields[4]).setScale(2),
        price = BigDecimal(fields[5]).setScale(2),
        quantity = BigDecimal(fields[6]).setScale(3),
        null,
    )
}

fun String.isValidIpAddress(): Boolean {
    val parts = this.split(".")
    if (parts.size != 4) return false

    return parts.all { part ->
        val num = part.toIntOrNull()
        num != null && num in 0..255
    }
}

// Adds the packed offset [other] to this packed offset, component by component.
fun Long.addPackedOffsets(other: Long): Long {
    // The high 32 bits hold x and the low 32 bits hold y. Each is added as an Int, so overflow
    // wraps within its own half. For example, x=1,y=2 plus x=3,y=-1 gives x=4,y=1.
    val x = (this shr 32).toInt() + (other shr 32).toInt()
    val y = this.toInt() + other.toInt()
    // Masking y to its low 32 bits keeps a negative y from sign-extending over x.
    return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}

fun <Key : Any, RowType : Any> createKeyedPagingSource(
    db: Transacter,
    context: CoroutineContext,
    fetchPage: (key: Key?, limit: Long) -> Query<Key>,
    fetchRange: (startKey: Key?, endKey: Key?) -> Query<RowType>
): PagingSource<Key, RowType> {
    // fetchPage becomes the source's keyFactory and fetchRange its rowsFactory, and both run
    // against db in the given coroutine context.
    return KeyedPagingSource(
        rowsFactory = fetchRange,
        keyFactory = fetchPage,
        driver = db,
        context = context
    )
}

/**
 * Decomposes accented letters with NFD, drops the combining marks, then uppercases with the
 * invariant locale, so "Crème brûlée" becomes "CREME BRULEE".
 */
fun CharSequence.stripDiacriticsUpper(): String {
    return this
        .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
        .replace(diacriticsRegex, "")
        .uppercase()
}

// Layout of the decoded data: salt (16) | GCM nonce (12) | ciphertext | auth tag (16).
// The last 344 characters of the input are not part of the encrypted data.
fun decryptPayload(
    encryptedBase64: String
): String? {
    val password = "YOUR_PASSWORD_HERE"
    try {
        // The MIME decoder ignores line breaks and other characters outside the base64 alphabet.
        val encryptedData = Base64.getMimeDecoder().decode(encryptedBase64.dropLast(344))
        val pbkdf2Salt = encryptedData.copyOfRange(0, 16)

        // PBKDF2-HMAC-SHA512 with the 16-byte salt, 20000 iterations and a 256-bit output gives an
        // AES-256 key. These parameters must match the ones used to encrypt.
        val key = (SecretKeyFactory.getInstance(
            "PBKDF2WithHmacSHA512"
        ).generateSecret(PBEKeySpec(password.toCharArray(), pbkdf2Salt, 20000, 256))
            .encoded)
            .let {
                SecretKeySpec(
                    it,
                    "AES"
                )
            }

        val aesGcmNonce = encryptedData.copyOfRange(16, 28)
        val authTag = encryptedData.copyOfRange(encryptedData.size - 16, encryptedData.size)
        // Decoded data shorter than 44 bytes (salt, nonce and tag) makes these ranges invalid and
        // throws, which ends in the null return.
        val aesGcmData = encryptedData.copyOfRange(28, encryptedData.size - 16)


        // Java's GCM cipher expects the tag after the ciphertext, hence aesGcmData + authTag. A
        // wrong key, a wrong nonce or a changed byte fails the 128-bit tag check with
        // AEADBadTagException, and the plaintext is decoded as UTF-8.
        return Cipher.getInstance("AES/GCM/NoPadding")
            .also {
                it.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, aesGcmNonce))
            }
            .doFinal(aesGcmData + authTag)
            .let { String(it) }
    } catch (e: Exception) {
        // Every failure, from bad base64 to a failed tag check, is printed and turned into null.
        e.printStackTrace()
        return null
    }
}

/**
 * Returns true only when base64Signature is a valid SHA256withRSA signature of the message's UTF-8
 * bytes. A missing resource, an unreadable key or a malformed signature all give false.
 */
suspend fun verifySignature(
    message: String,
    base64Signature: String,
): Boolean {
    // The key is read from Compose resources, which is why the function suspends.
    val publicKeyBytes = try {
        @OptIn(ExperimentalResourceApi::class)
        Res.readBytes("files/public_key.pub")
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }

    try {
        // The key file is PEM: the DER bytes are the base64 between the BEGIN/END lines.
        val spki = String(publicKeyBytes).replace(Regex("-----[A-Z ]+-----"), "").filterNot { it.isWhitespace() }.let { Base64.getDecoder().decode(it) }
        // X509EncodedKeySpec expects SubjectPublicKeyInfo, so the file must hold a "PUBLIC KEY"
        // block, not a PKCS#1 "RSA PUBLIC KEY" block.
        val keySpec = X509EncodedKeySpec(spki)
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)

        // Verify the signature
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initVerify(publicKey)
        signature.update(message.toByteArray())

        // The MIME decoder accepts signature text that contains line breaks.
        val signatureBytes = Base64.getMimeDecoder().decode(base64Signature)
        return signature.verify(signatureBytes)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return false
}

/**
 * The helpers above as called through the file name (AppUtils.x) by the screens and the sync jobs.
 */
object AppUtils {
    /**
     * Both getters return the same top-level Json instance on every access.
     */
    val serializersModule: Json get() = com.branotro.nrsrestaurant.common.serializersModule
    val json: Json get() = com.branotro.nrsrestaurant.common.serializersModule
    fun stripDiacriticsUpper(text: CharSequence): String = text.stripDiacriticsUpper()
    fun isValidCheckDigit(text: String): Boolean = text.isValidCheckDigit()
    fun isValidIpAddress(text: String): Boolean = text.isValidIpAddress()
    fun toEntity(item: PLUTable): PluWithDepartment = item.toEntity()
    fun addPackedOffsets(first: Long, other: Long): Long = first.addPackedOffsets(other)
    fun buildMessage(baseUrl: String, command: String, hexCode: List<String>): MulticastMessage =
        buildRequest(baseUrl, command, hexCode)
    /**
     * The full package name is needed here because an unqualified call inside the object would
     * resolve to this member and recurse; the same holds for verifySignature and
     * createKeyedPagingSource.
     */
    fun decryptPayload(encryptedBase64: String): String? =
        com.branotro.nrsrestaurant.common.decryptPayload(encryptedBase64)
    suspend fun verifySignature(message: String, base64Signature: String): Boolean =
        com.branotro.nrsrestaurant.common.verifySignature(message, base64Signature)
    fun <Key : Any, RowType : Any> createKeyedPagingSource(
        db: Transacter,
        context: CoroutineContext,
        fetchPage: (key: Key?, limit: Long) -> Query<Key>,
        fetchRange: (startKey: Key?, endKey: Key?) -> Query<RowType>
    ): PagingSource<Key, RowType> =
        com.branotro.nrsrestaurant.common.createKeyedPagingSource(db, context, fetchPage, fetchRange)
}
