/*
 * A RequestSource that adds no members of its own.
 */
package app.core;

public class AppListRepository implements RequestSource {
}
