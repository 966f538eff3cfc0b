/*
 * A layout modifier element that carries a fixed width and height. create builds a fresh
 * LottieSizeState holding both, and update copies them into an existing state. equals and hashCode
 * compare only these two ints, so two elements with the same size are interchangeable.
 */
package app.core;

public final class LottieAnimationSizeNode extends ModifierNode {
  public final int width;

  public final int height;

  public LottieAnimationSizeNode(int width, int height) {
    super();
    this.width = width;
    this.height = height;
  }

  @Override
  public final LayoutModifierBase create() {
    LottieSizeState state = new LottieSizeState();
    state.width = width;
    state.height = height;
    return state;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LottieAnimationSizeNode)) return false;
    LottieAnimationSizeNode that = (LottieAnimationSizeNode) other;
    if (width != that.width) return false;
    return height == that.height;
  }

  @Override
  public final int hashCode() {
    int result = Integer.hashCode(width);
    // Integer.hashCode returns the value itself, so width 3 and height 4 hash to 31*3 + 4 = 97.
    result = 31 * result + Integer.hashCode(height);
    return result;
  }

  @Override
  public final void update(LayoutModifierBase node) {
    LottieSizeState state = (LottieSizeState) node;
    state.width = width;
    state.height = height;
  }

  @Override
  public final String toString() {
    return StringFormatter.format(width, height, "LottieAnimationSizeElement(width=", ", height=", ")");
  }
}
