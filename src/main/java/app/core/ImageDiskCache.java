package app.core;

import android.content.Context;

import java.io.File;

import org.koin.java.KoinJavaComponent;

/** The image loader's disk cache: at most maxSize bytes under directory. */
public class ImageDiskCache {
    public final long maxSize;
    public final FileSystemHandle fileSystem;
    public final FilePath directory;

    public ImageDiskCache(long maxSize, FileSystemHandle fileSystem, FilePath directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}

/** The disk cache of downloaded theme assets. */
final class AssetDiskCache extends ImageDiskCache {
    AssetDiskCache(long maxSize, StorageFileSystem fileSystem, StoragePath directory) {
        super(maxSize, fileSystem, directory);
    }
}

/** The device's file system (Okio's FileSystem.SYSTEM). */
class FileSystemHandle {
}

final class StorageFileSystem extends FileSystemHandle {
    static final StorageFileSystem SYSTEM = new StorageFileSystem();
}

/** A path on the file system. */
class FilePath {
    final File file;

    FilePath(File file) {
        this.file = file;
    }

    FilePath resolve(String child) {
        return new FilePath(new File(file, child));
    }

    File toFile() {
        return file;
    }
}

final class StoragePath extends FilePath {
    StoragePath(File file) {
        super(file);
    }

    @Override
    StoragePath resolve(String child) {
        return new StoragePath(new File(file, child));
    }
}

/** The image loader's file system and cache directory (the app's cache directory). */
final class FileSystemDefaults {
    static final FileSystemHandle fileSystem = StorageFileSystem.SYSTEM;
    static final FilePath baseDirectory = new FilePath(((Context) KoinJavaComponent.get(Context.class)).getCacheDir());
}

/** The theme asset store's file system and cache directory. */
final class AppStorage {
    static final StorageFileSystem fileSystem = StorageFileSystem.SYSTEM;
    static final StoragePath baseDirectory = new StoragePath(((Context) KoinJavaComponent.get(Context.class)).getCacheDir());
}
