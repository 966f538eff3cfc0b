package app.core;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens a file channel over its source, when the source is ready. */
public interface ChannelSource {
    FileChannel openChannel() throws IOException;

    boolean isReady();
}
