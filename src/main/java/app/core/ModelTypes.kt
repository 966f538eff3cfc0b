package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Model types the lambda groups name without an import; each enum's serializer is its group's lazy case.

@Suppress("UNCHECKED_CAST")
private fun <T> lazySerializer(case: Function0<*>): Lazy<KSerializer<T>> = LazyFactory.create(2, case) as Lazy<KSerializer<T>>

/** Why the data-export (takeout) backend refused a request. */
enum class TakeoutRequestError {
    ALREADY_PENDING, RATE_LIMITED, UNKNOWN;

    companion object {
        private val s = lazySerializer<TakeoutRequestError>(ServiceFactory(5))
        fun serializer(): KSerializer<TakeoutRequestError> = s.value
    }
}

/** The Pro licence a purchase buys. */
enum class ProLicenseType {
    LIFETIME, YEARLY;

    companion object {
        private val s = lazySerializer<ProLicenseType>(IndexedValueFactory(1))
        fun serializer(): KSerializer<ProLicenseType> = s.value
    }
}

/** The key a pricing overview lists each offer under. */
@Serializable
enum class PricingKey {
    @SerialName("lifetime") LIFETIME,
    @SerialName("yearly") YEARLY,
}

/** The icon mask of a shared theme's icon pack. */
enum class IconShape {
    CIRCLE, SQUIRCLE, ROUNDED_SQUARE;

    companion object {
        private val s = lazySerializer<IconShape>(IndexedValueFactory(24))
        fun serializer(): KSerializer<IconShape> = s.value
    }
}

/** The text colour of a shared theme. */
enum class TextColor {
    LIGHT, DARK;

    companion object {
        private val s = lazySerializer<TextColor>(IndexedValueFactory(26))
        fun serializer(): KSerializer<TextColor> = s.value
    }
}

/** Whether a theme forces favourites' labels on or off. */
enum class HideFavoritesLabelsOverride { DEFAULT, ALWAYS, NEVER }

/** Light or dark text of a theme. */
enum class TextThemeMode { LIGHT, DARK }

/** Whether a theme's downloaded assets are cached. */
@Serializable
enum class CacheState { CACHED, NOT_CACHED }

/** An artist's image (profile picture or signature) by its URL. */
@Serializable
data class ArtistAsset(val url: String, val width: Int, val height: Int)
