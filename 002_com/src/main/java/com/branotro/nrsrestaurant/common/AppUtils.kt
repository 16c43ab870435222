package com.branotro.nrsrestaurant.common

import androidx.compose.e.t.l
import androidx.compose.e.t.m
import androidx.f.M
import com.google.d.b.o
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.data.local.types.Category
import com.branotro.nrsrestaurant.data.local.types.SettingsModel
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
import kotlinx.c.e.p
import nrsrestaurant.composeapp.generated.resources.Res

val serializersModule = p.a {
    a(true)
    b(true)
    d(true)
    a(kotlinx.c.f.e_2().apply {
        a(BigDecimal::class, DecimalSerializer)
        a(Instant::class, InstantSerializer)
        a(SettingsModel::class, SettingsModelSerializer)
    }.a())
}
private val diacriticsRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()

/**
 * The scale argument is not used; the result always has scale 3. A value with more than three
 * decimal places throws ArithmeticException, because no rounding mode is given. Text that is not a
 * number yields 0.000.
 */
fun String.parseScaledDecimal(scale: Int): BigDecimal {
    val quant = this.toBigDecimalOrNull() ?: return BigDecimal(0).setScale(3)
    return quant.setScale(3)
}


fun Boolean.toInt() = if (this) 1 else 0


/**
 * Only exactly nine ASCII digits pass. For "123456783" the weighted sum is
 * 8·2+7·4+6·8+5·16+4·32+3·64+2·128+1·256 = 1004, and 1004 % 11 % 10 = 3, which matches the last
 * digit.
 */
fun String.isValidCheckDigit(): Boolean {
    if (this.length < 9) return false

    if (!"^\\d{9}$".toRegex().matches(this)) {
        return false
    }

    // Weighted sum of the first eight digits (weights are powers of two, from the right),
    // reduced mod 11 mod 10, must equal the last digit.
    val digitsKey: List<Int> = this.dropLast(1).reversed()
        .mapIndexed { index, char -> char.digitToInt() * (2.0.pow(index + 1)).toInt() }
    val sum = digitsKey.sum()
    return sum % 11 % 10 == this.last().digitToInt()
}


fun buildRequest(
    baseUrl: String,
    command: String,
    hexCode: List<String>
): o {
    return o.b()
        .a(command, baseUrl)
        .a(
            com.google.d.b.a.a().a(
                com.google.d.b.a.b_2.a
            ).a()
        )
        .a(hexCode)
        .a()
}

/**
 * Hours are not wrapped at 24, so 3725 seconds gives "01:02:05" and 90000 seconds gives
 * "25:00:00". If end is before start, every field comes out negative.
 */
fun formatDuration(start: Instant, end: Instant): String {
    val duration= Duration.between(start, end)
    val second = duration.seconds % 60
    val minute = duration.toMinutes() % 60
    val hour = duration.toHours()

    return String.format("%02d:%02d:%02d", hour, minute, second)
}

/**
 * Needs at least eight '/'-separated fields, and field 4 needs at least four characters. Otherwise
 * an index exception is thrown. Number fields that do not parse throw NumberFormatException.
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
        price = plu,
        description = description,
        dpt = dpt,
        null,
        totals = totals,
        totalt = totalt,
        ptotals = productionTotals,
        ptotalt = productionTotalt,
        false,
        printers = lines[4][2] == '1',
        account = lines[4][3] == '1'
    )
}

fun PLUTable.toEntity(): PluWithDepartment = PluWithDepartment(
    0,
    description = this.description,
    dpt = this.dpt,
    printers = this.printers,
    price = this.price,
    priceD = this.price,
    priceE = this.price,
    priceF = this.price,
    stockFlag = false,
    salesFlag = true,
    ratioFlag = false,
    visible = true,
    hotkey = true,
    tvar = 1,
    personal = this.pluSubcategory,
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    emptyMap()
)

/**
 * Needs at least thirteen '/'-separated fields, and field 2 needs at least six characters. A link
 * value of 0 is stored as null, meaning no link.
 */
fun parseMenuItem(block: String, id: Int): DPT {
    val lines = block.split("/")
    val description = lines[0].trim() //description
    val class1 = lines[1].toInt() //class1
    val ps = BigDecimal(lines[3]).setScale(2)
    val pt = BigDecimal(lines[4]).setScale(2)
    val sysdp = lines[2][3] == '1'
    val printFlag = lines[2][5] == '0'
    // Field 11 holds the category id; unknown ids fall back to the default category.
    val category = Category.entries.find {
        it.id == lines[11].toIntOrNull()
    }?.name ?: "category1_1"
    val link1 = lines[12].toInt()
        .let { if (it == 0) null else it }
    return DPT(
        id = id,
        description = description,
        td = class1,
        ps = ps,
        pt = pt,
        sysdp = sysdp,
        printFlag = printFlag,
        category = category,
        link1 = link1
    )
}


/**
 * The record holds a zero-based subcategory, which is stored one-based. Control character 0x02 is
 * removed from the description before trimming.
 */
fun parseProductRecord(rec: String): PLUTable {
    val fields = rec.split("/")

    return PLUTable(
        description = fields[1].replace("\u0002", "").trim(),
        pluSubcategory = fields[2].toInt() + 1,
        dpt = fields[3].toInt(),
        price = BigDecimal(fields[4]).setScale(2),
        costPrice = BigDecimal(fields[5]).setScale(2),
        printers = BigDecimal(fields[6]).setScale(3),
        null,
    )
}

/**
 * Leading zeros and a sign are accepted, so "01.+2.3.4" passes. Empty parts fail.
 */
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
    val x = l.a(this) + androidx.compose.e.t.p.a(other)
    val y = l.b(this) + androidx.compose.e.t.p.b(other)
    return m.a(x, y)
}

fun <Key : Any, RowType : Any> createKeyedPagingSource(
    db: b.a.b.l,
    context: CoroutineContext,
    fetchPage: (key: Key?, limit: Long) -> b.a.b.e_2<Key>,
    fetchRange: (startKey: Key?, endKey: Key?) -> b.a.b.e_2<RowType>
): M<Key, RowType> {
    return KeyedPagingSource(
        queryKey = fetchRange,
        queryPaged = fetchPage,
        db = db,
        context = context
    )
}

/**
 * NFD splits each accented letter into its base letter plus combining marks, and the regex then
 * drops the marks, so "é" becomes "E".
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
    // Any failure returns null, including a wrong key or an altered payload that fails the tag
    // check.
    try {
        // The decode runs only on the part before the trailing 344 characters.
        val encryptedData = io.ktor.g.f.c(encryptedBase64.dropLast(344))
        val pbkdf2Salt = encryptedData.copyOfRange(0, 16)

        // The salt comes from the payload, so the key is derived again on every call: 20000 PBKDF2
        // rounds for a 256-bit AES key.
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
        // The ciphertext and tag are joined again below, because the JCE GCM cipher expects the
        // tag at the end of its input.
        val aesGcmData = encryptedData.copyOfRange(28, encryptedData.size - 16)


        return Cipher.getInstance("AES/GCM/NoPadding")
            .also {
                it.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, aesGcmNonce))
            }
            .doFinal(aesGcmData + authTag)
            .let { String(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Returns false, rather than throwing, when the key file cannot be read or the key or signature
 * cannot be parsed. The message is signed as its UTF-8 bytes.
 */
suspend fun verifySignature(
    message: String,
    base64Signature: String,
): Boolean {
    val publicKeyBytes = try {
        Res.readBytes("files/public_key.pub")
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }

    try {
        val spki = org.a.b.a.a.k.a.a(publicKeyBytes)
        val keySpec = X509EncodedKeySpec(spki)
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)

        // Verify the signature
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initVerify(publicKey)
        signature.update(message.toByteArray())

        val signatureBytes = io.ktor.g.f.c(base64Signature)
        return signature.verify(signatureBytes)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return false
}
