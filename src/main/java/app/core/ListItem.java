/*
 * A marker interface that adds nothing to BaseItem beyond the type itself.
 */
package app.core;

public interface ListItem extends BaseItem {
}
