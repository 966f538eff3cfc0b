package app.core;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.lang.reflect.Method;

/** Window layout info from the device's window extensions, by the extensions' API level (androidx.window's backends). */
public class LayoutComponentAdapter {
}

class LayoutAdapterV1 extends LayoutComponentAdapter {
    final WindowLayoutComponent component;
    final ClassLoaderBinding binding;

    LayoutAdapterV1(WindowLayoutComponent component, ClassLoaderBinding binding) {
        this.component = component;
        this.binding = binding;
    }
}

class LayoutAdapterV2 extends LayoutAdapterV1 {
    LayoutAdapterV2(WindowLayoutComponent component, ClassLoaderBinding binding) {
        super(component, binding);
    }
}

class LayoutAdapterV6 extends LayoutAdapterV2 {
    LayoutAdapterV6(WindowLayoutComponent component, ClassLoaderBinding binding) {
        super(component, binding);
    }
}

final class LayoutAdapterV9 extends LayoutAdapterV6 {
    LayoutAdapterV9(WindowLayoutComponent component, ClassLoaderBinding binding) {
        super(component, binding);
    }
}

/** The class loader the extensions' consumer types are loaded from. */
final class ClassLoaderBinding {
    final int kind;
    final ClassLoader loader;

    ClassLoaderBinding(int kind, ClassLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }
}

/** The class whose loader finds the device's window extensions. */
final class WindowExtensionsHost {
}

/** The device's window extensions, through their provider class when the device ships one. */
final class ExtensionsLevel {
    static Object extensions(ClassLoader loader) throws ReflectiveOperationException {
        Class<?> provider = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
        return provider.getMethod("getWindowExtensions").invoke(null);
    }

    /** The extensions' vendor API level, 0 without extensions. */
    static int current() {
        try {
            Object extensions = extensions(WindowExtensionsHost.class.getClassLoader());
            return (Integer) extensions.getClass().getMethod("getVendorApiLevel").invoke(extensions);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return 0;
        }
    }
}

/** Finds the extensions' layout component, null where the device has none. */
final class LayoutComponentProvider {
    final ClassLoader loader;
    final ClassLoaderBinding binding;

    LayoutComponentProvider(ClassLoader loader, ClassLoaderBinding binding) {
        this.loader = loader;
        this.binding = binding;
    }

    WindowLayoutComponent getComponent() {
        try {
            Object extensions = ExtensionsLevel.extensions(loader);
            Method method = extensions.getClass().getMethod("getWindowLayoutComponent");
            return (WindowLayoutComponent) method.invoke(extensions);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }
}
