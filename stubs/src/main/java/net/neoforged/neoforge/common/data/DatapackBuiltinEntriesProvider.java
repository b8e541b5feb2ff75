// Stand-in for the host (NeoForge 21.1): only what the mod and the host stand-in call.
package net.neoforged.neoforge.common.data;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Writes the datapack registry entries that the builder registers for the given mods, each through its registry's codec. */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    /**
     * Only biome modifiers have a codec in this stub, so an entry from any other registry meets a
     * null codec; NeoForge's provider finds each datapack registry's own codec.
     */
    private static final Map<ResourceKey<? extends Registry<?>>, Codec<?>> CODECS = Map.of(NeoForgeRegistries.Keys.BIOME_MODIFIERS, BiomeModifier.DIRECT_CODEC);
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cachedOutput) {
        return registries.thenAccept(provider -> datapackEntriesBuilder.entries.forEach((key, bootstrap) -> write(cachedOutput, key, bootstrap)));
    }

    @SuppressWarnings("unchecked")
    private <T> void write(CachedOutput cachedOutput, ResourceKey<? extends Registry<?>> registryKey, RegistrySetBuilder.RegistryBootstrap<T> bootstrap) {
        Codec<T> codec = (Codec<T>) CODECS.get(registryKey);
        PackOutput.PathProvider paths = output.createRegistryElementsPathProvider(registryKey);
        bootstrap.run(new BootstrapContext<>() {
            public Holder.Reference<T> register(ResourceKey<T> key, T value) {
                if (modIds.contains(key.location().getNamespace())) DataProvider.saveStable(cachedOutput, codec.toJson(value), paths.json(key.location()));
                return new Holder.Reference<>(key, value);
            }

            public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> key) {
                // Every lookup finds nothing in this stub, whereas in NeoForge a bootstrap can
                // look up registered and vanilla entries.
                return element -> Optional.empty();
            }
        });
    }

    @Override
    public String getName() { return "Registries"; }
}
