/*
 * Holds one wallpaper's three string fields and serializes them through a field-list serializer;
 * values() and build() use the same order, id, url, author.
 */
package dralalio.launcher.theming.wallpapers;

import dralalio.launcher.backend.weather.model.ModelSerializer;
import dralalio.launcher.backend.weather.model.ModelValue;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.internal.StringSerializer;

/** One wallpaper of a collection: its id, image URL and author. */
public final class WallpaperInfo extends ModelValue {
    public final String id;
    public final String url;
    public final String author;

    public WallpaperInfo(String id, String url, String author) {
        this.id = id;
        this.url = url;
        this.author = author;
    }

    @Override
    public List<Object> values() {
        return Arrays.asList(id, url, author);
    }

    public static final class $serializer extends ModelSerializer<WallpaperInfo> {
        /**
         * A single shared instance, kept the only one by the private constructor.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.theming.wallpapers.WallpaperInfo", new String[] {"id", "url", "author"},
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        }

        @Override
        public WallpaperInfo build(Object[] v) {
            // Each slot is cast to String, so a null slot gives a null field rather than an error.
            return new WallpaperInfo((String) v[0], (String) v[1], (String) v[2]);
        }
    }
}
