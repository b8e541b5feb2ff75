// Stand-in for the host (NeoForge 21.1 / FML): only what the mod and the host stand-in call.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public void registerConfig(ModConfig.Type type, IConfigSpec configSpec) {
        // Only listed; FML also tracks it.
        configs.add(new ModConfig(type, configSpec, modId));
    }

    public List<ModConfig> getConfigs() { return configs; }
}
