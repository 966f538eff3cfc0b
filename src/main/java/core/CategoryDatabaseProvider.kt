package core

import dralalio.launcher.categorization.`AppCategoryDatabaseProvider$DatabaseUnavailableException`
import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException
import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException

/**
 * The app-category database (package name to category), read from its binary file: the magic
 * "ACDB", then pairs of UTF strings until the end. It is read-only. open throws the
 * DatabaseUnavailableException kinds: AccessModeUnavailable, or DatabaseRetrievalException around
 * the read failure (a BinaryAppCategoryDatabaseException with status 1 for a bad header, 2 for a
 * cut entry).
 */
class CategoryDatabaseProvider(private val file: File) {
    var categories: Map<String, String> = emptyMap()
        private set

    /** Opens for reading; mode null or "r". */
    fun open(mode: String?): Map<String, String> {
        if (mode != null && mode != "r") throw `AppCategoryDatabaseProvider$DatabaseUnavailableException`.AccessModeUnavailable.INSTANCE
        val read = try {
            DataInputStream(file.inputStream().buffered()).use { input ->
                if (input.readInt() != MAGIC) throw BinaryAppCategoryDatabaseException(1)
                buildMap<String, String> {
                    while (input.available() > 0) {
                        try {
                            put(input.readUTF(), input.readUTF())
                        } catch (e: EOFException) {
                            throw BinaryAppCategoryDatabaseException(2)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            if (e !is IOException && e !is BinaryAppCategoryDatabaseException) throw e
            throw `AppCategoryDatabaseProvider$DatabaseUnavailableException`.DatabaseRetrievalException(
                CategoryDatabaseRetrievalException("Cannot read ${file.name}", e))
        }
        categories = read
        return read
    }

    companion object {
        const val MAGIC = 0x41434442
    }
}
