package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Objects;

/**
 * Reads the files the mod ships in its jar (fonts, images, the alias list) by their path inside the
 * jar. A missing resource throws, so NvgRenderer's init and ChatTranslator report it.
 */
public class ResourceLoader {

    public static byte[] loadResource(String path) {
        try (InputStream stream = Objects.requireNonNull(ResourceLoader.class.getClassLoader().getResourceAsStream(path), path)) {
            return stream.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
