/*
 * Supplies a single File to whichever code holds the provider.
 */
package app.core;

import java.io.File;

public interface FileProvider {

    public File getFile();

}
