/*
 * Declares a type that adds no members beyond BaseItem.
 */
package dralalio.launcher.categorization;

import app.core.BaseItem;

public interface AppCategorizer extends BaseItem {
}
