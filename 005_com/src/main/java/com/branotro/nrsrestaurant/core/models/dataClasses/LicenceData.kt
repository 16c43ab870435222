/*
 * Serializable licence record with an encoded payload, a signature, salt, iv and tag byte arrays,
 * decoded text, a timestamp and a version, plus an optional uuid and last-check time. Equality and
 * hashing are overridden so that two records match when every field matches, including the
 * contents of the arrays.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class LicenceData(
    val encodedData: String,
    val signature: String,
    val keySalt: ByteArray,
    val iv: ByteArray,
    val tag: ByteArray,
    val decodedData: String,
    val date: Long,
    val version: String,
    val uuid: String? = null,
    val lastCheck: Long? = null
) {
    // Byte arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class comparison rejects null and objects of any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as LicenceData

        if (date != other.date) return false
        if (encodedData != other.encodedData) return false
        if (signature != other.signature) return false
        if (!keySalt.contentEquals(other.keySalt)) return false
        if (!iv.contentEquals(other.iv)) return false
        if (!tag.contentEquals(other.tag)) return false
        if (decodedData != other.decodedData) return false
        if (version != other.version) return false
        if (uuid != other.uuid) return false
        if (lastCheck != other.lastCheck) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from date and folds in each field in the same order as equals, using content
        // hashes for the arrays so that equal records hash alike; null fields add 0.
        var result = date.hashCode()
        result = 31 * result + encodedData.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + keySalt.contentHashCode()
        result = 31 * result + iv.contentHashCode()
        result = 31 * result + tag.contentHashCode()
        result = 31 * result + decodedData.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (lastCheck?.hashCode() ?: 0)
        return result
    }
}
