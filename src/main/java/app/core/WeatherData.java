/*
 * Wraps a weather forecast and answers time-based questions about it. The constructor puts the
 * current conditions in front of the hourly points and sorts the merged list. findSurroundingHours
 * picks the points on either side of a time, and getConditionAt interpolates linearly between
 * them. getInterpolatedPoint builds on those two to estimate when the shown rounded temperature or
 * condition will next change, and getForecastSlice selects the upcoming hourly and daily points
 * for display. The temperature unit picks either temperature or temperatureFahrenheit; any unit
 * ordinal other than 0 or 1 is reported and gives null.
 */
package app.core;

import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.backend.weather.model.WeatherForecast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class WeatherData {
    public static final WeatherDataCompanion Companion = new WeatherDataCompanion();
    public final WeatherForecast forecast;
    public final long createdTimestamp;
    public final TemperatureUnit temperatureUnit;
    /**
     * Holds the current conditions plus every hourly point, so its size is hourly.size() + 1 and
     * it is never empty.
     */
    public final ArrayList hourlyPoints;

    public WeatherData(WeatherForecast weatherForecast, long createdTimestamp, TemperatureUnit temperatureUnit) {
        this.forecast = weatherForecast;
        this.createdTimestamp = createdTimestamp;
        this.temperatureUnit = temperatureUnit;
        List<HourlyWeatherDataPoint> hourly = weatherForecast.hourly;
        ArrayList arrayList = new ArrayList(hourly.size() + 1);
        HourlyWeatherDataPoint hourlyWeatherDataPoint = (HourlyWeatherDataPoint) IterableUtils.firstOrNull(hourly);
        // The current conditions carry no precipitation chance, so the first hourly one is borrowed
        float precipitationChance = hourlyWeatherDataPoint != null ? hourlyWeatherDataPoint.precipitationChance : 0.0f;
        CurrentWeatherDataPoint currentWeatherDataPoint = weatherForecast.current;
        // Calling getClass on a null current point throws NullPointerException here, before any of
        // its fields are read.
        currentWeatherDataPoint.getClass();
        // The timestamp passed here comes from the current point's timestamp field, not its
        // timestampMillis field.
        arrayList.add(new HourlyWeatherDataPoint(currentWeatherDataPoint.timestamp, currentWeatherDataPoint.temperature, currentWeatherDataPoint.feelsLike, precipitationChance, currentWeatherDataPoint.conditions));
        arrayList.addAll(hourly);
        // A one-element list needs no sorting, so the sort call is skipped.
        if (arrayList.size() > 1) {
            ListSorter.sort(arrayList, new ComparatorByHour(24));
        }
        this.hourlyPoints = arrayList;
    }

    /**
     * Returns null when getConditionAt gives null, the unit is unsupported or the range is zero.
     * When no following hour exists, the change time is Long.MAX_VALUE.
     */
    public final InterpolatedPoint getInterpolatedPoint(long now) {
        ConditionSample conditionAt = getConditionAt(now);
        if (conditionAt == null) {
            return null;
        }
        int conditionId = conditionAt.conditionId;
        float temperature = conditionAt.value;
        HourlyBracket findSurroundingHours = findSurroundingHours(now);
        HourlyWeatherDataPoint hourlyWeatherDataPoint = (HourlyWeatherDataPoint) findSurroundingHours.after;
        TemperatureUnit temperatureUnit = this.temperatureUnit;
        long changeTimestamp;
        if (hourlyWeatherDataPoint == null) {
            changeTimestamp = Long.MAX_VALUE;
        } else {
            long nextTimestamp = hourlyWeatherDataPoint.timestampMillis;
            WeatherCondition nextCondition = hourlyWeatherDataPoint.condition();
            Integer nextConditionId;
            if (nextCondition != null) {
                nextConditionId = WeatherConditionMapper.toId(nextCondition);
            } else {
                nextConditionId = null;
            }
            HourlyWeatherDataPoint previous;
            long conditionChangeTimestamp;
            // A changing condition is taken to switch halfway between the surrounding hours
            if (nextConditionId != null && conditionId == nextConditionId.intValue()
                    || (previous = (HourlyWeatherDataPoint) findSurroundingHours.before) == null
                    || (conditionChangeTimestamp = (previous.timestampMillis + nextTimestamp) / 2L) <= now
                    || conditionChangeTimestamp > nextTimestamp) {
                // Falls back to the next hour's own time when both conditions match, no earlier
                // point exists, or the midpoint is not after now or lies beyond the next hour.
                // Example: before at 10:00 and next at 11:00 with now at 10:15 gives a change at
                // 10:30; with now at 10:40 the midpoint has passed, so 11:00 is used.
                conditionChangeTimestamp = nextTimestamp;
            }
            int ordinal = temperatureUnit.ordinal();
            float nextTemperature;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter.report();
                    return null;
                }
                nextTemperature = ((Number) hourlyWeatherDataPoint.temperatureFahrenheit.getValue()).floatValue();
            } else {
                nextTemperature = hourlyWeatherDataPoint.temperature;
            }
            if (Math.round(temperature) != Math.round(nextTemperature)) {
                // Estimate when the rounded temperature moves to the next value
                float threshold = Math.round(temperature) + (temperature > nextTemperature ? -0.501f : 0.5f);
                float range = nextTemperature - temperature;
                if (range == 0.0f) {
                    DebugLog.error("Can't inverse-lerp with a range size of 0");
                    return null;
                }
                // Inverse-lerps the threshold onto the time span. Example: 20.3 rising to 22.0 an
                // hour ahead gives a threshold of 20.5 and a fraction of 0.2 / 1.7 ≈ 0.118, so the
                // change comes at now + about 423,529 ms.
                changeTimestamp = now + (long) ((nextTimestamp - now) * ((threshold - temperature) / range));
                // Whichever change comes first, temperature or condition, is the one reported.
                if (changeTimestamp > conditionChangeTimestamp) {
                    changeTimestamp = conditionChangeTimestamp;
                }
            } else {
                changeTimestamp = conditionChangeTimestamp;
            }
        }
        // The shown value is the rounded temperature plus the unit's offset.
        return new InterpolatedPoint(changeTimestamp, WeatherConditionMapper.conditionFor(temperature), Math.round(temperature) + temperatureUnit.offset, conditionId);
    }

    /**
     * With no earlier point the later one is used as is; when both points share a timestamp the
     * later one is taken; when neither exists the result is null.
     */
    public final ConditionSample getConditionAt(long now) {
        HourlyBracket findSurroundingHours = findSurroundingHours(now);
        HourlyWeatherDataPoint before = (HourlyWeatherDataPoint) findSurroundingHours.before;
        HourlyWeatherDataPoint after = (HourlyWeatherDataPoint) findSurroundingHours.after;
        HourlyWeatherDataPoint point = before;
        if (before != null) {
            if (after != null) {
                long beforeTimestamp = before.timestampMillis;
                long afterTimestamp = after.timestampMillis;
                if (beforeTimestamp != afterTimestamp) {
                    // Rejects brackets that are out of order or do not contain now;
                    // findSurroundingHours normally yields before ≤ now < after.
                    if (beforeTimestamp >= afterTimestamp) {
                        throw new IllegalArgumentException(beforeTimestamp + " > " + afterTimestamp);
                    }
                    if (beforeTimestamp > now || now > afterTimestamp) {
                        throw new IllegalArgumentException("now (" + now + ") not in between " + beforeTimestamp + " and " + afterTimestamp);
                    }
                    long range = afterTimestamp - beforeTimestamp;
                    if (range == 0L) {
                        DebugLog.error("Can't inverse-lerp with a range size of 0");
                        return null;
                    }
                    // Interpolate linearly between the two surrounding hours
                    float fraction = (float) (now - beforeTimestamp) / range;
                    float beforeTemperature = before.temperature;
                    float temperature = FloatMath.lerp(after.temperature, beforeTemperature, fraction, beforeTemperature);
                    float beforeFeelsLike = before.feelsLike;
                    float feelsLike = FloatMath.lerp(after.feelsLike, beforeFeelsLike, fraction, beforeFeelsLike);
                    WeatherCondition condition;
                    // The condition comes from the nearer hour. Example: now at 10:20 between
                    // 10:00 and 11:00 gives a fraction of 0.333, so the 10:00 condition is used.
                    if (fraction < 0.5f) {
                        condition = before.condition();
                    } else {
                        condition = after.condition();
                    }
                    List conditions = condition != null ? Collections.singletonList(condition) : EmptyListHolder.EMPTY;
                    float beforePrecipitationChance = before.precipitationChance;
                    float precipitationChance = FloatMath.lerp(after.precipitationChance, beforePrecipitationChance, fraction, beforePrecipitationChance);
                    // now is converted from milliseconds to seconds for the point's timestamp
                    // argument.
                    point = new HourlyWeatherDataPoint(now / 1000L, temperature, feelsLike, precipitationChance, conditions);
                } else {
                    point = after;
                }
            }
        } else {
            point = after;
        }
        if (point == null) {
            return null;
        }
        WeatherCondition condition = point.condition();
        if (condition == null) {
            return null;
        }
        int ordinal = this.temperatureUnit.ordinal();
        float value = 0.0f;
        if (ordinal == 0) {
            value = point.temperature;
        } else if (ordinal != 1) {
            ErrorReporter.report();
            return null;
        } else {
            value = ((Number) point.temperatureFahrenheit.getValue()).floatValue();
        }
        boolean z = true;
        // The flag is false only when the condition's code is 1.
        if (WeatherConditionMapper.toCode(condition) == 1) {
            z = false;
        }
        return new ConditionSample(WeatherConditionMapper.toId(condition), value, point.precipitationChance, z);
    }

    /**
     * Gives two nulls when now is more than 12 hours (43,200,000 ms) past the current point, when
     * now is more than one hour (3,600,000 ms) past the last point, or when the list is empty.
     * Otherwise the first point later than now becomes the after point and its predecessor becomes
     * the before point.
     */
    public final HourlyBracket findSurroundingHours(long now) {
        if (now <= this.forecast.current.timestampMillis + 43200000) {
            ArrayList arrayList = this.hourlyPoints;
            if (!arrayList.isEmpty() && now <= ((HourlyWeatherDataPoint) IterableUtils.lastOrNull(arrayList)).timestampMillis + 3600000) {
                Iterator it = arrayList.iterator();
                HourlyWeatherDataPoint hourlyWeatherDataPoint = null;
                while (it.hasNext()) {
                    HourlyWeatherDataPoint hourlyWeatherDataPoint2 = (HourlyWeatherDataPoint) it.next();
                    if (hourlyWeatherDataPoint2.timestampMillis > now) {
                        // When the very first point is already later than now, the before point
                        // stays null.
                        return new HourlyBracket(hourlyWeatherDataPoint, hourlyWeatherDataPoint2);
                    }
                    hourlyWeatherDataPoint = hourlyWeatherDataPoint2;
                }
                // Reached when now falls within the hour after the last point, so only the last
                // point is returned, as the after point.
                return new HourlyBracket(null, (HourlyWeatherDataPoint) IterableUtils.lastOrNull(arrayList));
            }
        }
        return new HourlyBracket(null, null);
    }

    /**
     * Compares the forecast, creation time and unit but not hourlyPoints, which is built from the
     * forecast.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WeatherData) {
            WeatherData weatherData = (WeatherData) obj;
            if (Equality.areEqual(this.forecast, weatherData.forecast) && this.createdTimestamp == weatherData.createdTimestamp && this.temperatureUnit == weatherData.temperatureUnit) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = FloatMath.combineHash(this.forecast.hashCode() * 31, this.createdTimestamp, 31);
        return this.temperatureUnit.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "WeatherData(forecast=" + this.forecast + ", createdTimestamp=" + this.createdTimestamp + ", temperatureUnit=" + this.temperatureUnit + ')';
    }

    /**
     * Day field 6 (DAY_OF_YEAR) is advanced by 2 and then truncated, so the hourly cutoff is
     * midnight two days after the system clock's date, not two days after now.
     */
    public final ForecastWindow getForecastSlice(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(6, 2);
        CalendarUtils.truncateToDay(calendar);
        long timeInMillis = calendar.getTimeInMillis();
        ConditionSample conditionAt = getConditionAt(now);
        WeatherForecast weatherForecast = this.forecast;
        // Reads the raw hourly list, so the point built from the current conditions is left out.
        Iterable hourly = weatherForecast.hourly;
        ArrayList arrayList = new ArrayList();
        Iterator it = hourly.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            long timestamp = ((HourlyWeatherDataPoint) next).timestampMillis;
            // Keeps points strictly after now and before the cutoff.
            if (1 + now <= timestamp && timestamp < timeInMillis) {
                arrayList.add(next);
            }
        }
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(now);
        CalendarUtils.truncateToDay(cal2);
        long timeInMillis2 = cal2.getTimeInMillis();
        // Field 11 is HOUR_OF_DAY, so this is 24 hours after the start of now's day.
        cal2.add(11, 24);
        long timeInMillis3 = cal2.getTimeInMillis();
        Iterable iterable = weatherForecast.daily;
        ArrayList arrayList2 = new ArrayList();
        for (Object daily : iterable) {
            if (((DailyWeatherDataPoint) daily).timestampMillis >= timeInMillis2) {
                arrayList2.add(daily);
            }
        }
        List take = IterableUtils.take(arrayList2, 8);
        DailyWeatherDataPoint dailyWeatherDataPoint = (DailyWeatherDataPoint) IterableUtils.firstOrNull(take);
        // Up to eight daily points from today onward are kept, but if the first one does not fall
        // before the end of today the daily list is left empty.
        return new ForecastWindow(now, timeInMillis, conditionAt, arrayList, dailyWeatherDataPoint == null || dailyWeatherDataPoint.timestampMillis >= timeInMillis3 ? EmptyListHolder.EMPTY : take);
    }
}
