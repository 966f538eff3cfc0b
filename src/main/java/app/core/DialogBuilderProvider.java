/*
 * Maps a button id and a compact flag to its ButtonSpec.
 */
package app.core;

public interface DialogBuilderProvider {
    ButtonSpec getButtonSpec(int id, boolean compact);
}
