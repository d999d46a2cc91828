// Stand-in for Architectury's Platform: the game folder is the working directory.
package dev.architectury.platform;

import java.nio.file.Path;

/**
 * Only the config folder is available in this stub, unlike Architectury's Platform.
 */
public final class Platform {
    private Platform() { }

    public static Path getConfigFolder() { return Path.of("config").toAbsolutePath(); }
}
