/*
 * One drawing step taking a SolidColor and a RenderContext.
 */
package app.core;

public interface DrawStep {
    void drawColor2(SolidColor solidColor, RenderContext renderContext);
}
