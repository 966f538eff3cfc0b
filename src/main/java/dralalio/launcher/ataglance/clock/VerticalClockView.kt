package dralalio.launcher.ataglance.clock

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.ProviderFactory
import kotlinx.serialization.KSerializer

/** Where the overlapping clock's digits sit. */
enum class HorizontalClockAlignment { START, CENTER, END }

/** The vertical clock (hour and minute digits in a column); here only its stored colour pattern. */
class VerticalClockView {
    /** Which colour each of the four digits takes. */
    data class ColorPattern(val first: Color, val second: Color, val third: Color, val fourth: Color) {
        enum class Color { PRIMARY, SECONDARY, ACCENT }

        companion object {
            private val s = FieldsSerializer<ColorPattern>(
                "dralalio.launcher.ataglance.clock.VerticalClockView.ColorPattern",
                listOf(
                    "first" to LazyFactory.create(2, ProviderFactory(10)),
                    "second" to LazyFactory.create(2, ProviderFactory(11)),
                    "third" to LazyFactory.create(2, ProviderFactory(12)),
                    "fourth" to LazyFactory.create(2, ProviderFactory(13)),
                ),
                { listOf(it.first, it.second, it.third, it.fourth) },
            ) { ColorPattern(it[0] as Color, it[1] as Color, it[2] as Color, it[3] as Color) }

            fun serializer(): KSerializer<ColorPattern> = s
        }
    }
}
