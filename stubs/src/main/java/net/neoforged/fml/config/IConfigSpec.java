// Stand-in for the host (NeoForge 21.1 / FML): only what the mod and the host stand-in call.
package net.neoforged.fml.config;

import java.nio.file.Path;

public interface IConfigSpec {
    /** Reads the file, writing the defaults first where it or a value is missing. */
    void load(Path file);
}
