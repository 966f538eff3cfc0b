/*
 * Stored forms of the at-a-glance styles, each a data class with a companion FieldsSerializer.
 * That serializer takes a dotted serial name, name-to-serializer pairs, a lambda listing the
 * values, and a builder that casts them back by position. In the three base classes, the colour
 * element comes from colorField(), whose Kotlin lazy defers AtAGlanceStyleColor.serializer() until
 * first evaluated. The Serialized classes nest those base values and get their element serializers
 * through LazyFactory.create.
 */
package dralalio.launcher.ataglance

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.ObjectProvider
import app.core.ProviderFactory
import app.core.SwitchProvider
import dralalio.launcher.ataglance.clock.HorizontalClockAlignment
import dralalio.launcher.ataglance.clock.VerticalClockView
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

// The at-a-glance clock and date styles as they are stored.

private fun colorField() = "color" to lazy { AtAGlanceStyleColor.serializer() }

/** A drawn element's colour and size. */
data class WidgetStyle(val color: AtAGlanceStyleColor, val sizeSp: Float) {
    companion object {
        /**
         * The pairs, the getter and the builder share index order: color is 0 and sizeSp is 1.
         * Adding a field means extending all three alike.
         */
        private val s = FieldsSerializer<WidgetStyle>(
            "dralalio.launcher.ataglance.WidgetStyle",
            listOf(colorField(), "sizeSp" to Float.serializer()),
            { listOf(it.color, it.sizeSp) },
        ) { WidgetStyle(it[0] as AtAGlanceStyleColor, it[1] as Float) }

        fun serializer(): KSerializer<WidgetStyle> = s
    }
}

/** A text's colour and weight. */
data class StyleValue(val color: AtAGlanceStyleColor, val fontWeight: Int) {
    companion object {
        /**
         * colorField() runs again here, so StyleValue gets its own lazy, separate from
         * WidgetStyle's.
         */
        private val s = FieldsSerializer<StyleValue>(
            "dralalio.launcher.ataglance.StyleValue",
            listOf(colorField(), "fontWeight" to Int.serializer()),
            { listOf(it.color, it.fontWeight) },
        ) { StyleValue(it[0] as AtAGlanceStyleColor, it[1] as Int) }

        fun serializer(): KSerializer<StyleValue> = s
    }
}

/** One row of the vertical clock: its digit colour pattern and base colour. */
data class VerticalClockStyleSerializer(val pattern: VerticalClockView.ColorPattern, val color: AtAGlanceStyleColor) {
    companion object {
        /**
         * pattern comes before color here, unlike in the two classes above, so the builder reads
         * the pattern at 0 and the colour at 1.
         */
        private val s = FieldsSerializer<VerticalClockStyleSerializer>(
            "dralalio.launcher.ataglance.VerticalClockStyleSerializer",
            listOf("pattern" to lazy { VerticalClockView.ColorPattern.serializer() }, colorField()),
            { listOf(it.pattern, it.color) },
        ) { VerticalClockStyleSerializer(it[0] as VerticalClockView.ColorPattern, it[1] as AtAGlanceStyleColor) }

        fun serializer(): KSerializer<VerticalClockStyleSerializer> = s
    }
}

/**
 * The day-of-week element's two styles, day then date.
 */
data class `DayOfWeekStyle$Serialized`(val day: WidgetStyle, val date: WidgetStyle) {
    companion object {
        /**
         * The serial name swaps the $ in the class name for a dot. The builder casts both entries
         * to WidgetStyle, so whatever serializers the providers give must decode WidgetStyle
         * values.
         */
        private val s = FieldsSerializer<`DayOfWeekStyle$Serialized`>(
            "dralalio.launcher.ataglance.DayOfWeekStyle.Serialized",
            listOf("day" to LazyFactory.create(2, ObjectProvider(9)), "date" to LazyFactory.create(2, ObjectProvider(10))),
            { listOf(it.day, it.date) },
        ) { `DayOfWeekStyle$Serialized`(it[0] as WidgetStyle, it[1] as WidgetStyle) }

        fun serializer(): KSerializer<`DayOfWeekStyle$Serialized`> = s
    }
}

/**
 * The flip clock's digit style and card style, in that order.
 */
data class `FlipClockStyle$Serialized`(val digits: WidgetStyle, val card: WidgetStyle) {
    companion object {
        private val s = FieldsSerializer<`FlipClockStyle$Serialized`>(
            "dralalio.launcher.ataglance.FlipClockStyle.Serialized",
            listOf("digits" to LazyFactory.create(2, ObjectProvider(19)), "card" to LazyFactory.create(2, ObjectProvider(20))),
            { listOf(it.digits, it.card) },
        ) { `FlipClockStyle$Serialized`(it[0] as WidgetStyle, it[1] as WidgetStyle) }

        fun serializer(): KSerializer<`FlipClockStyle$Serialized`> = s
    }
}

/**
 * The horizontal clock's single time style; with one field, the builder reads only index 0.
 */
data class `HorizontalClockStyle$Serialized`(val time: WidgetStyle) {
    companion object {
        private val s = FieldsSerializer<`HorizontalClockStyle$Serialized`>(
            "dralalio.launcher.ataglance.HorizontalClockStyle.Serialized",
            listOf("time" to LazyFactory.create(2, ObjectProvider(29))),
            { listOf(it.time) },
        ) { `HorizontalClockStyle$Serialized`(it[0] as WidgetStyle) }

        fun serializer(): KSerializer<`HorizontalClockStyle$Serialized`> = s
    }
}

/**
 * The minimalist text's primary and secondary styles, both StyleValue.
 */
data class `MinimalistTextStyle$Serialized`(val primary: StyleValue, val secondary: StyleValue) {
    companion object {
        private val s = FieldsSerializer<`MinimalistTextStyle$Serialized`>(
            "dralalio.launcher.ataglance.MinimalistTextStyle.Serialized",
            listOf("primary" to LazyFactory.create(2, SwitchProvider(5)), "secondary" to LazyFactory.create(2, SwitchProvider(6))),
            { listOf(it.primary, it.secondary) },
        ) { `MinimalistTextStyle$Serialized`(it[0] as StyleValue, it[1] as StyleValue) }

        fun serializer(): KSerializer<`MinimalistTextStyle$Serialized`> = s
    }
}

/**
 * The overlapping clock's stored form: the digits' alignment, then the hour and minute text
 * styles.
 */
data class `OverlapClockStyle$Serialized`(val alignment: HorizontalClockAlignment, val hours: StyleValue, val minutes: StyleValue) {
    companion object {
        /**
         * Three fields, so indices run 0 to 2. alignment is cast to HorizontalClockAlignment and
         * the other two to StyleValue.
         */
        private val s = FieldsSerializer<`OverlapClockStyle$Serialized`>(
            "dralalio.launcher.ataglance.OverlapClockStyle.Serialized",
            listOf(
                "alignment" to LazyFactory.create(2, SwitchProvider(16)),
                "hours" to LazyFactory.create(2, SwitchProvider(17)),
                "minutes" to LazyFactory.create(2, SwitchProvider(18)),
            ),
            { listOf(it.alignment, it.hours, it.minutes) },
        ) { `OverlapClockStyle$Serialized`(it[0] as HorizontalClockAlignment, it[1] as StyleValue, it[2] as StyleValue) }

        fun serializer(): KSerializer<`OverlapClockStyle$Serialized`> = s
    }
}

/**
 * The vertical clock's hour row and minute row; each row pairs a ColorPattern with a base colour.
 */
data class `VerticalClockStyle$Serialized`(val hours: VerticalClockStyleSerializer, val minutes: VerticalClockStyleSerializer) {
    companion object {
        private val s = FieldsSerializer<`VerticalClockStyle$Serialized`>(
            "dralalio.launcher.ataglance.VerticalClockStyle.Serialized",
            listOf("hours" to LazyFactory.create(2, ProviderFactory(8)), "minutes" to LazyFactory.create(2, ProviderFactory(9))),
            { listOf(it.hours, it.minutes) },
        ) { `VerticalClockStyle$Serialized`(it[0] as VerticalClockStyleSerializer, it[1] as VerticalClockStyleSerializer) }

        fun serializer(): KSerializer<`VerticalClockStyle$Serialized`> = s
    }
}
