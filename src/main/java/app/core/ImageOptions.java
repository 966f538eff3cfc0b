/*
 * Immutable value holding an image request's placeholder and error factories, size resolver, scale
 * and precision. equals and hashCode are both built from these five fields. toString prints them
 * inside a fixed "Defined(...)" description. In that text the other settings appear as null or as
 * cachePolicyName(0), and the fallback always appears as Fallbacks.DEFAULT.
 */
package app.core;

public final class ImageOptions {

    public final PageDispatcher placeholderFactory;
    public final PageDispatcher errorFactory;
    public final SizeResolver sizeResolver;
    public final Scale scale;
    // 0 stands for no precision.
    public final int precision;

    public ImageOptions(
            PageDispatcher placeholderFactory,
            PageDispatcher errorFactory,
            SizeResolver sizeResolver,
            Scale scale,
            int precision) {
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageOptions)) {
            return false;
        } else {
            ImageOptions options = (ImageOptions) other;
            // Both factories are dereferenced directly, so they must be non-null for equality to
            // work, while sizeResolver goes through Equality.equal. Scale is compared by
            // reference.
            return this.placeholderFactory.equals(options.placeholderFactory)
                    && this.errorFactory.equals(options.errorFactory)
                    && Equality.equal(this.sizeResolver, options.sizeResolver)
                    && this.scale == options.scale
                    && this.precision == options.precision;
        }
    }

    @Override
    public final int hashCode() {
        int result = 31 * this.placeholderFactory.hashCode();
        result = 31 * (this.errorFactory.hashCode() + result);
        // Fallbacks.DEFAULT is a constant, so mixing it into every hash keeps equal objects
        // hashing equally.
        result = 31 * (Fallbacks.DEFAULT.hashCode() + result);
        SizeResolver sizeResolver = this.sizeResolver;
        result = 31 * (result + (sizeResolver != null ? sizeResolver.hashCode() : 0));
        Scale scale = this.scale;
        result = 31 * (result + (scale != null ? scale.hashCode() : 0));
        // Precision 0 adds nothing, matching the field comment that 0 means no precision. This
        // last step is not multiplied by 31.
        result = result + (this.precision != 0 ? EnumHashes.hashOf(this.precision) : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Defined(fileSystem=null, interceptorCoroutineContext=null, fetcherCoroutineContext=null, decoderCoroutineContext=null, memoryCachePolicy="
                + StringUtils.cachePolicyName(0)
                + ", diskCachePolicy="
                + StringUtils.cachePolicyName(0)
                + ", networkCachePolicy="
                + StringUtils.cachePolicyName(0)
                + ", placeholderFactory="
                + this.placeholderFactory
                + ", errorFactory="
                + this.errorFactory
                + ", fallbackFactory="
                + Fallbacks.DEFAULT
                + ", sizeResolver="
                + this.sizeResolver
                + ", scale="
                + this.scale
                + ", precision="
                + StringConcat.describe(this.precision)
                + ')';
    }
}
