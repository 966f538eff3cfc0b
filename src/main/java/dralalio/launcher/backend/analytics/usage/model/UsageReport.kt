package dralalio.launcher.backend.analytics.usage.model

import app.core.FieldsSerializer
import app.core.LazyFactory
import app.core.ServiceFactory
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** One installation's usage since the last upload; times are epoch milliseconds. */
data class UsageReport(
    val installationId: UUID,
    val feedEntries: List<FeedEntry>,
    val launches: List<Launch>,
    val notifications: List<Notification>,
    val activities: List<Activity>,
    val surveyResponses: List<SurveyResponse>,
) {
    data class FeedEntry(val id: String, val shownAt: Long, val opened: Boolean) {
        object `$serializer` : FieldsSerializer<FeedEntry>(
            "dralalio.launcher.backend.analytics.usage.model.UsageReport.FeedEntry",
            listOf("id" to String.serializer(), "shownAt" to Long.serializer(), "opened" to Boolean.serializer()),
            { listOf(it.id, it.shownAt, it.opened) },
            { FeedEntry(it[0] as String, it[1] as Long, it[2] as Boolean) },
        )
    }

    data class Launch(val packageName: String, val at: Long) {
        object `$serializer` : FieldsSerializer<Launch>(
            "dralalio.launcher.backend.analytics.usage.model.UsageReport.Launch",
            listOf("packageName" to String.serializer(), "at" to Long.serializer()),
            { listOf(it.packageName, it.at) },
            { Launch(it[0] as String, it[1] as Long) },
        )
    }

    data class Notification(val packageName: String, val postedAt: Long) {
        object `$serializer` : FieldsSerializer<Notification>(
            "dralalio.launcher.backend.analytics.usage.model.UsageReport.Notification",
            listOf("packageName" to String.serializer(), "postedAt" to Long.serializer()),
            { listOf(it.packageName, it.postedAt) },
            { Notification(it[0] as String, it[1] as Long) },
        )
    }

    data class Activity(val screen: String, val start: Long, val end: Long) {
        object `$serializer` : FieldsSerializer<Activity>(
            "dralalio.launcher.backend.analytics.usage.model.UsageReport.Activity",
            listOf("screen" to String.serializer(), "start" to Long.serializer(), "end" to Long.serializer()),
            { listOf(it.screen, it.start, it.end) },
            { Activity(it[0] as String, it[1] as Long, it[2] as Long) },
        )
    }

    data class SurveyResponse(val question: String, val answer: String) {
        object `$serializer` : FieldsSerializer<SurveyResponse>(
            "dralalio.launcher.backend.analytics.usage.model.UsageReport.SurveyResponse",
            listOf("question" to String.serializer(), "answer" to String.serializer()),
            { listOf(it.question, it.answer) },
            { SurveyResponse(it[0] as String, it[1] as String) },
        )
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val s = FieldsSerializer<UsageReport>(
            "dralalio.launcher.backend.analytics.usage.model.UsageReport",
            listOf(
                "installationId" to LazyFactory.create(2, ServiceFactory(21)),
                "feedEntries" to LazyFactory.create(2, ServiceFactory(22)),
                "launches" to LazyFactory.create(2, ServiceFactory(23)),
                "notifications" to LazyFactory.create(2, ServiceFactory(24)),
                "activities" to LazyFactory.create(2, ServiceFactory(25)),
                "surveyResponses" to LazyFactory.create(2, ServiceFactory(26)),
            ),
            { listOf(it.installationId, it.feedEntries, it.launches, it.notifications, it.activities, it.surveyResponses) },
        ) {
            UsageReport(it[0] as UUID, it[1] as List<FeedEntry>, it[2] as List<Launch>, it[3] as List<Notification>,
                it[4] as List<Activity>, it[5] as List<SurveyResponse>)
        }

        fun serializer(): KSerializer<UsageReport> = s
    }
}
