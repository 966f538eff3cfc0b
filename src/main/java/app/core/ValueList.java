/*
 * Raw List that can also hand back an underlying List through unwrap.
 */
package app.core;

import java.util.List;

public interface ValueList extends List {
   List unwrap();
}
