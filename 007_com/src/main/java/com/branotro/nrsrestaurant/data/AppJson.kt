package com.branotro.nrsrestaurant.data

import androidx.paging.PagingSource
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterBase
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import java.math.BigDecimal
import java.time.Instant
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

/**
 * The one Json of the program (lenient about unknown keys, BigDecimal and Instant as strings),
 * plus the small query helpers the lookup code calls through it.
 */
object AppJson : StringFormat {

    private val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        coerceInputValues = true
        serializersModule = SerializersModule {
            contextual(BigDecimal::class, BigDecimalSerializer)
            contextual(Instant::class, InstantSerializer)
        }
    }

    fun json(): Json = json

    override val serializersModule: SerializersModule get() = json.serializersModule

    override fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
        json.encodeToString(serializer, value)

    override fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)

    /** The licence stored in Settings.licenseKey, read back; null if it can't be read. */
    fun parseLicence(key: String): LicenceData? = decodeLicenceData(key)

    /** Escapes the LIKE wildcards of [text] so it matches literally inside `%...%`. */
    fun escapeLike(text: String): String =
        text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")

    /** Keyed paging source over a SQLDelight query: page boundaries first, then the rows between two keys. */
    fun <Key : Any, RowType : Any> safeQuery(
        transacter: TransacterBase,
        context: CoroutineContext,
        pageBoundariesProvider: (Key?, Long) -> Query<Key>,
        queryProvider: (Key, Key?) -> Query<RowType>,
    ): PagingSource<Key, RowType> = KeyedPagingSource(
        rowsFactory = { begin, end -> queryProvider(begin!!, end) },
        keyFactory = pageBoundariesProvider,
        driver = transacter,
        context = context,
    )

    fun <Key : Any, RowType : Any> pagingSource(
        queries: TransacterBase,
        fetchDispatcher: CoroutineContext,
        pageLoader: (Key?, Long) -> Query<Key>,
        priceLookupTransform: (Key, Key?) -> Query<RowType>,
    ): PagingSource<Key, RowType> = safeQuery(queries, fetchDispatcher, pageLoader, priceLookupTransform)
}

/** [AppJson.pagingSource] as a plain function, as the client search calls it. */
fun <Key : Any, RowType : Any> pagingSource(
    queries: TransacterBase,
    fetchDispatcher: CoroutineContext,
    pageLoader: (Key?, Long) -> Query<Key>,
    priceLookupTransform: (Key, Key?) -> Query<RowType>,
): PagingSource<Key, RowType> = AppJson.pagingSource(queries, fetchDispatcher, pageLoader, priceLookupTransform)
