/*
 * Builds a multi-line, human-readable text dump of one posted notification and appends it to a
 * caller-supplied StringBuilder. The dump covers the package, title and text, priority, category,
 * every extra, the names of set flags, call-style data, actions, and the listener's current
 * ranking. Sections marked optional are written only when the matching FeatureFlags switch is on.
 * describeValue formats each extra value and expands Person objects. One Ranking object is
 * refilled on every call, so calls on the same instance share it.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.notification.NotificationListener;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class NotificationDumper {

    public final Context context;
    public final NotificationListener listener;
    public final PackageActionSource packageActions;
    /**
     * Filled in place by RankingMap.getRanking on each appendNotification call, so it only holds
     * data for the most recently looked-up key, and overlapping calls on one instance would
     * overwrite each other's data.
     */
    public final NotificationListenerService.Ranking ranking;

    public NotificationDumper(Context context, NotificationListener listener, PackageActionSource packageActions) {
        this.context = context;
        this.listener = listener;
        this.packageActions = packageActions;
        this.ranking = new NotificationListenerService.Ranking();
    }

    /**
     * A null notification writes nothing, and null extras write only a single marker line.
     * Otherwise the block always ends with an empty line, which separates successive dumps in the
     * same builder.
     */
    public final void appendNotification(StringBuilder out, StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        if (notification == null) {
            return;
        }

        Bundle extras = notification.extras;
        if (extras == null) {
            out.append("extras are null").append('\n');
            return;
        }

        out.append(sbn.getPackageName());

        // Title and text are each added only when non-empty, so a notification with a title but
        // blank text gives "pkg - Title" with no trailing separator.
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        if (title != null && title.length() > 0) {
            out.append(" - ").append(title);
        }

        CharSequence body = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (body != null && body.length() > 0) {
            out.append(" - ").append(body);
        }

        out.append('\n');
        out.append("prio: ").append(notification.priority).append('\n');
        int priority = notification.priority;
        // Only the two lowest priorities, PRIORITY_MIN (-2) and PRIORITY_LOW (-1), count as low
        // here, so PRIORITY_DEFAULT (0) prints false.
        out.append("has low priority: ")
                .append(priority == Notification.PRIORITY_MIN || priority == Notification.PRIORITY_LOW)
                .append('\n');
        out.append("cat: ").append(notification.category).append('\n');

        // The key set is copied into a list before iterating, and each key gets one "key: value"
        // line whose value comes from describeValue.
        List<String> keys = IterableUtils.toList(extras.keySet());
        for (String key : keys) {
            out.append(key).append(": ");
            out.append(describeValue(extras.get(key))).append('\n');
        }

        // Each flag that is set adds its own line in this fixed order, so auto-cancel plus
        // group-summary prints "auto_cancel" and then "group_summary".
        int flags = notification.flags;
        if ((flags & Notification.FLAG_SHOW_LIGHTS) != 0) {
            out.append("show_lights").append('\n');
        }
        if ((flags & Notification.FLAG_ONGOING_EVENT) != 0) {
            out.append("ongoing_event").append('\n');
        }
        if ((flags & Notification.FLAG_INSISTENT) != 0) {
            out.append("insistent").append('\n');
        }
        if ((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0) {
            out.append("only_alert_once").append('\n');
        }
        if ((flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            out.append("auto_cancel").append('\n');
        }
        if ((flags & Notification.FLAG_NO_CLEAR) != 0) {
            out.append("no_clear").append('\n');
        }
        if ((flags & Notification.FLAG_FOREGROUND_SERVICE) != 0) {
            out.append("foreground_service").append('\n');
        }
        if ((flags & Notification.FLAG_HIGH_PRIORITY) != 0) {
            out.append("high_priority").append('\n');
        }
        if ((flags & Notification.FLAG_LOCAL_ONLY) != 0) {
            out.append("local_only").append('\n');
        }
        if ((flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            out.append("group_summary").append('\n');
        }

        if (FeatureFlags.promotedOngoing) {
            // 0x00040000 is the promoted-ongoing flag bit
            out.append("promoted_ongoing: ")
                    .append((flags & 0x00040000) != 0)
                    .append(", promotable: ")
                    .append(NewerApi.call(notification, "hasPromotableCharacteristics"))
                    .append('\n');
        }

        if (FeatureFlags.callStyle && extras.containsKey(Notification.EXTRA_CALL_TYPE)) {
            // Call types 1 to 3 get names, and any other stored value prints as its number, so 7
            // gives "type=7". The containsKey check above means a missing key never reaches this
            // switch.
            int callType = extras.getInt(Notification.EXTRA_CALL_TYPE, 0);
            String typeName;
            switch (callType) {
                case 1:
                    typeName = "INCOMING";
                    break;
                case 2:
                    typeName = "ONGOING";
                    break;
                case 3:
                    typeName = "SCREENING";
                    break;
                default:
                    typeName = String.valueOf(callType);
                    break;
            }

            // Each intent field is true only when hasParcelableExtra finds a non-null value under
            // that key.
            out.append("call: type=").append(typeName)
                    .append(extras.getBoolean(Notification.EXTRA_CALL_IS_VIDEO) ? ", video" : ", voice")
                    .append(", intents: answer=").append(hasParcelableExtra(extras, Notification.EXTRA_ANSWER_INTENT))
                    .append(", decline=").append(hasParcelableExtra(extras, Notification.EXTRA_DECLINE_INTENT))
                    .append(", hangUp=").append(hasParcelableExtra(extras, Notification.EXTRA_HANG_UP_INTENT))
                    .append('\n');
        }

        String pkg = sbn.getPackageName();
        Notification.Action[] actions = notification.actions;
        if (actions != null) {
            // The package's action map is fetched once per notification and passed to
            // ActionDeriver.derive for every action.
            Map actionsFor = packageActions.actionsFor(pkg);
            out.append("actions:").append('\n');

            for (Notification.Action action : actions) {
                // Null slots in the actions array produce no line.
                if (action == null) {
                    continue;
                }

                out.append("  \"").append(action.title).append("\"");

                if (FeatureFlags.semanticActions) {
                    out.append(" semanticAction=").append(describeSemanticAction(action.getSemanticAction()));

                    SemanticActionInfo.Companion.getClass();
                    SemanticActionInfo derived = ActionDeriver.derive(action, actionsFor);
                    // The derived value is printed only when derivation returns one that differs
                    // from the declared action. For example, declared 0 and derived REPLY print
                    // "semanticAction=NONE derived=REPLY".
                    Integer derivedSemantic = derived != null ? derived.getSemanticAction() : null;
                    if (derivedSemantic != null && derivedSemantic.intValue() != action.getSemanticAction()) {
                        out.append(" derived=").append(describeSemanticAction(derivedSemantic));
                    }
                }

                out.append(" icon=");
                // A resource icon prints its resource id in hex when semanticActions is on, so id
                // 255 prints "0xff". Any other icon prints "present", and a missing icon prints
                // "none".
                Icon icon = action.getIcon();
                if (icon == null) {
                    out.append("none").append('\n');
                } else if (FeatureFlags.semanticActions && icon.getType() == Icon.TYPE_RESOURCE) {
                    out.append("0x").append(Integer.toHexString(icon.getResId())).append('\n');
                } else {
                    out.append("present").append('\n');
                }
            }
        }

        NotificationListener.Companion.getClass();
        NotificationListenerService.RankingMap rankingMap = listener.getCurrentRanking();
        // The ranking section is skipped entirely when the listener has no ranking map or the map
        // holds no entry for this notification's key.
        boolean hasRanking = rankingMap != null && rankingMap.getRanking(sbn.getKey(), ranking);
        if (hasRanking) {
            out.append("show badge/dot: ").append(ranking.canShowBadge()).append('\n');
            out.append("matches interruption filter: ").append(ranking.matchesInterruptionFilter()).append('\n');
            out.append("imp. expl.: ").append(ranking.getImportanceExplanation()).append('\n');
            int importance = ranking.getImportance();
            out.append("importance: ").append(importance).append('\n');
            // Importance values of 1 or less, which covers IMPORTANCE_NONE (0) and IMPORTANCE_MIN
            // (1), are reported as low.
            out.append("low importance: ").append(importance <= 1).append('\n');

            if (FeatureFlags.semanticActions) {
                int sentiment = ranking.getUserSentiment();
                out.append("sentiment: ");
                // Only -1, 0 and 1 get names, and any other sentiment value is printed as its raw
                // number.
                if (sentiment == -1) {
                    out.append("negative").append('\n');
                } else if (sentiment == 0) {
                    out.append("neutral").append('\n');
                } else if (sentiment == 1) {
                    out.append("positive").append('\n');
                } else {
                    out.append(sentiment).append('\n');
                }
            }

            if (FeatureFlags.summarization) {
                out.append("summarization: ").append(NewerApi.call(ranking, "getSummarization")).append('\n');
            }
        }

        out.append('\n');
    }

    /**
     * With semanticActions on, a Person is printed with its fields. A collection that holds at
     * least one Person is joined inside brackets, and each element goes back through this method.
     * Every other value falls back to Objects.toString, which gives "null" for null.
     */
    public final String describeValue(Object value) {
        if (FeatureFlags.semanticActions && Logger.isPerson(value)) {
            Person person = Checks.asPerson(value);
            return "Person(name=" + person.getName() + ", key=" + person.getKey()
                    + ", uri=" + person.getUri() + ", icon=" + person.getIcon()
                    + ", isBot=" + person.isBot() + ", isImportant=" + person.isImportant() + ")";
        }
        if (FeatureFlags.semanticActions && value instanceof Collection) {
            Iterable iterable = (Iterable) value;
            // An empty collection skips the scan and falls through to Objects.toString, which
            // prints something like "[]".
            boolean emptyCollection = (iterable instanceof Collection) && ((Collection) iterable).isEmpty();
            if (!emptyCollection) {
                // describe every element when the collection holds at least one Person
                for (Object element : iterable) {
                    // One Person anywhere in the collection is enough to format the whole
                    // collection through describeValue, including its non-Person elements.
                    if (Logger.isPerson(element)) {
                        return IterableUtils.joinToString(iterable, null, "[", "]",
                                new DescribeExtraFunction(1, NotificationDumper.this, NotificationDumper.class, "describeValue", "describeValue(Ljava/lang/Object;)Ljava/lang/String;", 0, 9), 25);
                    }
                }
            }
        }
        return Objects.toString(value);
    }

    /**
     * Turns a semantic action code into its name. Codes not listed here come back as decimal text,
     * so 99 gives "99".
     */
    private String describeSemanticAction(int semanticAction) {
        switch (semanticAction) {
            case Notification.Action.SEMANTIC_ACTION_ARCHIVE:
                return "ARCHIVE";
            case Notification.Action.SEMANTIC_ACTION_CALL:
                return "CALL";
            case Notification.Action.SEMANTIC_ACTION_DELETE:
                return "DELETE";
            case Notification.Action.SEMANTIC_ACTION_MARK_AS_READ:
                return "MARK_AS_READ";
            case Notification.Action.SEMANTIC_ACTION_MARK_AS_UNREAD:
                return "MARK_AS_UNREAD";
            case Notification.Action.SEMANTIC_ACTION_MUTE:
                return "MUTE";
            case 0:
                return "NONE";
            case 14:
                return "PAUSE";
            case 13:
                return "PLAY";
            case Notification.Action.SEMANTIC_ACTION_REPLY:
                return "REPLY";
            case 15:
                return "STOP";
            case Notification.Action.SEMANTIC_ACTION_THUMBS_DOWN:
                return "THUMBS_DOWN";
            case Notification.Action.SEMANTIC_ACTION_THUMBS_UP:
                return "THUMBS_UP";
            case Notification.Action.SEMANTIC_ACTION_UNMUTE:
                return "UNMUTE";
            default:
                return String.valueOf(semanticAction);
        }
    }

    /**
     * With typedParcelableApi on, the value must be a PendingIntent to count. Otherwise any
     * non-null parcelable under the key counts.
     */
    public static boolean hasParcelableExtra(Bundle bundle, String key) {
        if (FeatureFlags.typedParcelableApi) {
            return bundle.getParcelable(key, PendingIntent.class) != null;
        }
        return bundle.getParcelable(key) != null;
    }

    public static final NotificationDumperCompanion Companion = new NotificationDumperCompanion();
}
