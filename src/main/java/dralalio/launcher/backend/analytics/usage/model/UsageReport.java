/*
 * A usage upload made of the installation's UUID and five lists of recorded events, where each
 * event type is a ModelValue with its own serializer. Every class lists its fields once in
 * values(). That order must match the names array and the serializers its $serializer passes to
 * ModelSerializer, which zips names with serializers and reads values() to encode. Decoding hands
 * the positional array to build(), which casts each slot back. ModelValue also uses values() for
 * equals, hashCode and toString, so two entries are equal exactly when every listed field is
 * equal.
 */
package dralalio.launcher.backend.analytics.usage.model;

import app.core.ServiceFactory;
import dralalio.launcher.backend.weather.model.ModelSerializer;
import dralalio.launcher.backend.weather.model.ModelValue;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** One installation's usage since the last upload; times are epoch milliseconds. */
public final class UsageReport extends ModelValue {
    public static final Companion Companion = new Companion();
    public final UUID installationId;
    public final List<FeedEntry> feedEntries;
    public final List<Launch> launches;
    public final List<Notification> notifications;
    public final List<Activity> activities;
    public final List<SurveyResponse> surveyResponses;

    /**
     * The lists are stored as passed, not copied, so a caller that keeps and later changes a list
     * also changes this report, along with its equals and hashCode.
     */
    public UsageReport(UUID installationId, List<FeedEntry> feedEntries, List<Launch> launches, List<Notification> notifications,
            List<Activity> activities, List<SurveyResponse> surveyResponses) {
        this.installationId = installationId;
        this.feedEntries = feedEntries;
        this.launches = launches;
        this.notifications = notifications;
        this.activities = activities;
        this.surveyResponses = surveyResponses;
    }

    @Override
    public List<Object> values() {
        // Slot i is encoded with the serializer at position i in $serializer. A new field must
        // therefore go here, into the names array and into build(), all at the same index.
        return Arrays.asList(installationId, feedEntries, launches, notifications, activities, surveyResponses);
    }

    public static final class Companion {
        /**
         * Returns the one shared $serializer instance; no new serializer is built per call.
         */
        public KSerializer<UsageReport> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** The installation id and each list's serializer come from ServiceFactory 21 to 26. */
    public static final class $serializer extends ModelSerializer<UsageReport> {
        /**
         * This instance is built eagerly when the class initializes, so the six ServiceFactory
         * lookups run once, on first use of $serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.analytics.usage.model.UsageReport",
                    new String[] {"installationId", "feedEntries", "launches", "notifications", "activities", "surveyResponses"},
                    child(21), child(22), child(23), child(24), child(25), child(26));
        }

        /**
         * Casts the factory's result to KSerializer; any other result throws ClassCastException
         * while INSTANCE is being created.
         */
        private static KSerializer<?> child(int kind) {
            return (KSerializer<?>) new ServiceFactory(kind).produce();
        }

        @Override
        @SuppressWarnings("unchecked")
        public UsageReport build(Object[] v) {
            // Slots arrive in the field order given to super(), and each cast must agree with the
            // serializer at that same index.
            return new UsageReport((UUID) v[0], (List<FeedEntry>) v[1], (List<Launch>) v[2], (List<Notification>) v[3],
                    (List<Activity>) v[4], (List<SurveyResponse>) v[5]);
        }
    }

    /** A feed entry shown, and whether it was opened. */
    public static final class FeedEntry extends ModelValue {
        public final String id;
        public final long shownAt;
        public final boolean opened;

        public FeedEntry(String id, long shownAt, boolean opened) {
            this.id = id;
            this.shownAt = shownAt;
            this.opened = opened;
        }

        @Override
        public List<Object> values() {
            // Boxes shownAt and opened into Long and Boolean, the same types that build() casts
            // them back from.
            return Arrays.asList(id, shownAt, opened);
        }

        /**
         * A single shared instance, created when this nested class initializes.
         */
        public static final class $serializer extends ModelSerializer<FeedEntry> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.FeedEntry", new String[] {"id", "shownAt", "opened"}, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE);
            }

            @Override
            public FeedEntry build(Object[] v) {
                // Unboxing v[1] into long and v[2] into boolean throws NullPointerException if
                // either slot holds null.
                return new FeedEntry((String) v[0], (Long) v[1], (Boolean) v[2]);
            }
        }
    }

    /** An app launch. */
    public static final class Launch extends ModelValue {
        public final String packageName;
        public final long at;

        public Launch(String packageName, long at) {
            this.packageName = packageName;
            this.at = at;
        }

        @Override
        public List<Object> values() {
            return Arrays.asList(packageName, at);
        }

        public static final class $serializer extends ModelSerializer<Launch> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.Launch", new String[] {"packageName", "at"}, StringSerializer.INSTANCE, LongSerializer.INSTANCE);
            }

            @Override
            public Launch build(Object[] v) {
                // (Long) v[1] unboxes into the long parameter `at`, so a null in that slot would
                // throw NullPointerException.
                return new Launch((String) v[0], (Long) v[1]);
            }
        }
    }

    /** A notification posted. */
    public static final class Notification extends ModelValue {
        public final String packageName;
        public final long postedAt;

        public Notification(String packageName, long postedAt) {
            this.packageName = packageName;
            this.postedAt = postedAt;
        }

        @Override
        public List<Object> values() {
            // postedAt round-trips through LongSerializer as a plain number; no unit conversion is
            // applied anywhere in this class.
            return Arrays.asList(packageName, postedAt);
        }

        public static final class $serializer extends ModelSerializer<Notification> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.Notification", new String[] {"packageName", "postedAt"}, StringSerializer.INSTANCE, LongSerializer.INSTANCE);
            }

            @Override
            public Notification build(Object[] v) {
                return new Notification((String) v[0], (Long) v[1]);
            }
        }
    }

    /** Time spent on one screen of the launcher. */
    public static final class Activity extends ModelValue {
        public final String screen;
        public final long start;
        public final long end;

        /**
         * Both bounds are stored exactly as given; this constructor does not compare start with
         * end.
         */
        public Activity(String screen, long start, long end) {
            this.screen = screen;
            this.start = start;
            this.end = end;
        }

        @Override
        public List<Object> values() {
            return Arrays.asList(screen, start, end);
        }

        public static final class $serializer extends ModelSerializer<Activity> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                // start and end both use LongSerializer, in that order, which matches values() and
                // build().
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.Activity", new String[] {"screen", "start", "end"}, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE);
            }

            @Override
            public Activity build(Object[] v) {
                return new Activity((String) v[0], (Long) v[1], (Long) v[2]);
            }
        }
    }

    /** An answer to a survey question. */
    public static final class SurveyResponse extends ModelValue {
        public final String question;
        public final String answer;

        public SurveyResponse(String question, String answer) {
            this.question = question;
            this.answer = answer;
        }

        @Override
        public List<Object> values() {
            return Arrays.asList(question, answer);
        }

        public static final class $serializer extends ModelSerializer<SurveyResponse> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                // Both fields are strings, so swapping question and answer in only one of
                // values(), the names array or build() would not fail a cast. It would silently
                // exchange the two fields.
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.SurveyResponse", new String[] {"question", "answer"}, StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            }

            @Override
            public SurveyResponse build(Object[] v) {
                return new SurveyResponse((String) v[0], (String) v[1]);
            }
        }
    }
}
