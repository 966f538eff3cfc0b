package app.core;

/** A pricing phase's recurrence policy. */
final class Policy {
}

/** A pricing phase's billing schedule. */
final class Schedule {
}
